/*
 * Binds MyStatementRequestListActivity's refresh layout and recycler view to its fields and routes
 * back button clicks to onBackClick. The back button is found only as a click target, and only
 * view7f080079 keeps it. unbind clears the fields and the listener and throws if called again.
 */
package group.eryu.yundao.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class MyStatementRequestListActivity_ViewBinding implements Unbinder {
  private MyStatementRequestListActivity target;

  private View view7f080079;

  public MyStatementRequestListActivity_ViewBinding(MyStatementRequestListActivity target) {
    // The activity's content view must already be set, because the search starts at the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MyStatementRequestListActivity_ViewBinding(final MyStatementRequestListActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // btn_back only has to exist here; its type is not checked, because no field receives it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyStatementRequestListActivity target = this.target;
    // target is set to null next, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listener releases its reference to the activity.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
