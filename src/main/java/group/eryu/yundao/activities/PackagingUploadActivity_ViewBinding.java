/*
 * Connects PackagingUploadActivity's layout to its fields and click methods on behalf of
 * ButterKnife.bind. The constructor looks up each id in the source view and throws, quoting the
 * given description, when a required view is missing or has the wrong type. It stores the two
 * image views and two text views into the activity and attaches click listeners that call
 * onDoorUploadClick, onSealUploadClick, onSubmit and onBackClick. The four clickable views are
 * kept in fields so unbind can detach their listeners. unbind may run only once.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PackagingUploadActivity_ViewBinding implements Unbinder {
  private PackagingUploadActivity target;

  private View view2131231113;

  private View view2131231127;

  private View view2131230888;

  private View view2131230841;

  @UiThread
  public PackagingUploadActivity_ViewBinding(PackagingUploadActivity target) {
    // Binds against the window's decor view, which contains the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackagingUploadActivity_ViewBinding(final PackagingUploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_door_upload, "field 'doorUpload' and method 'onDoorUploadClick'");
    target.doorUpload = Utils.castView(view, R.id.img_door_upload, "field 'doorUpload'", ImageView.class);
    view2131231113 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap does not open two pickers or start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoorUploadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_seal_upload, "field 'sealUpload' and method 'onSealUploadClick'");
    target.sealUpload = Utils.castView(view, R.id.img_seal_upload, "field 'sealUpload'", ImageView.class);
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSealUploadClick();
      }
    });
    target.doorUploadText = Utils.findRequiredViewAsType(source, R.id.txt_door_upload, "field 'doorUploadText'", TextView.class);
    target.sealUploadText = Utils.findRequiredViewAsType(source, R.id.txt_seal_upload, "field 'sealUploadText'", TextView.class);
    // The submit and back buttons have no fields on the activity, only listeners.
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "method 'onSubmit'");
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view2131230841 = view;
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
    PackagingUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call reaches the exception
    // above.
    this.target = null;

    target.doorUpload = null;
    target.sealUpload = null;
    target.doorUploadText = null;
    target.sealUploadText = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
