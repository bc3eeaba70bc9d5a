/*
 * Works in two phases. First, the constructor looks up twelve required views under the source
 * view, stores them in the activity's fields and wires the back and commit buttons to the
 * activity's handlers, keeping those two button views in this object. Later, unbind nulls those
 * fields and removes the listeners. Lookups run in field order, so the first missing or mistyped
 * id throws and leaves the later fields unset.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

/**
 * Binds the offer texts, the quote field and the back and commit click handlers of
 * BillingBidActivity.
 */
public class BillingBidActivity_ViewBinding implements Unbinder {
  private BillingBidActivity target;

  private View viewBack;

  private View viewCommit;

  @UiThread
  public BillingBidActivity_ViewBinding(BillingBidActivity target) {
    // The decor view holds the content only after setContentView, which
    // BillingBidActivity.onCreate calls before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingBidActivity_ViewBinding(final BillingBidActivity target, View source) {
    this.target = target;

    View view;
    target.taskNo = Utils.findRequiredViewAsType(source, R.id.txt_task_no, "field 'taskNo'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'orderNo'", TextView.class);
    target.takeBox = Utils.findRequiredViewAsType(source, R.id.txt_take_box, "field 'takeBox'", TextView.class);
    target.gobackBox = Utils.findRequiredViewAsType(source, R.id.txt_goback_box, "field 'gobackBox'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.txt_store_address, "field 'storeAddress'", TextView.class);
    target.boxType = Utils.findRequiredViewAsType(source, R.id.txt_box_type, "field 'boxType'", TextView.class);
    target.boxWeight = Utils.findRequiredViewAsType(source, R.id.txt_box_weight, "field 'boxWeight'", TextView.class);
    target.makeBoxTime = Utils.findRequiredViewAsType(source, R.id.txt_make_box_time, "field 'makeBoxTime'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'remark'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'price'", TextView.class);
    target.bidStatus = Utils.findRequiredViewAsType(source, R.id.txt_bid_status, "field 'bidStatus'", TextView.class);
    // quote is the only field checked against EditText; the other fields accept any TextView,
    // including subclasses.
    target.quote = Utils.findRequiredViewAsType(source, R.id.edt_quote, "field 'quote'", EditText.class);
    // The buttons are stored only in this object, not on the activity, so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    viewBack = view;
    // The listener captures the final target, so the activity stays reachable from the button
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommitClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingBidActivity target = this.target;
    // A second unbind throws here, because the first one set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskNo = null;
    target.orderNo = null;
    target.takeBox = null;
    target.gobackBox = null;
    target.storeAddress = null;
    target.boxType = null;
    target.boxWeight = null;
    target.makeBoxTime = null;
    target.remark = null;
    target.price = null;
    target.bidStatus = null;
    target.quote = null;

    // Removing the listeners drops the buttons' references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
