/*
 * Assigns NavigationLine.dispText from the required view with id navigation_line_text, failing if
 * it is absent or not a TextView; unbind nulls the field and throws if bindings were already
 * cleared.
 */
package group.eryu.yundao.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class NavigationLine_ViewBinding implements Unbinder {
  private NavigationLine target;

  public NavigationLine_ViewBinding(NavigationLine target) {
    this(target, target);
  }

  public NavigationLine_ViewBinding(NavigationLine target, View source) {
    this.target = target;

    target.dispText = Utils.findRequiredViewAsType(source, R.id.navigation_line_text, "field 'dispText'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dispText = null;
  }
}
