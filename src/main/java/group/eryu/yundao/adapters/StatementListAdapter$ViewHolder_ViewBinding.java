/*
 * Binds the four text views of a statement row into StatementListAdapter.ViewHolder by id and
 * nulls them on unbind. Each lookup throws IllegalStateException naming the field when the id is
 * missing or the view is not a TextView. unbind can run only once: after it, target is null and a
 * repeat call throws. No listeners are bound here, because the holder sets the row's click itself.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class StatementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatementListAdapter.ViewHolder target;

  @UiThread
  public StatementListAdapter$ViewHolder_ViewBinding(StatementListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.txt_request_date, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.txt_request_amount, "field 'amount'", TextView.class);
    target.requestStatus = Utils.findRequiredViewAsType(source, R.id.txt_request_status, "field 'requestStatus'", TextView.class);
    target.termStatus = Utils.findRequiredViewAsType(source, R.id.txt_term_status, "field 'termStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.amount = null;
    target.requestStatus = null;
    target.termStatus = null;
  }
}
