/*
 * Wires the row holder's text and divider fields to views looked up by id in the row layout, and
 * clears them again on unbind. The constructor must run before the holder touches any of these
 * fields. Unbind may be called only once; a second call throws.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PackagingFixListAdapter$PackagingViewHolder_ViewBinding implements Unbinder {
  private PackagingFixListAdapter.PackagingViewHolder target;

  /**
   * Each ButterKnife Utils lookup throws if the id is absent from source, so a row layout without
   * any one of these ids fails at holder creation rather than at first use.
   */
  public PackagingFixListAdapter$PackagingViewHolder_ViewBinding(
      PackagingFixListAdapter.PackagingViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'state'", TextView.class);
    target.blNo = Utils.findRequiredViewAsType(source, R.id.txt_blno, "field 'blNo'", TextView.class);
    target.boxNo = Utils.findRequiredViewAsType(source, R.id.txt_boxno, "field 'boxNo'", TextView.class);
    target.operatorInfo = Utils.findRequiredViewAsType(source, R.id.txt_operator, "field 'operatorInfo'", TextView.class);
    target.op = Utils.findRequiredViewAsType(source, R.id.txt_op, "field 'op'", TextView.class);
    target.op2 = Utils.findRequiredViewAsType(source, R.id.txt_op2, "field 'op2'", TextView.class);
    target.op3 = Utils.findRequiredViewAsType(source, R.id.txt_op3, "field 'op3'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider_ops, "field 'divider'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider_ops2, "field 'divider2'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a repeated unbind finds null
    // and throws instead of clearing twice; nulling the holder fields drops its references to the
    // row views.
    PackagingFixListAdapter.PackagingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.state = null;
    target.blNo = null;
    target.boxNo = null;
    target.operatorInfo = null;
    target.op = null;
    target.op2 = null;
    target.op3 = null;
    target.divider = null;
    target.divider2 = null;
  }
}
