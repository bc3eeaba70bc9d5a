/*
 * Attaches debounced click listeners to the five buttons of MoreSettingActivity, each calling its
 * own handler method. No activity fields are bound, so unbind only removes the listeners and drops
 * the stored views.
 */
package group.eryu.yundao.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class MoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and throws if it is already null.
   */
  private MoreSettingActivity target;

  /**
   * This and the four fields below keep the back, notification, about, security-policy and logout
   * buttons, in that order, for unbind.
   */
  private View view7f080079;

  private View view7f080196;

  private View view7f080073;

  private View view7f0800a0;

  private View view7f080082;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the handler method, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notification, "method 'onNotificationClick'");
    view7f080196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onAboutClick'");
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_security_policy, "method 'onSecurityPolicyClick'");
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecurityPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
    view7f080082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSettingActivity target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures the activity, so it is cleared before its view reference is dropped.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f080196.setOnClickListener(null);
    view7f080196 = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
    view7f080082.setOnClickListener(null);
    view7f080082 = null;
  }
}
