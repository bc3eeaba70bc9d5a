/*
 * Assigns MyExplorsionFragment's tab strip and pager from an inflated view, and clears them on
 * unbind. findRequiredViewAsType fails with an error naming the field when a view is missing or
 * has the wrong type.
 */
package group.eryu.yundao.fragments;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import group.eryu.yundao.R;

public class MyExplorsionFragment_ViewBinding implements Unbinder {
  private MyExplorsionFragment target;

  public MyExplorsionFragment_ViewBinding(MyExplorsionFragment target, View source) {
    this.target = target;

    target.tabExplorsion = Utils.findRequiredViewAsType(source, R.id.tab_explorsion, "field 'tabExplorsion'", TabLayout.class);
    target.vpMyExplorsions = Utils.findRequiredViewAsType(source, R.id.vp_my_explorsions, "field 'vpMyExplorsions'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MyExplorsionFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabExplorsion = null;
    target.vpMyExplorsions = null;
  }
}
