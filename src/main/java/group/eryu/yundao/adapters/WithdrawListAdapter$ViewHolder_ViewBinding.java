/*
 * Binds a withdrawal row holder's time, amount and status text views from the row view by id, and
 * clears them again when unbound.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class WithdrawListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawListAdapter.ViewHolder target;

  public WithdrawListAdapter$ViewHolder_ViewBinding(WithdrawListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or is not a TextView, and
    // names the field in the error.
    target.time = Utils.findRequiredViewAsType(source, R.id.txt_withdraw_time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.txt_withdraw_amount, "field 'amount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.txt_withdraw_status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.amount = null;
    target.status = null;
  }
}
