/*
 * A plain Dialog laid out from dialog_share and made through its Builder, which collects an icon,
 * label and listener for each of two buttons. build sets the content view, wires both buttons, and
 * then pins the window to the bottom at full width.
 */
package group.eryu.yundao.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import group.eryu.yundao.R;

/**
 * Bottom panel with two share targets, each an icon over a label. A tap hands the dialog and the
 * button number (1 or 2) to that button's listener; tapping outside closes it.
 */
public class ShareDialog extends Dialog {

    /**
     * Private, so the Builder is the only way to get a configured dialog.
     */
    private ShareDialog(Context context) {
        super(context);
    }

    private void setButton(int layoutId, int iconId, int textId, int iconRes, String text,
                           DialogInterface.OnClickListener listener, int which) {
        // These lookups need setContentView to have run first, and build makes sure it has.
        View button = findViewById(layoutId);
        ((ImageView) findViewById(iconId)).setImageResource(iconRes);
        ((TextView) findViewById(textId)).setText(text);
        // The dialog is not dismissed here, so a listener that should close it must call dismiss
        // itself. With no listener, the tap does nothing.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
        });
    }

    public static class Builder {
        private final Context context;
        /**
         * icon1 and text1 stay 0 and null until setButton1 is called; the same holds for the
         * second button.
         */
        private int icon1;
        private String text1;
        private DialogInterface.OnClickListener listener1;
        private int icon2;
        private String text2;
        private DialogInterface.OnClickListener listener2;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setButton1(@DrawableRes int iconRes, String text, DialogInterface.OnClickListener listener) {
            this.icon1 = iconRes;
            this.text1 = text;
            this.listener1 = listener;
            return this;
        }

        public Builder setButton2(@DrawableRes int iconRes, String text, DialogInterface.OnClickListener listener) {
            this.icon2 = iconRes;
            this.text2 = text;
            this.listener2 = listener;
            return this;
        }

        public ShareDialog build() {
            ShareDialog dialog = new ShareDialog(context);
            // Must come before setContentView, as Android requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_share);
            dialog.setButton(R.id.lyt_share_1, R.id.img_share_1, R.id.txt_share_1, icon1, text1, listener1, 1);
            dialog.setButton(R.id.lyt_share_2, R.id.img_share_2, R.id.txt_share_2, icon2, text2, listener2, 2);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // MATCH_PARENT width makes the panel span the screen, and WRAP_CONTENT height keeps it
            // only as tall as the two buttons need.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
