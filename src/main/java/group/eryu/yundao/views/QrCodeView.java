/*
 * Frame that inflates view_qr_code, binds its single ImageView, and shows a QR code either from a
 * drawable resource or from a Bitmap loaded through Glide.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;

public class QrCodeView extends FrameLayout {

    @BindView(R.id.img_qr_code)
    ImageView qrCode;

    public QrCodeView(Context context) {
        super(context);
        init();
    }

    public QrCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QrCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public QrCodeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflation must come before binding so that img_qr_code exists when ButterKnife looks it
        // up.
        inflate(getContext(), R.layout.view_qr_code, this);
        ButterKnife.bind(this);
    }

    /**
     * Sets the drawable directly, without going through Glide as setQrCodeBitmap does.
     */
    public void setQrCodeResId(int resId) {
        qrCode.setImageResource(resId);
    }

    /**
     * Glide loads the bitmap into qrCode and ties the request to this view.
     */
    public void setQrCodeBitmap(Bitmap bitmap) {
        GlideApp.with(this).load(bitmap).into(qrCode);
    }
}
