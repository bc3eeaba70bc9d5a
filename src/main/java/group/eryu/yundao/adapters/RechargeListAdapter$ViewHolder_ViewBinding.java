/*
 * Connects the recharge row's three text views to the fields of RechargeListAdapter.ViewHolder and
 * clears them on unbind. No click listeners are attached, so unbind only nulls the fields; a
 * second call throws because target is already null.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class RechargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeListAdapter.ViewHolder target;

  @UiThread
  public RechargeListAdapter$ViewHolder_ViewBinding(RechargeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks this id or the view is not
    // a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.txt_recharge_time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.txt_recharge_type, "field 'type'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.txt_recharge_amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.type = null;
    target.amount = null;
  }
}
