/*
 * Binds PrerecordActivity's back button into its btnBack field and attaches a debouncing click
 * listener that calls onViewClicked. The button is kept so unbind can remove the listener. unbind
 * may run only once.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PrerecordActivity_ViewBinding implements Unbinder {
  private PrerecordActivity target;

  private View view2131230841;

  @UiThread
  public PrerecordActivity_ViewBinding(PrerecordActivity target) {
    // Binds against the window's decor view, which contains the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrerecordActivity_ViewBinding(final PrerecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrerecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call throws above.
    this.target = null;

    target.btnBack = null;

    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
