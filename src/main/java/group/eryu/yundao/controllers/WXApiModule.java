/*
 * Holds one IWXAPI and hands it to the dependency graph. The context-based constructor creates the
 * client and registers it under the app id, while the other constructor takes a client that is
 * already built.
 */
package group.eryu.yundao.controllers;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Provides;

@dagger.Module
public class WXApiModule {
    private IWXAPI iwxapi;

    public WXApiModule(Context context, String wxAppId) {
        this.iwxapi = WXAPIFactory.createWXAPI(context, wxAppId);
        this.iwxapi.registerApp(wxAppId);
    }

    public WXApiModule(IWXAPI iwxapi) {
        this.iwxapi = iwxapi;
    }

    @Provides
    public IWXAPI providesIWXAPI() {
        return iwxapi;
    }
}
