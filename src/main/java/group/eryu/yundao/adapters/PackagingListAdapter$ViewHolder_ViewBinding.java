/*
 * Connects a PackagingListAdapter.ViewHolder to the views inside its item layout through
 * ButterKnife's Unbinder contract. The constructor looks up each view by id under source and
 * stores it in the holder's fields. It also attaches click listeners to the three op views, which
 * call the holder's onOpClick, onOp2Click and onOp3Click. unbind reverses this: it nulls every
 * holder field and detaches those listeners. It must follow the constructor and may run only once.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PackagingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PackagingListAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the first op view; the two fields below
   * do the same for the second and third op views.
   */
  private View view7f0803d6;

  private View view7f0803d8;

  private View view7f0803d9;

  @UiThread
  public PackagingListAdapter$ViewHolder_ViewBinding(final PackagingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'state'", TextView.class);
    target.blNo = Utils.findRequiredViewAsType(source, R.id.txt_blno, "field 'blNo'", TextView.class);
    target.boxNo = Utils.findRequiredViewAsType(source, R.id.txt_boxno, "field 'boxNo'", TextView.class);
    target.operatorInfo = Utils.findRequiredViewAsType(source, R.id.txt_operator, "field 'operatorInfo'", TextView.class);
    // Each op view is fetched as a plain View first because the same reference is both cast into
    // the holder field and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_op, "field 'op' and method 'onOpClick'");
    target.op = Utils.castView(view, R.id.txt_op, "field 'op'", TextView.class);
    view7f0803d6 = view;
    // The debouncing listener ignores a repeat click that lands too quickly after one already
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_op2, "field 'op2' and method 'onOp2Click'");
    target.op2 = Utils.castView(view, R.id.txt_op2, "field 'op2'", TextView.class);
    view7f0803d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOp2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_op3, "field 'op3' and method 'onOp3Click'");
    target.op3 = Utils.castView(view, R.id.txt_op3, "field 'op3'", TextView.class);
    view7f0803d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOp3Click();
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider_ops, "field 'divider'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider_ops2, "field 'divider2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PackagingListAdapter.ViewHolder target = this.target;
    // A second call finds target null and fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.state = null;
    target.blNo = null;
    target.boxNo = null;
    target.operatorInfo = null;
    target.op = null;
    target.op2 = null;
    target.op3 = null;
    target.divider = null;
    target.divider2 = null;

    // Removing the listeners drops the anonymous handlers, which hold the old holder, from the
    // views.
    view7f0803d6.setOnClickListener(null);
    view7f0803d6 = null;
    view7f0803d8.setOnClickListener(null);
    view7f0803d8 = null;
    view7f0803d9.setOnClickListener(null);
    view7f0803d9 = null;
  }
}
