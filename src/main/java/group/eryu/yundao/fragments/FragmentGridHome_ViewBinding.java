/*
 * Connects FragmentGridHome's six view fields to views in the inflated root, and routes clicks on
 * five of them to onViewClicked. For each clickable view it finds the view, casts it to the
 * field's type, keeps its own reference, and installs a DebouncingOnClickListener. The banner is
 * bound without a listener. unbind reverses all of this and may run only once.
 */
package group.eryu.yundao.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import group.eryu.yundao.R;

public class FragmentGridHome_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the already-unbound flag.
   */
  private FragmentGridHome target;

  /**
   * The five View fields hold the clickable views apart from the target's fields. That way unbind
   * can still remove their listeners after the target's fields are nulled.
   */
  private View llBtnPrePhotoView;

  private View llBtnPreListView;

  private View cvPackagingFindView;

  private View cvPackagingListView;

  private View cvExplorsionView;

  @UiThread
  public FragmentGridHome_ViewBinding(FragmentGridHome target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // LinearLayout. The description string names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.ll_btn_pre_photo, "field 'llBtnPrePhoto' and method 'onViewClicked'");
    target.llBtnPrePhoto = Utils.castView(view, R.id.ll_btn_pre_photo, "field 'llBtnPrePhoto'", LinearLayout.class);
    llBtnPrePhotoView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap starts the
    // target activity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_pre_list, "field 'llBtnPreList' and method 'onViewClicked'");
    target.llBtnPreList = Utils.castView(view, R.id.ll_btn_pre_list, "field 'llBtnPreList'", LinearLayout.class);
    llBtnPreListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Banner taps are handled per image by ImageAdapter, so this view gets no click listener here.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    view = Utils.findRequiredView(source, R.id.cv_packaging_find, "field 'cvPackagingFind' and method 'onViewClicked'");
    target.cvPackagingFind = Utils.castView(view, R.id.cv_packaging_find, "field 'cvPackagingFind'", CardView.class);
    cvPackagingFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_packaging_list, "field 'cvPackagingList' and method 'onViewClicked'");
    target.cvPackagingList = Utils.castView(view, R.id.cv_packaging_list, "field 'cvPackagingList'", CardView.class);
    cvPackagingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_explorsion, "field 'cvExplorsion' and method 'onViewClicked'");
    target.cvExplorsion = Utils.castView(view, R.id.cv_explorsion, "field 'cvExplorsion'", CardView.class);
    cvExplorsionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGridHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated unbind throws instead of working
    // on a half-cleared state.
    this.target = null;

    target.llBtnPrePhoto = null;
    target.llBtnPreList = null;
    target.bannerHome = null;
    target.cvPackagingFind = null;
    target.cvPackagingList = null;
    target.cvExplorsion = null;

    // The listeners capture the fragment. Removing them stops the views from keeping the fragment
    // reachable after unbind.
    llBtnPrePhotoView.setOnClickListener(null);
    llBtnPrePhotoView = null;
    llBtnPreListView.setOnClickListener(null);
    llBtnPreListView = null;
    cvPackagingFindView.setOnClickListener(null);
    cvPackagingFindView = null;
    cvPackagingListView.setOnClickListener(null);
    cvPackagingListView = null;
    cvExplorsionView.setOnClickListener(null);
    cvExplorsionView = null;
  }
}
