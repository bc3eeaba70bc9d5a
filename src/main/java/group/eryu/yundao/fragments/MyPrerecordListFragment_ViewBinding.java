/*
 * Binds MyPrerecordListFragment's annotated view fields and click handlers to the views of an
 * inflated layout, and undoes this in unbind. The constructor looks up each required id and throws
 * if a view is missing or of the wrong type. It keeps the two clickable views so unbind can detach
 * their listeners.
 */
package group.eryu.yundao.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class MyPrerecordListFragment_ViewBinding implements Unbinder {
  private MyPrerecordListFragment target;

  private View startTimeView;

  private View endTimeView;

  public MyPrerecordListFragment_ViewBinding(final MyPrerecordListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_start, "field 'startTime' and method 'onStartTimeClick'");
    target.startTime = Utils.castView(view, R.id.txt_start, "field 'startTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end, "field 'endTime' and method 'onEndTimeClick'");
    target.endTime = Utils.castView(view, R.id.txt_end, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClick();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPrerecordListFragment target = this.target;
    // unbind works only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment along with
    // the views.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
