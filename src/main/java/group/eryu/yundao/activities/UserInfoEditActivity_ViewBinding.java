/*
 * Connects UserInfoEditActivity's fields and click handlers to its layout views, and undoes that
 * on unbind. The constructor looks up each view by id and assigns the fields. It keeps every
 * clickable view in its own field so unbind can later detach the listener, and unbind also nulls
 * the activity's fields. The three area TextViews are both fields and click targets, taken from a
 * single lookup each.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;
import group.eryu.yundao.views.LabelEditView;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  private UserInfoEditActivity target;

  private View view7f080079;

  private View view7f0801b9;

  private View view7f080196;

  private View view7f08018e;

  private View view7f080084;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type; the quoted text names
    // the field or method in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.lev_name, "field 'name'", LabelEditView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.lev_phone, "field 'phone'", LabelEditView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.lev_identity, "field 'identity'", LabelEditView.class);
    target.plate = Utils.findRequiredViewAsType(source, R.id.lev_plate, "field 'plate'", LabelEditView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.lev_address, "field 'address'", LabelEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f080079 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // fast double tap does not open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_province, "field 'province' and method 'onProvinceClick'");
    // castView reuses the view already found for the click listener and checks that it is a
    // TextView.
    target.province = Utils.castView(view, R.id.txt_province, "field 'province'", TextView.class);
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProvinceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_city, "field 'city' and method 'onCityClick'");
    target.city = Utils.castView(view, R.id.txt_city, "field 'city'", TextView.class);
    view7f080196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_area, "field 'area' and method 'onAreaClick'");
    target.area = Utils.castView(view, R.id.txt_area, "field 'area'", TextView.class);
    view7f08018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    view7f080084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.identity = null;
    target.plate = null;
    target.province = null;
    target.city = null;
    target.area = null;
    target.address = null;

    // Clearing the listeners drops the views' references to listener objects that capture the
    // activity.
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f080196.setOnClickListener(null);
    view7f080196 = null;
    view7f08018e.setOnClickListener(null);
    view7f08018e = null;
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
  }
}
