/*
 * Looks up the views of IdCardVerifyActivity's layout, stores them in the activity's fields,
 * attaches click listeners, and later undoes all of it. The two-argument constructor does the
 * lookups against a root view, while the one-argument form passes the window's decor view. Each
 * clickable view is also kept in a private field, because unbind nulls the activity's fields first
 * and still needs those views to remove their listeners. The target field stays non-null from
 * construction until unbind, and that is what guards against a second unbind.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

/**
 * Binds the upload slots, their hint texts and the buttons of IdCardVerifyActivity. Every clickable
 * view reports to onViewClicked, which tells them apart by id.
 */
public class IdCardVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a later call sees the null and throws.
   */
  private IdCardVerifyActivity target;

  /**
   * Each view... field holds one clickable view only so that unbind can clear its listener.
   */
  private View viewImgIdFrontUpload;

  private View viewImgIdBackUpload;

  private View viewImgDriveFrontUpload;

  private View viewImgDriveBackUpload;

  private View viewImgCarPhotoUpload;

  private View viewBtnUploadPhoto;

  private View viewBtnBack;

  private View viewImgPermitFrontPhotoUpload;

  private View viewImgPermitBackPhotoUpload;

  /**
   * Searches from the decor view, so the activity must have set its content view before this runs
   * or the required lookups throw.
   */
  @UiThread
  public IdCardVerifyActivity_ViewBinding(IdCardVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView throws if the id is missing from source and names the field in the
   * message. A layout that drops one of these views therefore fails here at bind time, not later
   * as a null field.
   */
  @UiThread
  public IdCardVerifyActivity_ViewBinding(final IdCardVerifyActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so the same View object can be cast into the
    // activity field and also kept for unbind.
    View view;
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    // dividerMain is stored as a plain View, so no cast is made.
    target.dividerMain = Utils.findRequiredView(source, R.id.divider_main, "field 'dividerMain'");
    // The untyped View is fetched first because the listener and the private field need it.
    // castView then checks that it is an ImageView and throws with the field name if not.
    view = Utils.findRequiredView(source, R.id.img_id_front_upload, "field 'imgIdFrontUpload' and method 'onViewClicked'");
    target.imgIdFrontUpload = Utils.castView(view, R.id.img_id_front_upload, "field 'imgIdFrontUpload'", ImageView.class);
    viewImgIdFrontUpload = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // fast double tap on a slot reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, which is all onViewClicked has to go on.
        target.onViewClicked(p0);
      }
    });
    // Hint texts are bound as fields only, with no listener.
    target.tvIdFrontText = Utils.findRequiredViewAsType(source, R.id.tv_id_front_text, "field 'tvIdFrontText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_id_back_upload, "field 'imgIdBackUpload' and method 'onViewClicked'");
    target.imgIdBackUpload = Utils.castView(view, R.id.img_id_back_upload, "field 'imgIdBackUpload'", ImageView.class);
    viewImgIdBackUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdBackText = Utils.findRequiredViewAsType(source, R.id.tv_id_back_text, "field 'tvIdBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_drive_front_upload, "field 'imgDriveFrontUpload' and method 'onViewClicked'");
    target.imgDriveFrontUpload = Utils.castView(view, R.id.img_drive_front_upload, "field 'imgDriveFrontUpload'", ImageView.class);
    viewImgDriveFrontUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDriveFrontText = Utils.findRequiredViewAsType(source, R.id.tv_drive_front_text, "field 'tvDriveFrontText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_drive_back_upload, "field 'imgDriveBackUpload' and method 'onViewClicked'");
    target.imgDriveBackUpload = Utils.castView(view, R.id.img_drive_back_upload, "field 'imgDriveBackUpload'", ImageView.class);
    viewImgDriveBackUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDriveBackText = Utils.findRequiredViewAsType(source, R.id.tv_drive_back_text, "field 'tvDriveBackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_car_photo_upload, "field 'imgCarPhotoUpload' and method 'onViewClicked'");
    target.imgCarPhotoUpload = Utils.castView(view, R.id.img_car_photo_upload, "field 'imgCarPhotoUpload'", ImageView.class);
    viewImgCarPhotoUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarPhotoText = Utils.findRequiredViewAsType(source, R.id.tv_car_photo_text, "field 'tvCarPhotoText'", TextView.class);
    // The upload and back buttons are cast to Button, while the slots above are ImageView; a type
    // mismatch in the layout throws here.
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'btnUploadPhoto' and method 'onViewClicked'");
    target.btnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'btnUploadPhoto'", Button.class);
    viewBtnUploadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button goes to the same onViewClicked rather than to its own method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so the permit slots coming after the buttons
    // changes nothing about how they bind.
    view = Utils.findRequiredView(source, R.id.img_permit_front_photo_upload, "field 'imgPermitFrontPhotoUpload' and method 'onViewClicked'");
    target.imgPermitFrontPhotoUpload = Utils.castView(view, R.id.img_permit_front_photo_upload, "field 'imgPermitFrontPhotoUpload'", ImageView.class);
    viewImgPermitFrontPhotoUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPermitFrontPhotoText = Utils.findRequiredViewAsType(source, R.id.tv_permit_front_photo_text, "field 'tvPermitFrontPhotoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_permit_back_photo_upload, "field 'imgPermitBackPhotoUpload' and method 'onViewClicked'");
    target.imgPermitBackPhotoUpload = Utils.castView(view, R.id.img_permit_back_photo_upload, "field 'imgPermitBackPhotoUpload'", ImageView.class);
    viewImgPermitBackPhotoUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPermitBackPhotoText = Utils.findRequiredViewAsType(source, R.id.tv_permit_back_photo_text, "field 'tvPermitBackPhotoText'", TextView.class);
    // guideline5 is a ConstraintLayout Guideline and is bound as a field only.
    target.guideline5 = Utils.findRequiredViewAsType(source, R.id.guideline5, "field 'guideline5'", Guideline.class);
  }

  /**
   * Can run only once; a second call throws. Unbinding clears the fields and removes the click
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the activity's fields can
    // still be cleared below.
    IdCardVerifyActivity target = this.target;
    // A second unbind lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they can be released
    // even if the activity object outlives its layout.
    target.txtHeader = null;
    target.dividerMain = null;
    target.imgIdFrontUpload = null;
    target.tvIdFrontText = null;
    target.imgIdBackUpload = null;
    target.tvIdBackText = null;
    target.imgDriveFrontUpload = null;
    target.tvDriveFrontText = null;
    target.imgDriveBackUpload = null;
    target.tvDriveBackText = null;
    target.imgCarPhotoUpload = null;
    target.tvCarPhotoText = null;
    target.btnUploadPhoto = null;
    target.btnBack = null;
    target.imgPermitFrontPhotoUpload = null;
    target.tvPermitFrontPhotoText = null;
    target.imgPermitBackPhotoUpload = null;
    target.tvPermitBackPhotoText = null;
    target.guideline5 = null;

    // The anonymous listeners capture the activity through target. Removing them before dropping
    // the references stops the views from keeping the activity reachable.
    viewImgIdFrontUpload.setOnClickListener(null);
    viewImgIdFrontUpload = null;
    viewImgIdBackUpload.setOnClickListener(null);
    viewImgIdBackUpload = null;
    viewImgDriveFrontUpload.setOnClickListener(null);
    viewImgDriveFrontUpload = null;
    viewImgDriveBackUpload.setOnClickListener(null);
    viewImgDriveBackUpload = null;
    viewImgCarPhotoUpload.setOnClickListener(null);
    viewImgCarPhotoUpload = null;
    viewBtnUploadPhoto.setOnClickListener(null);
    viewBtnUploadPhoto = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewImgPermitFrontPhotoUpload.setOnClickListener(null);
    viewImgPermitFrontPhotoUpload = null;
    viewImgPermitBackPhotoUpload.setOnClickListener(null);
    viewImgPermitBackPhotoUpload = null;
  }
}
