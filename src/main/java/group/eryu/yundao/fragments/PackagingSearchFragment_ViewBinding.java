/*
 * Binds the three EditText fields and the search button of PackagingSearchFragment from the
 * inflated view, throwing if an id is missing. A click on the button reaches onSearchClick through
 * a debouncing listener. unbind nulls the fields and removes the click listener from the kept
 * button reference, and it throws if called twice.
 */
package group.eryu.yundao.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PackagingSearchFragment_ViewBinding implements Unbinder {
  private PackagingSearchFragment target;

  /**
   * Keeps the search button so that unbind can remove its click listener.
   */
  private View view7f0800a0;

  @UiThread
  public PackagingSearchFragment_ViewBinding(final PackagingSearchFragment target, View source) {
    this.target = target;

    View view;
    target.blno = Utils.findRequiredViewAsType(source, R.id.edt_blno, "field 'blno'", EditText.class);
    target.boxNo = Utils.findRequiredViewAsType(source, R.id.edt_box_no, "field 'boxNo'", EditText.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.edt_car_no, "field 'carNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onSearchClick'");
    view7f0800a0 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // runs onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackagingSearchFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blno = null;
    target.boxNo = null;
    target.carNo = null;

    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
  }
}
