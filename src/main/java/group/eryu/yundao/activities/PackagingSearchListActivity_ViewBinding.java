/*
 * Connects PackagingSearchListActivity's @BindView fields and its @OnClick back handler to views
 * in its layout. The constructor looks up the refresh layout, the list and the back button,
 * failing if any is missing, and attaches the click listener. unbind clears the fields and the
 * listener.
 */
package group.eryu.yundao.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PackagingSearchListActivity_ViewBinding implements Unbinder {
  private PackagingSearchListActivity target;

  private View backView;

  public PackagingSearchListActivity_ViewBinding(PackagingSearchListActivity target) {
    // This single-argument form searches the activity's whole window; it is the form
    // ButterKnife.bind(activity) uses.
    this(target, target.getWindow().getDecorView());
  }

  public PackagingSearchListActivity_ViewBinding(final PackagingSearchListActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    backView = view;
    // DebouncingOnClickListener drops taps that land before it re-enables itself, so two taps
    // landing together call onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PackagingSearchListActivity target = this.target;
    // May run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
