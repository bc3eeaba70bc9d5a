package group.eryu.yundao.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {

    /**
     * Only one progress dialog is shown at a time; show replaces the one already open.
     */
    private static ProgressDialog dialog;

    /**
     * The context must be an activity. The back key closes the dialog, so a path that never
     * calls dismiss does not lock the screen.
     */
    public static void show(Context context, String message) {
        dismiss();
        dialog = ProgressDialog.show(context, null, message, true, true);
    }

    public static void dismiss() {
        if (dialog != null) {
            // Guarded, since the back key may already have closed the dialog.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when already hidden, so this static field does not keep a closed
            // dialog's activity alive.
            dialog = null;
        }
    }
}
