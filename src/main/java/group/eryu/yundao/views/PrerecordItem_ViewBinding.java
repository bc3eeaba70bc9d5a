/*
 * Looks up the nine child views of a PrerecordItem by id and stores them in its fields, eight
 * checked as TextView or ImageView and the divider as a plain View; no listeners are attached.
 * unbind nulls all nine fields and throws IllegalStateException on a second call.
 */
package group.eryu.yundao.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PrerecordItem_ViewBinding implements Unbinder {
  private PrerecordItem target;

  public PrerecordItem_ViewBinding(PrerecordItem target) {
    // Searches the target itself, so the inflated layout must already contain all nine ids.
    this(target, target);
  }

  public PrerecordItem_ViewBinding(PrerecordItem target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'time'", TextView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'thumb'", ImageView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'reason'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'state'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'phone'", TextView.class);
    target.op1 = Utils.findRequiredViewAsType(source, R.id.txt_op1, "field 'op1'", TextView.class);
    target.op2 = Utils.findRequiredViewAsType(source, R.id.txt_op2, "field 'op2'", TextView.class);
    target.prerecordPhoto = Utils.findRequiredViewAsType(source, R.id.txt_prerecord_photo, "field 'prerecordPhoto'", TextView.class);
    // Divider is bound without a type check, so any view with this id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider_ops, "field 'divider'");
  }

  @Override
  public void unbind() {
    PrerecordItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call sees null and throws.
    this.target = null;

    target.time = null;
    target.thumb = null;
    target.reason = null;
    target.state = null;
    target.phone = null;
    target.op1 = null;
    target.op2 = null;
    target.prerecordPhoto = null;
    target.divider = null;
  }
}
