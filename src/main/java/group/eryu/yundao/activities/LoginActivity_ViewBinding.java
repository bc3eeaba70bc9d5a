/*
 * Connects LoginActivity's layout to its code: the two text fields go into the activity's fields,
 * and the send-code and login buttons get debounced listeners that call the matching handler
 * methods. unbind reverses this and may run only once.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the send-code button so unbind can clear its listener.
   */
  private View view7f080086;

  /**
   * Holds the login button for the same reason.
   */
  private View view7f080081;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'mobile'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'password'", EditText.class);
    // The button is fetched only to attach a listener; no activity field receives it, so no cast
    // is made.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "method 'onSendCodeClick'");
    view7f080086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Thrown on a second unbind, because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile = null;
    target.password = null;

    // The listeners capture the activity, so they are removed before the views are dropped.
    view7f080086.setOnClickListener(null);
    view7f080086 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
