package group.eryu.yundao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Registers the app with WeChat again when WeChat asks for it.
 */
public class WxAppRegister extends BroadcastReceiver {

    @Inject
    IWXAPI iwxapi;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fields are filled here; iwxapi is null until this call, so injection must come before
        // any use of it.
        AndroidInjection.inject(this, context);

        // The app id comes from the same string resource that YundaoApplication passes to
        // WXApiModule.
        iwxapi.registerApp(context.getString(R.string.wx_app_id));
    }
}
