/*
 * ButterKnife binding that finds the tab layout and the pager by id in the inflated view and
 * assigns them to the fragment's fields. unbind clears those fields again.
 */
package group.eryu.yundao.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import group.eryu.yundao.R;

public class DoneExplorsionFragment_ViewBinding implements Unbinder {
  private DoneExplorsionFragment target;

  @UiThread
  public DoneExplorsionFragment_ViewBinding(DoneExplorsionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the id is missing from
    // the layout or the view there has another type.
    target.tabExplorsion = Utils.findRequiredViewAsType(source, R.id.tab_explorsion, "field 'tabExplorsion'", TabLayout.class);
    target.vpMyExplorsions = Utils.findRequiredViewAsType(source, R.id.vp_my_explorsions, "field 'vpMyExplorsions'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoneExplorsionFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing, since target was set to null
    // by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabExplorsion = null;
    target.vpMyExplorsions = null;
  }
}
