/*
 * Handles incoming push broadcasts. It reads the message JSON from the intent extras and parses it
 * into a PushContent, then posts a system notification whose tap opens LoginActivity with a
 * go_index chosen by the push type. It then tells the prerecord or packaging controller that a
 * status changed. Missing extras or unparseable JSON are only logged.
 */
package group.eryu.yundao.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import dagger.android.AndroidInjection;

import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.entities.PushContent;
import group.eryu.yundao.utils.NotificationUtil;

import javax.inject.Inject;

public class JPushReceiver extends BroadcastReceiver {

    @Inject
    PrerecordController prerecordController;

    @Inject
    PackagingController packagingController;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run before the controller fields below are read; it fills them through
        // the Dagger injector registered for this receiver.
        AndroidInjection.inject(this, context);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The message payload arrives as a JSON string under this extra key.
            String json = bundle.getString("cn.jpush.android.MESSAGE");
            PushContent push = JSON.parseObject(json, PushContent.class);
            if (push != null) {
                Log.d("Push", json);

                Intent target = new Intent(context, LoginActivity.class);
                // CLEAR_TASK only takes effect together with NEW_TASK, so a tap starts
                // LoginActivity in a fresh task after clearing any existing one.
                target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // types 1-3 concern prerecords, everything else packaging
                if (push.getBtype() == 1 || push.getBtype() == 2 || push.getBtype() == 3) {
                    // Only the extra value differs between the branches: 0 for types 1 to 3, and 2
                    // for any other type, so type 5 gives 2.
                    target.putExtra("go_index", 0);
                } else
                {
                    target.putExtra("go_index", 2);
                }
                // FLAG_ONE_SHOT lets this pending intent fire only once. A request code per notification keeps
                // each notification's own go_index and leaves the others live after a tap.
                PendingIntent targetIntent =  PendingIntent.getActivity(context, (int) System.currentTimeMillis(), target, PendingIntent.FLAG_ONE_SHOT);

                NotificationUtil.show(context, push.getTitle(), push.getContent(), targetIntent);

                // Uses the same type split as the tap target above. Both branches pass the raw
                // type on.
                if (push.getBtype() == 1 || push.getBtype() == 2 || push.getBtype() == 3) {
                    prerecordController.notifyPrerecordStatusChanged(push.getBtype());
                } else
                {
                    packagingController.notifyPackagingStatusChanged(push.getBtype());
                }

            } else {
                Log.e("Push", "数据结构无法解析:" + json);
            }
        } else {
            Log.e("Push", "数据内容为空");
        }
    }
}
