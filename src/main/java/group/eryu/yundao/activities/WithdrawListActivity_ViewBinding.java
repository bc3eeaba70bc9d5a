/*
 * Binds WithdrawListActivity's views and click handler; ButterKnife.bind in onCreate builds it. It
 * looks up the refresh layout and recycler view by id and stores them in the activity's fields. It
 * also wires the back button to onBackClick. unbind clears those fields and the listener, and can
 * run only once.
 */
package group.eryu.yundao.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class WithdrawListActivity_ViewBinding implements Unbinder {
  private WithdrawListActivity target;

  private View view7f080079;

  @UiThread
  public WithdrawListActivity_ViewBinding(WithdrawListActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawListActivity_ViewBinding(final WithdrawListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    // Kept so unbind can later remove the listener from this back-button view.
    view7f080079 = view;
    // The debouncing listener drops rapid repeat clicks, so onBackClick does not run twice for one
    // double tap.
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
    WithdrawListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first; the fields are then cleared through the local copy.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
