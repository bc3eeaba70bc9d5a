/*
 * ButterKnife binding for DisbursementInfoView: the constructor finds each required child in
 * source, casts it and assigns the target's package-private fields, then attaches a TextWatcher to
 * txt_edit and debounced click listeners to both images, each calling the target's annotated
 * method. It keeps references to the views and the watcher so unbind can remove exactly what was
 * attached. unbind may run once, and a second call throws IllegalStateException.
 */
package group.eryu.yundao.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class DisbursementInfoView_ViewBinding implements Unbinder {
    private DisbursementInfoView target;

    private View txtEditView;
    private TextWatcher txtEditWatcher;
    private View attach1View;
    private View attach2View;

    public DisbursementInfoView_ViewBinding(DisbursementInfoView target) {
        // The view binds its own children, so it is passed as both target and source.
        this(target, target);
    }

    public DisbursementInfoView_ViewBinding(final DisbursementInfoView target, View source) {
        this.target = target;

        View view;
        // lbl_hint is cast to TextView to match this view's field type; a missing id fails inside
        // Utils with the field description given.
        target.lblHint = Utils.findRequiredViewAsType(source, R.id.lbl_hint, "field 'lblHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onTextChanged'");
        target.txtEdit = Utils.castView(view, R.id.txt_edit, "field 'txtEdit'", EditText.class);
        txtEditView = view;
        // Only onTextChanged reaches the target; before and after changes are ignored.
        txtEditWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(txtEditWatcher);
        view = Utils.findRequiredView(source, R.id.attach_1, "field 'attach1' and method 'onAttach1Click'");
        target.attach1 = Utils.castView(view, R.id.attach_1, "field 'attach1'", ImageView.class);
        attach1View = view;
        // Debouncing drops rapid repeated clicks before doClick forwards to the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAttach1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.attach_2, "field 'attach2' and method 'onAttach2Click'");
        target.attach2 = Utils.castView(view, R.id.attach_2, "field 'attach2'", ImageView.class);
        attach2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAttach2Click();
            }
        });
    }

    @Override
    public void unbind() {
        DisbursementInfoView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind hit the guard.
        this.target = null;

        target.lblHint = null;
        target.txtEdit = null;
        target.attach1 = null;
        target.attach2 = null;

        ((TextView) txtEditView).removeTextChangedListener(txtEditWatcher);
        txtEditWatcher = null;
        txtEditView = null;
        // Clearing the click listeners keeps the image views from calling back into the unbound
        // target.
        attach1View.setOnClickListener(null);
        attach1View = null;
        attach2View.setOnClickListener(null);
        attach2View = null;
    }
}
