/*
 * Binds the four text views of a CanTakeListAdapter row holder by looking each one up by id in the
 * row view, and clears them again on unbind. findRequiredViewAsType fails when a view is missing
 * or has another type, and it names the affected field in the message.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class CanTakeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CanTakeListAdapter.ViewHolder target;

  @UiThread
  public CanTakeListAdapter$ViewHolder_ViewBinding(CanTakeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.txt_request_date, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.txt_request_amount, "field 'amount'", TextView.class);
    target.termDate = Utils.findRequiredViewAsType(source, R.id.txt_term_date, "field 'termDate'", TextView.class);
    target.termStatus = Utils.findRequiredViewAsType(source, R.id.txt_term_status, "field 'termStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanTakeListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.amount = null;
    target.termDate = null;
    target.termStatus = null;
  }
}
