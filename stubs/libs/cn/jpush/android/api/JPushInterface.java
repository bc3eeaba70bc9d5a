// Plain stand-in for the JPush push service SDK (cn.jiguang.sdk:jpush, not served here). There is no push service
// on this machine: the calls are only logged; push messages reach JPushReceiver as broadcasts with the
// "cn.jpush.android.MESSAGE" extra.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPush";

    public static void init(Context context) {
        Log.d(TAG, "init");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d(TAG, "setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.d(TAG, "deleteAlias " + sequence);
    }
}
