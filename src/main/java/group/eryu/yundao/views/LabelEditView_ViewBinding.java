/*
 * Binds a LabelEditView's label, edit box and divider by id and registers a TextWatcher on the
 * edit box that passes every onTextChanged call, with all four arguments, to the view's
 * onTextChanged. unbind clears the three fields and removes that watcher, and throws if called a
 * second time.
 */
package group.eryu.yundao.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class LabelEditView_ViewBinding implements Unbinder {
  private LabelEditView target;

  private View view7f0803c9;

  /**
   * Held so unbind can remove this same instance.
   */
  private TextWatcher view7f0803c9TextWatcher;

  public LabelEditView_ViewBinding(LabelEditView target) {
    this(target, target);
  }

  public LabelEditView_ViewBinding(LabelEditView target, View source) {
    this.target = target;

    View view;
    target.lblHint = Utils.findRequiredViewAsType(source, R.id.lbl_hint, "field 'lblHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onTextChanged'");
    target.txtEdit = Utils.castView(view, R.id.txt_edit, "field 'txtEdit'", EditText.class);
    view7f0803c9 = view;
    // beforeTextChanged and afterTextChanged are left empty, so only onTextChanged reaches the
    // view.
    view7f0803c9TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0803c9TextWatcher);
    // Bound as a plain View, so any view type with this id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider_1, "field 'divider'");
  }

  @Override
  public void unbind() {
    LabelEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblHint = null;
    target.txtEdit = null;
    target.divider = null;

    ((TextView) view7f0803c9).removeTextChangedListener(view7f0803c9TextWatcher);
    view7f0803c9TextWatcher = null;
    view7f0803c9 = null;
  }
}
