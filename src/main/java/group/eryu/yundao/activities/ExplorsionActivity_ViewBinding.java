/*
 * Attaches ExplorsionActivity's pager and tab row by id, searching the decor view when given only
 * the activity, and forwards back-button clicks to onViewClicked through a debouncing listener.
 * unbind clears the fields and listener and may run only once.
 */
package group.eryu.yundao.activities;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import group.eryu.yundao.R;

public class ExplorsionActivity_ViewBinding implements Unbinder {
  private ExplorsionActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view7f080079;

  public ExplorsionActivity_ViewBinding(ExplorsionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExplorsionActivity_ViewBinding(final ExplorsionActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type.
    target.vpExplosionPager = Utils.findRequiredViewAsType(source, R.id.vp_explosion_pager, "field 'vpExplosionPager'", ViewPager2.class);
    target.tabExplorsion = Utils.findRequiredViewAsType(source, R.id.tab_explorsion, "field 'tabExplorsion'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExplorsionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpExplosionPager = null;
    target.tabExplorsion = null;

    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
