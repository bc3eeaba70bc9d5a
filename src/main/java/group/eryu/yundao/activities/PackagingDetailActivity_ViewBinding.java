/*
 * Wires a PackagingDetailActivity to its inflated layout: every widget the activity reads is
 * looked up by resource id and stored in the activity's fields, and ten views get debounced click
 * listeners that forward to the activity's handler methods. The work happens in the constructor,
 * and unbind later reverses it by nulling the same fields and detaching each listener. The class
 * keeps its own references to the clicked views so that unbind can reach them after the activity's
 * fields have been cleared. The lookup helpers throw when a required view is missing or has the
 * wrong type, so the layout must contain every id referenced here.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

/**
 * Implements Unbinder, so the activity holds this object and calls unbind once, when its views
 * should be released.
 */
public class PackagingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind call. A null value here is how a second
   * unbind call is detected.
   */
  private PackagingDetailActivity target;

  /**
   * The ten click-target fields each keep the view that received a listener, so unbind can call
   * setOnClickListener(null) on it. Nine of them are also stored in activity fields; the back
   * button's view is held only here.
   */
  private View prerecordClickTarget;

  private View boxDoorImageClickTarget;

  private View sealImageClickTarget;

  private View opClickTarget;

  private View addInfoClickTarget;

  private View redoClickTarget;

  private View resendCarClickTarget;

  private View carLocationClickTarget;

  private View qrCodeClickTarget;

  /**
   * The back button has no field on the activity, so this is the only reference through which its
   * listener can be removed.
   */
  private View backClickTarget;

  /**
   * Convenience form for binding after setContentView. It searches the window's decor view, which
   * contains the activity's whole content hierarchy, so every id below is resolved from the top of
   * the window.
   */
  public PackagingDetailActivity_ViewBinding(PackagingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that holds the layout. The target parameter is final because the
   * anonymous listeners capture it. They therefore keep a reference to the activity even after
   * unbind nulls this.target, which is why unbind also detaches them.
   */
  public PackagingDetailActivity_ViewBinding(final PackagingDetailActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a typed field and a click
    // listener. It is reassigned before each use, so a listener is always attached to the view
    // just looked up.
    View view;
    // The quoted string is only used in the exception message when the id is absent or the view is
    // not a TextView. It carries no meaning at runtime otherwise.
    target.header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'header'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // For views with a handler, the untyped lookup runs first, then castView checks the type. This
    // way the same View object can be stored in the click-target field without a cast.
    view = Utils.findRequiredView(source, R.id.btn_prerecord, "field 'prerecord' and method 'onPrerecordClick'");
    // castView fails with the given description if btn_prerecord is not a Button. No listener has
    // been set yet at that point, so a failed cast leaves this view without a listener.
    target.prerecord = Utils.castView(view, R.id.btn_prerecord, "field 'prerecord'", Button.class);
    // Stored before the listener is attached, so unbind can always reach this view to clear its
    // listener.
    prerecordClickTarget = view;
    // DebouncingOnClickListener suppresses a second click that arrives before it re-enables
    // itself. A double tap on this button therefore calls the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Some handlers take the clicked view and some take none. This call follows the
        // no-argument form, so the click argument p0 is dropped.
        target.onPrerecordClick();
      }
    });
    target.subs = Utils.findRequiredViewAsType(source, R.id.lyt_subs, "field 'subs'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'time'", TextView.class);
    target.eir = Utils.findRequiredViewAsType(source, R.id.txt_eir, "field 'eir'", TextView.class);
    target.packager = Utils.findRequiredViewAsType(source, R.id.txt_packager, "field 'packager'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'shop'", TextView.class);
    target.pickLocation = Utils.findRequiredViewAsType(source, R.id.txt_pick_location, "field 'pickLocation'", TextView.class);
    target.returnLocation = Utils.findRequiredViewAsType(source, R.id.txt_return_location, "field 'returnLocation'", TextView.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.txt_operator, "field 'operator'", TextView.class);
    target.voyage = Utils.findRequiredViewAsType(source, R.id.txt_voyage, "field 'voyage'", TextView.class);
    target.loadPort = Utils.findRequiredViewAsType(source, R.id.txt_load_port, "field 'loadPort'", TextView.class);
    target.unloadPort = Utils.findRequiredViewAsType(source, R.id.txt_unload_port, "field 'unloadPort'", TextView.class);
    target.deliveryPlace = Utils.findRequiredViewAsType(source, R.id.txt_delivery_place, "field 'deliveryPlace'", TextView.class);
    target.boxType = Utils.findRequiredViewAsType(source, R.id.txt_box_type, "field 'boxType'", TextView.class);
    target.boxNo = Utils.findRequiredViewAsType(source, R.id.txt_box_no, "field 'boxNo'", TextView.class);
    target.boxWeight = Utils.findRequiredViewAsType(source, R.id.txt_box_weight, "field 'boxWeight'", TextView.class);
    target.sealno = Utils.findRequiredViewAsType(source, R.id.txt_seal_no, "field 'sealno'", TextView.class);
    target.boxDoorLbl = Utils.findRequiredViewAsType(source, R.id.lbl_box_door_image, "field 'boxDoorLbl'", TextView.class);
    // Same look-up, cast, store and listen sequence as the prerecord button, applied to an
    // ImageView. Image views can receive click handlers the same way buttons do.
    view = Utils.findRequiredView(source, R.id.img_box_door_image, "field 'boxDoorImage' and method 'onBoxDoorImageClick'");
    target.boxDoorImage = Utils.castView(view, R.id.img_box_door_image, "field 'boxDoorImage'", ImageView.class);
    boxDoorImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the handler receives the ImageView itself and not a
        // button.
        target.onBoxDoorImageClick(p0);
      }
    });
    target.sealLbl = Utils.findRequiredViewAsType(source, R.id.lbl_seal_image, "field 'sealLbl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seal_image, "field 'sealImage' and method 'onSealImageClick'");
    target.sealImage = Utils.castView(view, R.id.img_seal_image, "field 'sealImage'", ImageView.class);
    sealImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The seal image handler takes no argument, unlike the box door handler above, even though
        // both are image clicks.
        target.onSealImageClick();
      }
    });
    target.blNo = Utils.findRequiredViewAsType(source, R.id.txt_bl_no, "field 'blNo'", TextView.class);
    target.cargoCount = Utils.findRequiredViewAsType(source, R.id.txt_cargo_count, "field 'cargoCount'", TextView.class);
    target.cargoWeight = Utils.findRequiredViewAsType(source, R.id.txt_cargo_weight, "field 'cargoWeight'", TextView.class);
    target.cargoSize = Utils.findRequiredViewAsType(source, R.id.txt_cargo_size, "field 'cargoSize'", TextView.class);
    target.cargoNo = Utils.findRequiredViewAsType(source, R.id.txt_cargo_no, "field 'cargoNo'", TextView.class);
    target.sumCount = Utils.findRequiredViewAsType(source, R.id.txt_sum_count, "field 'sumCount'", TextView.class);
    target.sumWeight = Utils.findRequiredViewAsType(source, R.id.txt_sum_weight, "field 'sumWeight'", TextView.class);
    target.sumSize = Utils.findRequiredViewAsType(source, R.id.txt_sum_size, "field 'sumSize'", TextView.class);
    target.plateNo = Utils.findRequiredViewAsType(source, R.id.txt_plate_no, "field 'plateNo'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.txt_driver_name, "field 'driverName'", TextView.class);
    target.driverMobile = Utils.findRequiredViewAsType(source, R.id.txt_driver_mobile, "field 'driverMobile'", TextView.class);
    target.driverIdentity = Utils.findRequiredViewAsType(source, R.id.txt_driver_identity, "field 'driverIdentity'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'sign'", ImageView.class);
    // The op, redo and box door handlers receive the view, while the add-info, resend-car,
    // car-location, QR-code and back handlers do not. Changing a handler's signature in the
    // activity means changing the matching call here.
    view = Utils.findRequiredView(source, R.id.btn_op, "field 'op' and method 'onOpClick'");
    target.op = Utils.castView(view, R.id.btn_op, "field 'op'", Button.class);
    opClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_info, "field 'addInfo' and method 'onAddInfoClick'");
    target.addInfo = Utils.castView(view, R.id.btn_add_info, "field 'addInfo'", Button.class);
    addInfoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redo, "field 'redo' and method 'onRedoClick'");
    target.redo = Utils.castView(view, R.id.btn_redo, "field 'redo'", Button.class);
    redoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resend_car, "field 'resendCar' and method 'onResendCarClick'");
    target.resendCar = Utils.castView(view, R.id.btn_resend_car, "field 'resendCar'", Button.class);
    resendCarClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendCarClick();
      }
    });
    // Plain lookups may sit between listener bindings because each lookup is independent. The
    // order only affects which missing id is reported first.
    target.signTime = Utils.findRequiredViewAsType(source, R.id.txt_sign_time, "field 'signTime'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'remark'", TextView.class);
    target.factorySign = Utils.findRequiredViewAsType(source, R.id.txt_factory_sign, "field 'factorySign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_car_location, "field 'carLocation' and method 'onCarLocationClick'");
    target.carLocation = Utils.castView(view, R.id.btn_car_location, "field 'carLocation'", Button.class);
    carLocationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qr_code, "field 'qrCode' and method 'onQrCodeClick'");
    target.qrCode = Utils.castView(view, R.id.btn_qr_code, "field 'qrCode'", Button.class);
    qrCodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeClick();
      }
    });
    // Several of these text views, such as txt_temper_unit, are bound again inside the
    // specialViews array below. The same View object is therefore reachable both through its own
    // field and through that array.
    target.boxStatus = Utils.findRequiredViewAsType(source, R.id.txt_box_status, "field 'boxStatus'", TextView.class);
    target.temperUnit = Utils.findRequiredViewAsType(source, R.id.txt_temper_unit, "field 'temperUnit'", TextView.class);
    target.temperHigh = Utils.findRequiredViewAsType(source, R.id.txt_temper_high, "field 'temperHigh'", TextView.class);
    target.temperLow = Utils.findRequiredViewAsType(source, R.id.txt_temper_low, "field 'temperLow'", TextView.class);
    target.temperSet = Utils.findRequiredViewAsType(source, R.id.txt_temper_set, "field 'temperSet'", TextView.class);
    target.dangerLevel = Utils.findRequiredViewAsType(source, R.id.txt_danger_level, "field 'dangerLevel'", TextView.class);
    target.unCode = Utils.findRequiredViewAsType(source, R.id.txt_un_code, "field 'unCode'", TextView.class);
    target.dangerCode = Utils.findRequiredViewAsType(source, R.id.txt_danger_code, "field 'dangerCode'", TextView.class);
    target.overHeight = Utils.findRequiredViewAsType(source, R.id.txt_over_height, "field 'overHeight'", TextView.class);
    target.overFront = Utils.findRequiredViewAsType(source, R.id.txt_over_front, "field 'overFront'", TextView.class);
    target.overRear = Utils.findRequiredViewAsType(source, R.id.txt_over_rear, "field 'overRear'", TextView.class);
    target.overLeft = Utils.findRequiredViewAsType(source, R.id.txt_over_left, "field 'overLeft'", TextView.class);
    target.overRight = Utils.findRequiredViewAsType(source, R.id.txt_over_right, "field 'overRight'", TextView.class);
    // The field keeps its underscore name as written. Renaming it in the activity requires the
    // same change here and in unbind.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // The description names only a method because the back button is bound to no field. The
    // returned view is kept solely in backClickTarget.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Builds one array from 27 required lookups: label and text pairs for four temperature rows,
    // three danger rows and five over-dimension rows, plus three section labels.
    // arrayFilteringNull drops null entries, so the array can be shorter than the argument list.
    // Each lookup still throws if its id is missing from the layout.
    target.specialViews = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.lbl_freezer_info, "field 'specialViews'"), 
        Utils.findRequiredView(source, R.id.lbl_temper_unit, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_temper_unit, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_temper_high, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_temper_high, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_temper_low, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_temper_low, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_temper_set, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_temper_set, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_danger_info, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_danger_level, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_danger_level, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_un_code, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_un_code, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_danger_code, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_danger_code, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_overs_info, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_over_height, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_over_height, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_over_front, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_over_front, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_over_rear, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_over_rear, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_over_left, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_over_left, "field 'specialViews'"), Utils.findRequiredView(source, R.id.lbl_over_right, "field 'specialViews'"), Utils.findRequiredView(source, R.id.txt_over_right, "field 'specialViews'"));
  }

  /**
   * Must run at most once and only after the constructor finished. It first clears the activity's
   * fields, then detaches the listeners.
   */
  @Override
  public void unbind() {
    PackagingDetailActivity target = this.target;
    // A second call finds target already null and throws here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that, even though the code below could throw, a repeated call is still
    // rejected rather than half-redone.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. After this, any
    // activity code that reads these fields gets null.
    target.header = null;
    target.refreshLayout = null;
    target.prerecord = null;
    target.subs = null;
    target.time = null;
    target.eir = null;
    target.packager = null;
    target.shop = null;
    target.pickLocation = null;
    target.returnLocation = null;
    target.operator = null;
    target.voyage = null;
    target.loadPort = null;
    target.unloadPort = null;
    target.deliveryPlace = null;
    target.boxType = null;
    target.boxNo = null;
    target.boxWeight = null;
    target.sealno = null;
    target.boxDoorLbl = null;
    target.boxDoorImage = null;
    target.sealLbl = null;
    target.sealImage = null;
    target.blNo = null;
    target.cargoCount = null;
    target.cargoWeight = null;
    target.cargoSize = null;
    target.cargoNo = null;
    target.sumCount = null;
    target.sumWeight = null;
    target.sumSize = null;
    target.plateNo = null;
    target.driverName = null;
    target.driverMobile = null;
    target.driverIdentity = null;
    target.sign = null;
    target.op = null;
    target.addInfo = null;
    target.redo = null;
    target.resendCar = null;
    target.signTime = null;
    target.remark = null;
    target.factorySign = null;
    target.carLocation = null;
    target.qrCode = null;
    target.boxStatus = null;
    target.temperUnit = null;
    target.temperHigh = null;
    target.temperLow = null;
    target.temperSet = null;
    target.dangerLevel = null;
    target.unCode = null;
    target.dangerCode = null;
    target.overHeight = null;
    target.overFront = null;
    target.overRear = null;
    target.overLeft = null;
    target.overRight = null;
    target.scroll_view = null;
    // Releases the array but not the views inside it. Those are the same objects already cleared
    // through their individual fields, or held only by the layout.
    target.specialViews = null;

    // Removing each listener breaks the reference from the view to the anonymous class, which
    // captured the activity through the final constructor parameter. Nulling the field afterwards
    // releases this binder's own reference to the view.
    prerecordClickTarget.setOnClickListener(null);
    prerecordClickTarget = null;
    boxDoorImageClickTarget.setOnClickListener(null);
    boxDoorImageClickTarget = null;
    sealImageClickTarget.setOnClickListener(null);
    sealImageClickTarget = null;
    opClickTarget.setOnClickListener(null);
    opClickTarget = null;
    addInfoClickTarget.setOnClickListener(null);
    addInfoClickTarget = null;
    redoClickTarget.setOnClickListener(null);
    redoClickTarget = null;
    resendCarClickTarget.setOnClickListener(null);
    resendCarClickTarget = null;
    carLocationClickTarget.setOnClickListener(null);
    carLocationClickTarget = null;
    qrCodeClickTarget.setOnClickListener(null);
    qrCodeClickTarget = null;
    // Cleared like the rest even though the activity never stored this view. Without it, the back
    // button's listener would keep the activity reachable from the view hierarchy.
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
