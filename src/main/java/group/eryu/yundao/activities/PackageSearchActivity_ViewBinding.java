/*
 * Binds PackageSearchActivity's back button to its btnBack field and sends clicks on it to
 * onViewClicked. unbind clears both and may run only once. Binding throws if btn_back is missing
 * or is not a Button.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PackageSearchActivity_ViewBinding implements Unbinder {
  private PackageSearchActivity target;

  private View view7f080079;

  public PackageSearchActivity_ViewBinding(PackageSearchActivity target) {
    // The content view must be set before this, because the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PackageSearchActivity_ViewBinding(final PackageSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f080079 = view;
    // Debouncing means a quick double tap calls onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PackageSearchActivity target = this.target;
    // target is nulled next, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;

    view7f080079.setOnClickListener(null);
    view7f080079 = null;
  }
}
