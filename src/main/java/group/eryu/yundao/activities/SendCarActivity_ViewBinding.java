/*
 * Binds SendCarActivity's plate and mobile inputs and puts debounced click listeners on the back
 * and confirm buttons, which call onBackClick and onConfirmClick. The two clicked views are kept
 * so unbind can remove their listeners after clearing the input fields; a second unbind throws.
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

public class SendCarActivity_ViewBinding implements Unbinder {
  private SendCarActivity target;

  private View view2131230841;

  private View view2131230847;

  @UiThread
  public SendCarActivity_ViewBinding(SendCarActivity target) {
    // Binding against the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCarActivity_ViewBinding(SendCarActivity target, View source) {
    this.target = target;

    View view;
    target.plateNo = Utils.findRequiredViewAsType(source, R.id.edt_plate_no, "field 'plateNo'", EditText.class);
    target.driverMobile = Utils.findRequiredViewAsType(source, R.id.edt_driver_mobile, "field 'driverMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCarActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateNo = null;
    target.driverMobile = null;

    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
