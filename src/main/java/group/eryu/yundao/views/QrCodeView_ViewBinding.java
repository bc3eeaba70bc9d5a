/*
 * Binds QrCodeView.qrCode to the required ImageView img_qr_code; unbind nulls it and throws
 * IllegalStateException if called again after bindings are cleared.
 */
package group.eryu.yundao.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class QrCodeView_ViewBinding implements Unbinder {
  private QrCodeView target;

  public QrCodeView_ViewBinding(QrCodeView target) {
    this(target, target);
  }

  public QrCodeView_ViewBinding(QrCodeView target, View source) {
    this.target = target;

    target.qrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'qrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    QrCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCode = null;
  }
}
