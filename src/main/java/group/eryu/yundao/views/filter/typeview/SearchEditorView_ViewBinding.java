/*
 * Wires a SearchEditorView's fields and click handlers to views found in a source view, and undoes
 * that wiring on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. Both buttons get a debouncing click listener that
 * forwards to the target's onClick. The button views are kept so their listeners can be removed
 * later.
 */
package group.eryu.yundao.views.filter.typeview;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class SearchEditorView_ViewBinding implements Unbinder {
    private SearchEditorView target;

    private View viewReset;
    private View viewConfirm;

    public SearchEditorView_ViewBinding(SearchEditorView target) {
        // Uses the target itself as the source, which matches how SearchEditorView binds after
        // inflating into itself.
        this(target, target);
    }

    public SearchEditorView_ViewBinding(final SearchEditorView target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when the id is not found in
        // the source.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onClick'");
        target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.layoutBtns = Utils.findRequiredViewAsType(source, R.id.layout_btns, "field 'layoutBtns'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SearchEditorView target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.btReset = null;
        target.btConfirm = null;
        target.layoutBtns = null;

        // Removing the listeners stops later clicks from reaching a target whose fields are now
        // null.
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
