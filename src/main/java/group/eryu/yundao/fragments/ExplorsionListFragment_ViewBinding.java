/*
 * Binds an ExplorsionListFragment's RecyclerView and SwipeRefreshLayout fields to views found
 * under a given root view, and clears them again on unbind. The constructor does the lookup, so
 * the fields are usable once it returns. unbind may run only once: it nulls its target first, so a
 * second call throws IllegalStateException.
 */
package group.eryu.yundao.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class ExplorsionListFragment_ViewBinding implements Unbinder {
  private ExplorsionListFragment target;

  @UiThread
  public ExplorsionListFragment_ViewBinding(ExplorsionListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted field description names the field in that error.
    target.rvMyExplorsion = Utils.findRequiredViewAsType(source, R.id.rv_my_explorsion, "field 'rvMyExplorsion'", RecyclerView.class);
    target.swipeMyQuotes = Utils.findRequiredViewAsType(source, R.id.swipe_my_quotes, "field 'swipeMyQuotes'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplorsionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyExplorsion = null;
    target.swipeMyQuotes = null;
  }
}
