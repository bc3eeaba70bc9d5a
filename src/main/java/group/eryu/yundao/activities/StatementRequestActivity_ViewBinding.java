/*
 * Connects StatementRequestActivity to its layout. The constructor looks up each bound view under
 * a root view, stores it in the activity's fields, and attaches click listeners that call
 * onCommitClick, onCancelClick and onBackClick. The three clickable views are also kept here so
 * unbind can detach their listeners. unbind nulls all of these and can run only once per binding.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;
import group.eryu.yundao.views.CustomizeDisbursementInfoView;
import group.eryu.yundao.views.DisbursementInfoView;

/**
 * Binds the statement rows, the total and the back, commit and cancel click handlers of
 * StatementRequestActivity.
 */
public class StatementRequestActivity_ViewBinding implements Unbinder {
  private StatementRequestActivity target;

  private View viewBack;

  private View viewCommit;

  private View viewCancelRequest;

  @UiThread
  public StatementRequestActivity_ViewBinding(StatementRequestActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatementRequestActivity_ViewBinding(final StatementRequestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout mismatch fails at bind time and not as a later null.
    target.driverName = Utils.findRequiredViewAsType(source, R.id.txt_driver_name, "field 'driverName'", TextView.class);
    target.requestStatus = Utils.findRequiredViewAsType(source, R.id.txt_request_status, "field 'requestStatus'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.dv_freight, "field 'freight'", DisbursementInfoView.class);
    target.toll = Utils.findRequiredViewAsType(source, R.id.dv_toll, "field 'toll'", DisbursementInfoView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.dv_other, "field 'other'", CustomizeDisbursementInfoView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'total'", TextView.class);
    // The commit view is looked up once and serves as both the field and the listener's view.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'commit' and method 'onCommitClick'");
    target.commit = Utils.castView(view, R.id.btn_commit, "field 'commit'", Button.class);
    viewCommit = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_request, "field 'cancelRequest' and method 'onCancelClick'");
    target.cancelRequest = Utils.castView(view, R.id.btn_cancel_request, "field 'cancelRequest'", Button.class);
    viewCancelRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // Back has a listener but no field, so only viewBack tracks it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementRequestActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverName = null;
    target.requestStatus = null;
    target.freight = null;
    target.toll = null;
    target.other = null;
    target.total = null;
    target.commit = null;
    target.cancelRequest = null;

    // Removing the listeners stops these views from reaching the activity through them.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewCancelRequest.setOnClickListener(null);
    viewCancelRequest = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
