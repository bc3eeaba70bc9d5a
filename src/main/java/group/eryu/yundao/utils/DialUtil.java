/*
 * Opens the dialer with the number filled in but not yet called; NEW_TASK lets non-activity
 * contexts start it.
 */
package group.eryu.yundao.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DialUtil {

    public static void call(Context ctx, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }
}
