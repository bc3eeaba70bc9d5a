/*
 * Connects AddWithdrawActivity's amount field, its two balance labels and its withdrawal-type
 * radio group to layout views by id. It also routes clicks on the back and confirm buttons to the
 * activity's handlers through debounced listeners. The two button views are kept in fields so that
 * unbind, which may run only once, can remove their listeners.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class AddWithdrawActivity_ViewBinding implements Unbinder {
  private AddWithdrawActivity target;

  private View view2131230841;

  private View view2131230847;

  /**
   * Uses the decor view as the search root, so the layout must already be set on the activity.
   */
  public AddWithdrawActivity_ViewBinding(AddWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWithdrawActivity_ViewBinding(final AddWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // quoted field in the error.
    target.amount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'amount'", EditText.class);
    target.canPickCash = Utils.findRequiredViewAsType(source, R.id.txt_can_pick_cash, "field 'canPickCash'", TextView.class);
    target.canPickFuel = Utils.findRequiredViewAsType(source, R.id.txt_can_pick_fuel, "field 'canPickFuel'", TextView.class);
    target.rgWithdrawType = Utils.findRequiredViewAsType(source, R.id.rg_withdraw_type, "field 'rgWithdrawType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddWithdrawActivity target = this.target;
    // target is cleared first, so a second call throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.canPickCash = null;
    target.canPickFuel = null;
    target.rgWithdrawType = null;

    // Listeners are removed before the views are dropped, because each listener holds the
    // activity.
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
