/*
 * Lets the user pick a membership plan or a top-up amount and pay for it through the WeChat SDK.
 * onCreate fetches member options into the first two radio buttons and recharge options into the
 * next six, filling paired lists whose indexes match those button slots. onRechargeNowClick maps
 * the checked button back to those lists and submits the matching order, then hands the returned
 * order fields to IWXAPI as a PayReq. When started with EXTRA_RETURN set, it instead reads a
 * result code from EXTRA_RESULT, shows the outcome and finishes.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yuxingxin.library.MultiRadioGroup;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.RechargeController;
import group.eryu.yundao.entities.MemberOption;
import group.eryu.yundao.entities.RechargeOption;
import group.eryu.yundao.exceptions.ChargeFailedException;
import group.eryu.yundao.utils.DialUtil;
import group.eryu.yundao.utils.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechargeSelectActivity extends AppCompatActivity
    implements MultiRadioGroup.OnCheckedChangeListener {
  /**
   * Intent flag; when true, onCreate treats the launch as a payment-result report rather than a
   * selection screen.
   */
  public static final String EXTRA_RETURN = "return";
  /**
   * Intent extra holding a BaseResp error code, read only when EXTRA_RETURN is true and ERR_COMM
   * when absent.
   */
  public static final String EXTRA_RESULT = "result";
  private static final int REQ_RECHARGE = 1;
  @Inject RechargeController rechargeController;
  @BindView(R.id.radios)
  MultiRadioGroup radios;
  @BindView(R.id.btn_recharge_now)
  Button rechargeNow;
  @Inject IWXAPI iwxapi;
  /**
   * Top-up amounts for radioOptions slots 2 to 7 in order: values.get(i) belongs to
   * radioOptions.get(i + 2).
   */
  List<Integer> values = new ArrayList<>();
  /**
   * Give amounts, paired index by index with values.
   */
  List<Integer> tokens = new ArrayList<>();
  /**
   * Member option counts for radioOptions slots 0 and 1: memCounts.get(i) belongs to
   * radioOptions.get(i).
   */
  List<Integer> memCounts = new ArrayList<>();
  /**
   * Member day counts, paired index by index with memCounts.
   */
  List<Integer> memDays = new ArrayList<>();
  /**
   * Order matters: the first two entries are the member slots and the last six the top-up slots,
   * matching the index offsets used in onCreate and onRechargeNowClick.
   */
  @BindViews({
    R.id.radio_v0,
    R.id.radio_v1,
    R.id.radio_1,
    R.id.radio_2,
    R.id.radio_3,
    R.id.radio_4,
    R.id.radio_5,
    R.id.radio_6,
  })
  List<RadioButton> radioOptions;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recharge_select);
    ButterKnife.bind(this);
    // Must come before the controller calls below, which read rechargeController.
    AndroidInjection.inject(this);
    radios.setOnCheckedChangeListener(this);
    // Enabled only once at least one option of either kind has been placed on a button; with no
    // options at all it stays disabled.
    rechargeNow.setEnabled(false);
    // Dismissed by either recharge-option callback or by the result branch below; the
    // member-option callbacks never dismiss it.
    ProgressDialogUtil.show(this, getString(R.string.plz_wait));
    rechargeController
        .getMemberOptions()
        .onResult(
            options -> {
              // A launch that only reports a payment result has closed by now: answers are dropped.
              if (isFinishing()) return;
              // Cleared before refilling so list indexes stay aligned with button slots.
              memCounts.clear();
              memDays.clear();
              // At most two member options are shown: with 3 options only indexes 0 and 1 are
              // used, and with none the loop does nothing.
              for (int i = 0; i < Math.min(options.size(), 2); i++) {
                RadioButton radio = radioOptions.get(i);
                final MemberOption option = options.get(i);
                radio.setText(
                    getString(
                        R.string.member_top_up_info_format,
                        option.getCount() / 100.0f,
                        option.getDay()));
                radio.setVisibility(View.VISIBLE);
                memCounts.add(option.getCount());
                memDays.add(option.getDay());
                // The first member option is pre-checked, so the recharge button works without a
                // user selection.
                if (i == 0) radios.check(radio.getId());
                rechargeNow.setEnabled(true);
              }
            })
        .onError(
            e -> {
              if (isFinishing()) return;
              Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            });
    rechargeController
        .getRechargeOptions()
        .onResult(
            options -> {
              if (isFinishing()) return;
              ProgressDialogUtil.dismiss();
              values.clear();
              tokens.clear();
              // Up to six top-up options fill slots 2 to 7; the +2 offset skips the two member
              // slots.
              for (int i = 0; i < Math.min(options.size(), 6); i++) {
                RadioButton radio = radioOptions.get(i + 2);
                final RechargeOption option = options.get(i);
                radio.setText(
                    getString(
                        R.string.top_up_info_format,
                        option.getCount() / 100,
                        option.getGivecount() / 100));
                radio.setVisibility(View.VISIBLE);
                values.add(option.getCount());
                tokens.add(option.getGivecount());
                rechargeNow.setEnabled(true);
              }
            })
        .onError(
            e -> {
              if (isFinishing()) return;
              ProgressDialogUtil.dismiss();
              Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            });
    final boolean returnResult = getIntent().getBooleanExtra(EXTRA_RETURN, false);

    if (returnResult) {
      // This launch closes at once, so the progress dialog shown above is closed first.
      ProgressDialogUtil.dismiss();
      final int result = getIntent().getIntExtra(EXTRA_RESULT, BaseResp.ErrCode.ERR_COMM);
      // On ERR_OK, return to MainActivity; CLEAR_TOP removes activities above an existing
      // MainActivity in the task.
      if (result == BaseResp.ErrCode.ERR_OK) {
        Toast.makeText(this, R.string.top_up_success, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
      } else if (result == BaseResp.ErrCode.ERR_COMM) {
        // error
        Toast.makeText(this, R.string.top_up_failed, Toast.LENGTH_SHORT).show();
        finish();
      } else {
        // Any other result code finishes without a message.
        finish();
      }
    }
  }

  @OnClick(R.id.service_phone)
  void onServicePhoneClick() {
    DialUtil.call(this, "12345678901");
  }

  @OnClick(R.id.btn_recharge_now)
  void onRechargeNowClick() {
    // If this id matches no filled slot, value stays 0 and the method returns at the value check
    // below.
    final int checkedId = radios.getCheckedRadioButtonId();
    int value = 0;
    int token = 0;
    // True when a top-up slot matched; false means a member plan or nothing was picked, and
    // selects submitMember below.
    boolean recharge = false;
    // values.size() bounds the search, so buttons that received no option are never matched.
    for (int i = 0; i < values.size(); i++) {
      final RadioButton radioButton = radioOptions.get(i + 2);
      if (radioButton.getId() == checkedId) {
        value = values.get(i);
        token = tokens.get(i);
        recharge = true;
        break;
      }
    }
    if (!recharge) {
      // Member slots are searched only when no top-up slot matched; here token carries the day
      // count instead of a give amount.
      for (int i = 0; i < memCounts.size(); i++) {
        final RadioButton radioButton = radioOptions.get(i);
        if (radioButton.getId() == checkedId) {
          value = memCounts.get(i);
          token = memDays.get(i);
          recharge = false;
          break;
        }
      }
    }
    Log.d(
        "RechargeSelectActivity",
        "value:" + value + ",token:" + token + ",type :" + (recharge ? 1 : 0));
    // Zero or negative means no match or an option without an amount, so nothing is submitted.
    if (value <= 0) {
      return;
    }
    // Payment needs the installed app's API level to reach the SDK's pay-supported level;
    // otherwise a snackbar is shown and no order is created.
    boolean isPaySupported = iwxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    if (!isPaySupported) {
      Snackbar.make(rechargeNow, R.string.weixin_not_available, Snackbar.LENGTH_LONG).show();
      return;
    }
    // Both submit paths dismiss this dialog in their result and error callbacks.
    ProgressDialogUtil.show(this, getString(R.string.commiting_order));
    if (!recharge) {
      // Member order: submitMember receives the count and the day count.
      rechargeController
          .submitMember(value, token)
          .onResult(
              order -> {
                // The server's order fields are copied into the payment request as they are; only
                // signType and extData are set here.
                PayReq request = new PayReq();
                request.appId = order.getAppId();
                request.partnerId = order.getPartnerId();
                request.prepayId = order.getPrepayId();
                request.nonceStr = order.getNonceStr();
                request.timeStamp = order.getTimeStamp();
                request.packageValue = order.getPackageValue();
                request.sign = order.getSign();
                request.signType = "MD5";
                request.extData = ""; // optional
                // The argument check is only logged; the request is sent whatever it returns.
                final boolean checkPa = request.checkArgs();
                Log.d("WxPay", "args:" + checkPa);
                // sendReq only reports whether the request was handed over; the payment outcome is
                // not known here.
                final boolean sendResult = iwxapi.sendReq(request);
                if (sendResult) {
                  Log.d("WxPay", "sendReq成功");
                  ProgressDialogUtil.dismiss();
                } else {
                  Log.d("WxPay", "sendReq失败");
                  ProgressDialogUtil.dismiss();
                }
              })
          .onError(
              e -> {
                ProgressDialogUtil.dismiss();
                // Only ChargeFailedException messages are shown; other errors just close the
                // dialog.
                if (e instanceof ChargeFailedException) {
                  Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
              });
    } else {
      // Top-up order: submitRecharge receives the amount and the give amount; the request below is
      // built the same way as in the member branch.
      rechargeController
          .submitRecharge(value, token)
          .onResult(
              order -> {
                PayReq request = new PayReq();
                request.appId = order.getAppId();
                request.partnerId = order.getPartnerId();
                request.prepayId = order.getPrepayId();
                request.nonceStr = order.getNonceStr();
                request.timeStamp = order.getTimeStamp();
                request.packageValue = order.getPackageValue();
                request.sign = order.getSign();
                request.signType = "MD5";
                request.extData = ""; // optional
                final boolean checkPa = request.checkArgs();
                Log.d("WxPay", "args:" + checkPa);
                final boolean sendResult = iwxapi.sendReq(request);
                if (sendResult) {
                  Log.d("WxPay", "sendReq成功");
                  ProgressDialogUtil.dismiss();
                } else {
                  Log.d("WxPay", "sendReq失败");
                  ProgressDialogUtil.dismiss();
                }
              })
          .onError(
              e -> {
                ProgressDialogUtil.dismiss();
                if (e instanceof ChargeFailedException) {
                  Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
              });
    }
  }

  @OnClick(R.id.btn_back)
  void onBackClick() {
    onBackPressed();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Finishes only on RESULT_OK for this request code; other results fall through after the
    // superclass call.
    if (requestCode == REQ_RECHARGE) {
      if (resultCode == RESULT_OK) {
        finish();
      }
    }
  }

  @Override
  public void onCheckedChanged(MultiRadioGroup group, @IdRes int checkedId) {
    group.check(checkedId);
  }
}
