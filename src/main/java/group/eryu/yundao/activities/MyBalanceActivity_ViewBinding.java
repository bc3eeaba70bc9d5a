/*
 * Binds MyBalanceActivity's views and click handlers. The constructor finds five text views and
 * stores them in the activity's fields. It then finds seven buttons, keeps each in a field and
 * routes its clicks to the matching activity method. unbind reverses all of this once: it clears
 * the activity's fields and the buttons' listeners so the views stop referencing the activity.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity, and unbind sets it to null; that null is how a second unbind is
   * detected.
   */
  private MyBalanceActivity target;

  /**
   * Each of the seven view fields holds one button so that unbind can remove its listener; nothing
   * else reads them.
   */
  private View view7f080079;

  private View view7f080093;

  private View view7f080094;

  private View view7f08007e;

  private View view7f0800ab;

  private View view7f0800ac;

  private View view7f0800ad;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // The activity window's decor view is the root searched, so the content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tokens = Utils.findRequiredViewAsType(source, R.id.txt_tokens, "field 'tokens'", TextView.class);
    target.freeCount = Utils.findRequiredViewAsType(source, R.id.txt_free_count, "field 'freeCount'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'balance'", TextView.class);
    target.canPickCash = Utils.findRequiredViewAsType(source, R.id.txt_can_pick_cash, "field 'canPickCash'", TextView.class);
    target.canPickFuel = Utils.findRequiredViewAsType(source, R.id.txt_can_pick_fuel, "field 'canPickFuel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f080079 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onRechargeClick'");
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge_list, "method 'onRechargeListClick'");
    view7f080094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consume_list, "method 'onConsumeListClick'");
    view7f08007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConsumeListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onWithdrawClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_list, "method 'onWithdrawListClick'");
    view7f0800ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_taken_list, "method 'onTakenListClick'");
    view7f0800ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakenListClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tokens = null;
    target.freeCount = null;
    target.balance = null;
    target.canPickCash = null;
    target.canPickFuel = null;

    // The anonymous listeners capture the activity, so each one is removed before its field is
    // dropped.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
    view7f080094.setOnClickListener(null);
    view7f080094 = null;
    view7f08007e.setOnClickListener(null);
    view7f08007e = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
    view7f0800ad.setOnClickListener(null);
    view7f0800ad = null;
  }
}
