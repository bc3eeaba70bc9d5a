/*
 * Attaches ConsumeListActivity's views by id, searching the decor view when given only the
 * activity, and routes back-button clicks to onBackClick through a debouncing listener. unbind
 * reverses this and may be called only once.
 */
package group.eryu.yundao.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class ConsumeListActivity_ViewBinding implements Unbinder {
  private ConsumeListActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f080079;

  public ConsumeListActivity_ViewBinding(ConsumeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsumeListActivity_ViewBinding(final ConsumeListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: it throws when the id is absent from the layout or the view has another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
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
    ConsumeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
