/*
 * Binds the four text views of a ConsumeListAdapter row holder by id lookup in the row view, and
 * clears them on unbind. A missing view or a view of the wrong type makes findRequiredViewAsType
 * fail with the field name in its message.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class ConsumeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumeListAdapter.ViewHolder target;

  @UiThread
  public ConsumeListAdapter$ViewHolder_ViewBinding(ConsumeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.txt_consume_type, "field 'type'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.txt_pay_type, "field 'pay'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.pay = null;
    target.time = null;
    target.amount = null;
  }
}
