/*
 * Connects PackagingSignActivity's signature panel field and its submit and back click handlers to
 * the layout. The constructor looks up all three views, throwing if one is absent, and installs
 * debounced listeners; unbind undoes this and may run once.
 */
package group.eryu.yundao.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;
import group.eryu.yundao.views.SignPanelView;

public class PackagingSignActivity_ViewBinding implements Unbinder {
  private PackagingSignActivity target;

  private View submitView;

  private View backView;

  public PackagingSignActivity_ViewBinding(PackagingSignActivity target) {
    // Uses the window's decor view, so the lookup spans the whole layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public PackagingSignActivity_ViewBinding(final PackagingSignActivity target, View source) {
    this.target = target;

    View view;
    target.sign = Utils.findRequiredViewAsType(source, R.id.panel_sign, "field 'sign'", SignPanelView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    submitView = view;
    // Taps that land before the listener re-enables itself are dropped, so two taps landing
    // together call onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PackagingSignActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
