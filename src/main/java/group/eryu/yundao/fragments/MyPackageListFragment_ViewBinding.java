/*
 * Connects MyPackageListFragment to its inflated layout. Each view field is looked up and cast.
 * The start, end and refresh views get click listeners that call the matching fragment method.
 * unbind reverses all of this by nulling the fields and detaching the listeners, and it may run
 * only once.
 */
package group.eryu.yundao.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import group.eryu.yundao.R;

public class MyPackageListFragment_ViewBinding implements Unbinder {
  private MyPackageListFragment target;

  private View startTimeClickView;

  private View endTimeClickView;

  private View refreshClickView;

  public MyPackageListFragment_ViewBinding(final MyPackageListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the id is absent; castView then
    // checks the type. The same view object ends up behind both the field and its listener.
    view = Utils.findRequiredView(source, R.id.txt_start, "field 'startTime' and method 'onStartTimeClick'");
    target.startTime = Utils.castView(view, R.id.txt_start, "field 'startTime'", TextView.class);
    // Kept so unbind can detach the listener later.
    startTimeClickView = view;
    // The debouncing listener drops repeated clicks fired in quick succession, so a double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end, "field 'endTime' and method 'onEndTimeClick'");
    target.endTime = Utils.castView(view, R.id.txt_end, "field 'endTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEndTimeClick();
      }
    });
    // topLine has no click handler, so only a typed lookup is needed.
    target.topLine = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'topLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onRefreshClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageButton.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshClick();
      }
    });
    target.tabPackage = Utils.findRequiredViewAsType(source, R.id.tab_package, "field 'tabPackage'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MyPackageListFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.topLine = null;
    target.btnRefresh = null;
    target.tabPackage = null;
    target.pager = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click classes.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
  }
}
