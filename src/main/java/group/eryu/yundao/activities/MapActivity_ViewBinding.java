/*
 * Binds MapActivity's map field and wires the back button to onBackClick; unbind clears both and
 * throws if it runs twice. The lookups are required, so a missing view id or a wrong view type
 * fails during binding.
 */
package group.eryu.yundao.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import group.eryu.yundao.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Held so unbind can detach the back button's click listener.
   */
  private View view7f080079;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the decor view as root, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f080079 = view;
    // The debouncing listener ignores rapid repeat taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;

    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
