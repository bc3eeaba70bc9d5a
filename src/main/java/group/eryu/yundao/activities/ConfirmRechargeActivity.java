/*
 * Relays the outcome of a WeChat payment back into the app. onCreate injects the fields and then
 * hands the launch intent to the injected IWXAPI, which calls back onReq or onResp on this
 * activity. Only onResp acts: it starts RechargeSelectActivity with the result and closes this
 * screen.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.RechargeController;

import javax.inject.Inject;

/**
 * WeChat's pay result screen (reached as wxapi.WXPayEntryActivity): hands the result code to
 * RechargeSelectActivity, which reports it and closes.
 */
public class ConfirmRechargeActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Inject
    RechargeController rechargeController;
    @Inject
    IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_recharge);
        // Injection must come before handleIntent, because iwxapi is null until it runs and
        // handleIntent may call back into this handler.
        AndroidInjection.inject(this);
        iwxapi.handleIntent(getIntent(), this);
    }

    /**
     * Requests coming from WeChat are ignored; only the payment response is acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * errCode 0 is paid, -1 failed, -2 cancelled by the user.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // EXTRA_RETURN marks the start as a return from payment, and EXTRA_RESULT carries errCode
        // unchanged. finish() then takes this screen off the stack, so Back does not land on it.
        Intent intent = new Intent(this, RechargeSelectActivity.class);
        intent.putExtra(RechargeSelectActivity.EXTRA_RETURN, true);
        intent.putExtra(RechargeSelectActivity.EXTRA_RESULT, baseResp.errCode);
        startActivity(intent);
        finish();
    }
}
