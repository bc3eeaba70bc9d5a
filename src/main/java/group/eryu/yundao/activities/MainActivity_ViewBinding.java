/*
 * Binds MainActivity's @BindView fields to views under a root view and wires the share button to
 * onShareClick; unbind undoes all of it. The one-argument constructor uses the window's decor view
 * as the root. Each lookup is required, so a missing id or a view of the wrong type throws during
 * binding with a message naming the field or method.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import group.eryu.yundao.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the bindings as already released.
   */
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener from the share button.
   */
  private View view7f0800a3;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binding must follow setContentView, or the lookups below find none of the layout's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'name'", TextView.class);
    target.prerecord = Utils.findRequiredViewAsType(source, R.id.btn_prerecord, "field 'prerecord'", Button.class);
    target.myPrerecordBottom = Utils.findRequiredViewAsType(source, R.id.btn_my_prerecord_bottom, "field 'myPrerecordBottom'", Button.class);
    target.searchPackagingBottom = Utils.findRequiredViewAsType(source, R.id.btn_search_packaging_bottom, "field 'searchPackagingBottom'", Button.class);
    target.myPackage = Utils.findRequiredViewAsType(source, R.id.btn_my_package, "field 'myPackage'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'header'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.vpHomeFragments = Utils.findRequiredViewAsType(source, R.id.vp_home_fragments, "field 'vpHomeFragments'", ViewPager2.class);
    target.navHomeMain = Utils.findRequiredViewAsType(source, R.id.nav_home_main, "field 'navHomeMain'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
    view7f0800a3 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two share
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.drawer = null;
    target.name = null;
    target.prerecord = null;
    target.myPrerecordBottom = null;
    target.searchPackagingBottom = null;
    target.myPackage = null;
    target.header = null;
    target.container = null;
    target.vpHomeFragments = null;
    target.navHomeMain = null;

    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
  }
}
