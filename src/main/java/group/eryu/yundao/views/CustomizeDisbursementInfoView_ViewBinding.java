/*
 * ButterKnife binding that fills CustomizeDisbursementInfoView's package-private view fields and
 * wires its annotated handlers. The constructor looks up each required child in source, casts it
 * to the field's type, and attaches a TextWatcher to txt_edit and debounced click listeners to the
 * two images, each calling back into the target. It keeps the views and the watcher so unbind can
 * detach them; unbind works once and a second call throws.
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

public class CustomizeDisbursementInfoView_ViewBinding implements Unbinder {
  private CustomizeDisbursementInfoView target;

  private View txtEditView;
  private TextWatcher txtEditWatcher;
  private View attach1View;
  private View attach2View;

  public CustomizeDisbursementInfoView_ViewBinding(CustomizeDisbursementInfoView target) {
    // The view binds its own children, so it serves as both target and source.
    this(target, target);
  }

  public CustomizeDisbursementInfoView_ViewBinding(final CustomizeDisbursementInfoView target,
      View source) {
    this.target = target;

    View view;
    // lbl_hint is cast to EditText here to match this view's field type.
    target.lblHint = Utils.findRequiredViewAsType(source, R.id.lbl_hint, "field 'lblHint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onTextChanged'");
    target.txtEdit = Utils.castView(view, R.id.txt_edit, "field 'txtEdit'", EditText.class);
    txtEditView = view;
    // Only onTextChanged forwards to the target; the other two callbacks are empty.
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
    // The debouncing listener suppresses rapid repeated clicks before doClick reaches the target.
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
    CustomizeDisbursementInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call hit the guard above.
    this.target = null;

    target.lblHint = null;
    target.txtEdit = null;
    target.attach1 = null;
    target.attach2 = null;

    ((TextView) txtEditView).removeTextChangedListener(txtEditWatcher);
    txtEditWatcher = null;
    txtEditView = null;
    attach1View.setOnClickListener(null);
    attach1View = null;
    attach2View.setOnClickListener(null);
    attach2View = null;
  }
}
