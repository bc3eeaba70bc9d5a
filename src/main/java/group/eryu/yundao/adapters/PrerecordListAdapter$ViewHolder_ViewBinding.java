/*
 * Wires the prerecord row's views into PrerecordListAdapter.ViewHolder and routes their taps to
 * the holder's handlers. The constructor looks up each required view by id and casts it into the
 * holder's field. For the five clickable views it also keeps a reference and attaches a debouncing
 * listener that calls the holder method; both the thumbnail and the photo label call onThumbClick.
 * unbind reverses this once: it nulls the holder fields, detaches each stored listener and drops
 * the references, so a second call throws.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class PrerecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * released.
   */
  private PrerecordListAdapter.ViewHolder target;

  /**
   * Views that were given click listeners are kept here so unbind can detach those listeners after
   * the holder's own fields are cleared.
   */
  private View thumbView;

  private View op1View;

  private View op2View;

  private View phoneView;

  private View prerecordPhotoView;

  @UiThread
  public PrerecordListAdapter$ViewHolder_ViewBinding(final PrerecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout or the view has the wrong class.
    target.time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'time'", TextView.class);
    // The lookup and the cast are separate steps so the same view object can be stored in the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.img_thumb, "field 'thumb' and method 'onThumbClick'");
    target.thumb = Utils.castView(view, R.id.img_thumb, "field 'thumb'", ImageView.class);
    thumbView = view;
    // The debouncing listener ignores repeat taps until the main thread has moved on, so a fast
    // double tap runs onThumbClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbClick();
      }
    });
    target.state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'state'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.img_free, "field 'free'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_op1, "field 'op1' and method 'onOp1Click'");
    target.op1 = Utils.castView(view, R.id.txt_op1, "field 'op1'", TextView.class);
    op1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOp1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_op2, "field 'op2' and method 'onOp2Click'");
    target.op2 = Utils.castView(view, R.id.txt_op2, "field 'op2'", TextView.class);
    op2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOp2Click();
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider_ops, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.txt_phone, "field 'phone' and method 'onPhoneClick'");
    target.phone = Utils.castView(view, R.id.txt_phone, "field 'phone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
    // Shares onThumbClick with the thumbnail, so tapping the photo label triggers the same image
    // callback.
    view = Utils.findRequiredView(source, R.id.txt_prerecord_photo, "field 'prerecordPhoto' and method 'onThumbClick'");
    target.prerecordPhoto = Utils.castView(view, R.id.txt_prerecord_photo, "field 'prerecordPhoto'", TextView.class);
    prerecordPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrerecordListAdapter.ViewHolder target = this.target;
    // Copying target into a local first lets the holder's fields be cleared after this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.thumb = null;
    target.state = null;
    target.free = null;
    target.op1 = null;
    target.op2 = null;
    target.divider = null;
    target.phone = null;
    target.prerecordPhoto = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that point at the holder.
    thumbView.setOnClickListener(null);
    thumbView = null;
    op1View.setOnClickListener(null);
    op1View = null;
    op2View.setOnClickListener(null);
    op2View = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    prerecordPhotoView.setOnClickListener(null);
    prerecordPhotoView = null;
  }
}
