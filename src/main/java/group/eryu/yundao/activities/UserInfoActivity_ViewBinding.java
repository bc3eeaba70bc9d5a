/*
 * Looks up UserInfoActivity's seven labelled rows under a root view and stores them in its fields.
 * It hooks the back and edit buttons to onBackClick and onEditClick, and keeps those two views so
 * unbind can detach their listeners. unbind clears the fields and listeners, and throws if called
 * twice.
 */
package group.eryu.yundao.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;
import group.eryu.yundao.views.LabelEditView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Holds the back view from the constructor; unbind uses it to remove the listener.
   */
  private View view7f080079;

  /**
   * Holds the edit view, kept for the same reason.
   */
  private View view7f08007d;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped row throws here with the field's name in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.lev_name, "field 'name'", LabelEditView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.lev_phone, "field 'phone'", LabelEditView.class);
    target.certification = Utils.findRequiredViewAsType(source, R.id.lev_certification, "field 'certification'", LabelEditView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.lev_identity, "field 'identity'", LabelEditView.class);
    target.plate = Utils.findRequiredViewAsType(source, R.id.lev_plate, "field 'plate'", LabelEditView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.lev_region, "field 'region'", LabelEditView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.lev_address, "field 'address'", LabelEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onEditClick'");
    view7f08007d = view;
    // Debounced, so a double tap starts the edit screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is nulled below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.certification = null;
    target.identity = null;
    target.plate = null;
    target.region = null;
    target.address = null;

    // Removing the listeners stops the buttons from reaching the activity through them.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f08007d.setOnClickListener(null);
    view7f08007d = null;
  }
}
