/*
 * Connects RechargeSelectActivity to its layout. The constructor finds the radio group, the
 * recharge button and eight radio buttons into the activity's fields, and attaches debounced click
 * listeners on the recharge, service phone and back views that call the matching activity methods.
 * Each clicked view is kept in a field so unbind can remove its listener; unbind also clears the
 * activity fields and throws if called twice.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuxingxin.library.MultiRadioGroup;

import group.eryu.yundao.R;

public class RechargeSelectActivity_ViewBinding implements Unbinder {
  private RechargeSelectActivity target;

  private View view2131230875;

  private View view2131231519;

  private View view2131230841;

  @UiThread
  public RechargeSelectActivity_ViewBinding(RechargeSelectActivity target) {
    // Uses the decor view as the lookup root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSelectActivity_ViewBinding(RechargeSelectActivity target, View source) {
    this.target = target;

    View view;
    target.radios = Utils.findRequiredViewAsType(source, R.id.radios, "field 'radios'", MultiRadioGroup.class);
    // One lookup serves both the rechargeNow field and its click handler; castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_recharge_now, "field 'rechargeNow' and method 'onRechargeNowClick'");
    target.rechargeNow = Utils.castView(view, R.id.btn_recharge_now, "field 'rechargeNow'", Button.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_phone, "method 'onServicePhoneClick'");
    view2131231519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServicePhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The order here sets the radioOptions indexes: radio_v0 and radio_v1 become 0 and 1, and
    // radio_1 to radio_6 become 2 to 7, the offsets the activity relies on.
    target.radioOptions = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.radio_v0, "field 'radioOptions'", RadioButton.class), 
      Utils.findRequiredViewAsType(source, R.id.radio_v1, "field 'radioOptions'", RadioButton.class), 
      Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radioOptions'", RadioButton.class), 
      Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radioOptions'", RadioButton.class), 
      Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radioOptions'", RadioButton.class), 
      Utils.findRequiredViewAsType(source, R.id.radio_4, "field 'radioOptions'", RadioButton.class), 
      Utils.findRequiredViewAsType(source, R.id.radio_5, "field 'radioOptions'", RadioButton.class), 
      Utils.findRequiredViewAsType(source, R.id.radio_6, "field 'radioOptions'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSelectActivity target = this.target;
    // The target field doubles as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radios = null;
    target.rechargeNow = null;
    target.radioOptions = null;

    // The phone and back views are held only here, so their listeners can only be removed through
    // these fields.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231519.setOnClickListener(null);
    view2131231519 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
