/*
 * Builds an AlertDialog that shows a photo loaded with Glide, with two buttons whose labels
 * default to string resources. The Builder writes the path and both labels into the fragment
 * arguments, which are restored after recreation. It sets the two listeners directly on the new
 * instance.
 */
package group.eryu.yundao.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;

/**
 * Shows a local photo with an accept and a reselect button. Either button closes the dialog before
 * its listener runs.
 */
public class PreviewDialog extends DialogFragment {

    private static final String ARG_URL = "url";
    private static final String ARG_ACCEPT = "accept";
    private static final String ARG_RESELECT = "reselect";

    /**
     * Listeners are not kept when the system recreates the dialog; the buttons then only close it.
     */
    private DialogInterface.OnClickListener onAcceptClick;
    private DialogInterface.OnClickListener onReselectClick;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no parent, the layout root's own layout params are not applied; setView attaches
        // the view to the dialog.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_preview, null);
        ImageView image = view.findViewById(R.id.img_preview);
        // requireContext throws if the fragment is not attached, and onCreateDialog runs only once
        // it is.
        GlideApp.with(requireContext()).load(args.getString(ARG_URL)).into(image);
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(args.getString(ARG_ACCEPT), onAcceptClick)
                .setNegativeButton(args.getString(ARG_RESELECT), onReselectClick)
                .create();
    }

    public static class Builder {
        private String url;
        private String accept;
        private String reselect;
        private DialogInterface.OnClickListener onAcceptClick;
        private DialogInterface.OnClickListener onReselectClick;

        /**
         * Labels are read from resources here, so accept and reselect need to be called only to
         * replace them.
         */
        public Builder(Context context) {
            accept = context.getString(R.string.dialog_preview_accept);
            reselect = context.getString(R.string.dialog_preview_reselect);
        }

        /**
         * Local path of the photo.
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Replaces the positive button's label.
         */
        public Builder accept(String accept) {
            this.accept = accept;
            return this;
        }

        /**
         * Replaces the negative button's label.
         */
        public Builder reselect(String reselect) {
            this.reselect = reselect;
            return this;
        }

        /**
         * Runs on a tap of the positive button, getting the dialog and
         * DialogInterface.BUTTON_POSITIVE.
         */
        public Builder onAcceptClick(DialogInterface.OnClickListener onAcceptClick) {
            this.onAcceptClick = onAcceptClick;
            return this;
        }

        /**
         * Runs on a tap of the negative button, getting DialogInterface.BUTTON_NEGATIVE.
         */
        public Builder onReselectClick(DialogInterface.OnClickListener onReselectClick) {
            this.onReselectClick = onReselectClick;
            return this;
        }

        /**
         * Listeners go straight into fields because a Bundle cannot hold them; the text goes into
         * the arguments.
         */
        public PreviewDialog build() {
            PreviewDialog dialog = new PreviewDialog();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putString(ARG_ACCEPT, accept);
            args.putString(ARG_RESELECT, reselect);
            dialog.setArguments(args);
            dialog.onAcceptClick = onAcceptClick;
            dialog.onReselectClick = onReselectClick;
            return dialog;
        }
    }
}
