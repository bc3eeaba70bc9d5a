/*
 * Writes error-level messages to the Android log under one tag, optionally with an int appended.
 */
package group.eryu.yundao.views.filter.util;

import android.util.Log;

/**
 * Error log of the filter menu.
 */
public class MLog {

    private static final String TAG = "Filter";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, int value) {
        Log.e(TAG, msg + value);
    }
}
