/*
 * A fragment dialog that loads a picture URL with Glide into a full-screen image. The URL travels
 * in the fragment arguments, so it can be read back after the system recreates the dialog.
 */
package group.eryu.yundao.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;

/**
 * Shows a remote picture over the whole screen; a tap closes it.
 */
public class ImageViewDialog extends DialogFragment {

    private static final String ARG_URL = "url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image_view, container, false);
        ImageView image = view.findViewById(R.id.img_dialog_image);
        // Arguments are set only by Builder.build, so create the dialog through the Builder.
        GlideApp.with(this).load(getArguments().getString(ARG_URL)).into(image);
        view.setOnClickListener(v -> dismiss());
        return view;
    }

    public static class Builder {
        private String url;

        /**
         * The context is accepted but not used.
         */
        public Builder(Context context) {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public ImageViewDialog build() {
            ImageViewDialog dialog = new ImageViewDialog();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
