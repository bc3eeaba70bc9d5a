/*
 * ButterKnife binding class for SubCargoView: it fills the view's annotated TextView fields from
 * the inflated layout and clears them again on unbind.
 */
package group.eryu.yundao.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class SubCargoView_ViewBinding implements Unbinder {
  private SubCargoView target;

  public SubCargoView_ViewBinding(SubCargoView target) {
    // The view itself serves as the root searched for the child ids.
    this(target, target);
  }

  public SubCargoView_ViewBinding(SubCargoView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the quoted field name
    // appears in that error.
    target.cargoInfoLbl = Utils.findRequiredViewAsType(source, R.id.lbl_cargo_info, "field 'cargoInfoLbl'", TextView.class);
    target.blNo = Utils.findRequiredViewAsType(source, R.id.txt_bl_no, "field 'blNo'", TextView.class);
    target.cargoCount = Utils.findRequiredViewAsType(source, R.id.txt_cargo_count, "field 'cargoCount'", TextView.class);
    target.cargoWeight = Utils.findRequiredViewAsType(source, R.id.txt_cargo_weight, "field 'cargoWeight'", TextView.class);
    target.cargoSize = Utils.findRequiredViewAsType(source, R.id.txt_cargo_size, "field 'cargoSize'", TextView.class);
    target.cargoNo = Utils.findRequiredViewAsType(source, R.id.txt_cargo_no, "field 'cargoNo'", TextView.class);
  }

  @Override
  public void unbind() {
    SubCargoView target = this.target;
    // A second unbind fails here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cargoInfoLbl = null;
    target.blNo = null;
    target.cargoCount = null;
    target.cargoWeight = null;
    target.cargoSize = null;
    target.cargoNo = null;
  }
}
