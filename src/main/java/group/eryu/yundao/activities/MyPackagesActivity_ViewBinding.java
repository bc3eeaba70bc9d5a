/*
 * Connects a MyPackagesActivity to the views of its layout and undoes that again. The constructor
 * looks up each view by id under a root view, stores it in the activity's fields, and routes
 * clicks on the back button to onViewClicked. unbind clears those fields and the click listener.
 * Butterknife's Utils throws when a required view is missing or has the wrong type, so a layout
 * that lacks any of these ids fails here, at binding time.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import group.eryu.yundao.R;

public class MyPackagesActivity_ViewBinding implements Unbinder {
  private MyPackagesActivity target;

  /**
   * Holds the back button so unbind can still detach its listener after the activity's fields are
   * cleared.
   */
  private View view7f080079;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public MyPackagesActivity_ViewBinding(MyPackagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPackagesActivity_ViewBinding(final MyPackagesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f080079 = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.dividerMain = Utils.findRequiredView(source, R.id.divider_main, "field 'dividerMain'");
    target.guidelineHc = Utils.findRequiredViewAsType(source, R.id.guideline_hc, "field 'guidelineHc'", Guideline.class);
    target.tabPackage = Utils.findRequiredViewAsType(source, R.id.tab_package, "field 'tabPackage'", TabLayout.class);
    target.vpPackage = Utils.findRequiredViewAsType(source, R.id.vp_package, "field 'vpPackage'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MyPackagesActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtHeader = null;
    target.dividerMain = null;
    target.guidelineHc = null;
    target.tabPackage = null;
    target.vpPackage = null;

    // Removing the listener drops the reference to the activity that the anonymous class holds.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
