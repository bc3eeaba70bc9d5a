/*
 * Connects PrerecordListFragment to its inflated layout. The constructor finds each view by id,
 * stores it in a fragment field and attaches debounced click listeners that call the fragment's
 * handlers, and unbind reverses both. A binding lasts from one constructor call to one unbind
 * call, and the target field marks that state, so a second unbind throws. Views that carry
 * listeners are kept in their own fields because unbind still needs them after the fragment's
 * references are cleared.
 */
package group.eryu.yundao.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PrerecordListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it once and then sets it to null.
   */
  private PrerecordListFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View imgUploadClickView;

  private View uploadPhotoView;

  private View rechargeView;

  private View submitPrerecordView;

  public PrerecordListFragment_ViewBinding(final PrerecordListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the member in that error.
    target.freeCount = Utils.findRequiredViewAsType(source, R.id.txt_free_count, "field 'freeCount'", TextView.class);
    target.rechargeBalance = Utils.findRequiredViewAsType(source, R.id.txt_recharge_balance, "field 'rechargeBalance'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'balance'", TextView.class);
    // One lookup serves both the imgUpload field and its click handler, so the same view is cast
    // to the field's type and also given a listener.
    View view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgUpload' and method 'onImgUploadClick'");
    target.imgUpload = Utils.castView(view, R.id.img_upload, "field 'imgUpload'", ImageView.class);
    imgUploadClickView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgUploadClick();
      }
    });
    target.prerecordList = Utils.findRequiredViewAsType(source, R.id.prerecord_list, "field 'prerecordList'", LinearLayout.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", NestedScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    target.emtpyHint = Utils.findRequiredViewAsType(source, R.id.emtpy_hint, "field 'emtpyHint'", ConstraintLayout.class);
    target.prerecordHint = Utils.findRequiredViewAsType(source, R.id.lbl_prerecord_hint, "field 'prerecordHint'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'comment'", EditText.class);
    // This button needs only its handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "method 'onUploadPhotoClick'");
    uploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onRechargeClick'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_prerecord, "method 'onSubmitPrerecordClick'");
    submitPrerecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitPrerecordClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrerecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call reach the exception above.
    this.target = null;

    target.freeCount = null;
    target.rechargeBalance = null;
    target.balance = null;
    target.imgUpload = null;
    target.prerecordList = null;
    target.scroller = null;
    target.content = null;
    target.emtpyHint = null;
    target.prerecordHint = null;
    target.refreshLayout = null;
    target.comment = null;

    // The anonymous listeners hold the fragment, so removing them stops views that outlive this
    // binding from keeping the fragment reachable.
    imgUploadClickView.setOnClickListener(null);
    imgUploadClickView = null;
    uploadPhotoView.setOnClickListener(null);
    uploadPhotoView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    submitPrerecordView.setOnClickListener(null);
    submitPrerecordView = null;
  }
}
