/*
 * Connects AddBoxInfoActivity's package-visible view fields to views in its layout by resource id,
 * and routes clicks on the add-sub, back and confirm buttons to the matching activity methods. The
 * constructor does all the lookups and attaches the listeners at once. The three clickable views
 * are also stored in fields so that unbind can later detach their listeners. unbind reverses
 * everything and may run only once per binding.
 */
package group.eryu.yundao.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;
import group.eryu.yundao.views.EditCargoInfoView;

public class AddBoxInfoActivity_ViewBinding implements Unbinder {
  private AddBoxInfoActivity target;

  /**
   * Holds the add-sub button so unbind can remove its listener; the two fields below do the same
   * for back and confirm.
   */
  private View view2131230840;

  private View view2131230841;

  private View view2131230847;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public AddBoxInfoActivity_ViewBinding(AddBoxInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBoxInfoActivity_ViewBinding(final AddBoxInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field or method in that error.
    target.packager = Utils.findRequiredViewAsType(source, R.id.edt_packager, "field 'packager'", EditText.class);
    target.packageShop = Utils.findRequiredViewAsType(source, R.id.edt_package_shop, "field 'packageShop'", EditText.class);
    target.edtVoyage = Utils.findRequiredViewAsType(source, R.id.edt_voyage, "field 'edtVoyage'", TextView.class);
    target.loadPort = Utils.findRequiredViewAsType(source, R.id.edt_load_port, "field 'loadPort'", EditText.class);
    target.unloadPort = Utils.findRequiredViewAsType(source, R.id.edt_unload_port, "field 'unloadPort'", TextView.class);
    target.boxWeight = Utils.findRequiredViewAsType(source, R.id.edt_box_weight, "field 'boxWeight'", EditText.class);
    target.boxNo = Utils.findRequiredViewAsType(source, R.id.edt_box_no, "field 'boxNo'", EditText.class);
    target.sealNo = Utils.findRequiredViewAsType(source, R.id.edt_seal_no, "field 'sealNo'", EditText.class);
    target.highInstead = Utils.findRequiredViewAsType(source, R.id.chk_high_instead, "field 'highInstead'", CheckBox.class);
    target.soc = Utils.findRequiredViewAsType(source, R.id.chk_soc, "field 'soc'", CheckBox.class);
    target.boxStatus = Utils.findRequiredViewAsType(source, R.id.group_box_status, "field 'boxStatus'", RadioGroup.class);
    target.mainCargo = Utils.findRequiredViewAsType(source, R.id.edt_main_cargo, "field 'mainCargo'", EditCargoInfoView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.lyt_container, "field 'container'", LinearLayout.class);
    // pop_view and bottomView are bound as plain View, so no type check is made for them.
    target.pop_view = Utils.findRequiredView(source, R.id.pop_view, "field 'pop_view'");
    target.bottomView = Utils.findRequiredView(source, R.id.view2, "field 'bottomView'");
    // The local view is reused for each button, and the copy in a field keeps the reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_sub, "method 'onAddSubClick'");
    view2131230840 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap calls onAddSubClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddSubClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw instead of nulling the
    // fields again.
    AddBoxInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity stop holding on to its layout after
    // unbinding.
    target.packager = null;
    target.packageShop = null;
    target.edtVoyage = null;
    target.loadPort = null;
    target.unloadPort = null;
    target.boxWeight = null;
    target.boxNo = null;
    target.sealNo = null;
    target.highInstead = null;
    target.soc = null;
    target.boxStatus = null;
    target.mainCargo = null;
    target.container = null;
    target.pop_view = null;
    target.bottomView = null;

    // Each listener is detached before its view is dropped, because the anonymous listeners keep a
    // reference to the activity.
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
