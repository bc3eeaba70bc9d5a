/*
 * Connects MyNotificationActivity to its layout: the constructor finds the refresh layout, list
 * and back button by id, stores the first two in the activity and routes back-button clicks to
 * onBackClick. unbind undoes all of it and may run only once.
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

public class MyNotificationActivity_ViewBinding implements Unbinder {
  private MyNotificationActivity target;

  private View view7f080079;

  @UiThread
  public MyNotificationActivity_ViewBinding(MyNotificationActivity target) {
    // Uses the window's decor view as root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNotificationActivity_ViewBinding(final MyNotificationActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in the message, if the id is absent or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f080079 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap does not trigger onBackClick
    // twice.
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
    MyNotificationActivity target = this.target;
    // A second unbind fails here instead of touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the click handler's hold on the activity.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
