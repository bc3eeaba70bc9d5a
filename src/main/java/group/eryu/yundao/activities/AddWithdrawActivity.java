/*
 * Screen where the user asks to withdraw either cash or fuel-card balance. The amount field
 * accepts decimal input, and a radio group sets withdrawType (0 for cash, 1 for fuel card). On
 * confirm, the amount is checked against a minimum read from configuration in cents, then sent
 * through UserController.requestWithdraw; the screen closes only when the server accepts the
 * request. Each time the screen resumes, it reloads the user's info and shows the withdrawable
 * cash and fuel amounts in yuan.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.utils.DecimalInputFilter;

import java.math.BigDecimal;
import java.util.Locale;

import javax.inject.Inject;

public class AddWithdrawActivity extends AppCompatActivity {

    @BindView(R.id.edt_amount)
    EditText amount;
    @BindView(R.id.txt_can_pick_cash)
    TextView canPickCash;
    @BindView(R.id.txt_can_pick_fuel)
    TextView canPickFuel;
    @Inject
    UserController userController;
    @Inject
    ConfigController configController;
    @BindView(R.id.rg_withdraw_type)
    RadioGroup rgWithdrawType;

    int withdrawType = 0;//提现类型：0，现金，1，油卡

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_withdraw);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        // setFilters replaces any filters declared in the layout, so DecimalInputFilter(2) is the
        // only filter on the amount field.
        amount.setFilters(new InputFilter[] { new DecimalInputFilter(2)});

        rgWithdrawType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the cash button selects the fuel card, including -1
                // when the group's selection is cleared.
                if (checkedId==R.id.rb_withdraw_cash){
                    withdrawType=0;
                }else {
                    withdrawType=1;
                }
            }
        });

    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        // Empty input is rejected before parsing, because new BigDecimal("") would throw.
        if (amount.getText().length() <= 0) {
            Snackbar.make(amount, "请输入提现金额", Snackbar.LENGTH_LONG).show();
        } else {
            // BigDecimal keeps the comparison exact: input "9.99" against config "1000" compares
            // 9.99 with 10 and shows the minimum message.
            BigDecimal value = new BigDecimal(amount.getText().toString());

            // configured minimums are stored in cents
            if (withdrawType == 0){
                String cash = configController.getConfig("cash");
                // A null or empty config value skips the minimum check, so any amount goes through
                // to the request.
                if (!TextUtils.isEmpty(cash)){
                    BigDecimal cashConfig = new BigDecimal(cash);
                    // The cents value is divided by 100 exactly; e.g. config "1005" gives 10.05 yuan.
                    if (value.compareTo(cashConfig.divide(new BigDecimal(100)))<0){
                        Snackbar.make(amount, "输入的提现现金金额应大于或等于" + cashConfig.divide(new BigDecimal(100)) + "元", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }
            }
            // Fuel withdrawals follow the same rule as cash but use the "fuelcost" key;
            // withdrawType is either 0 or 1, so only one of the two blocks runs.
            if (withdrawType == 1){
                String fuel = configController.getConfig("fuelcost");
                if (!TextUtils.isEmpty(fuel)){
                    BigDecimal fuelConfig = new BigDecimal(fuel);
                    if (value.compareTo(fuelConfig.divide(new BigDecimal(100)))<0){
                        Snackbar.make(amount, "输入的提现油费金额应大于或等于" + fuelConfig.divide(new BigDecimal(100)) + "元", Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }
            }

            // The request is sent only after the matching minimum check passes. A refusal in the
            // response body shows the server's message and leaves the input in place for another
            // try.
            userController.requestWithdraw(value,withdrawType)
                    .onResult(responseBody -> {
                        if (responseBody.isOk()) {
                            finish();
                        } else {
                            Toast.makeText(AddWithdrawActivity.this, responseBody.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    })
                    .onError(throwable -> Snackbar.make(amount, throwable.getMessage(), Snackbar.LENGTH_LONG).show());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume refreshes the balances each time the user returns to this screen.
        userController.getCurrentUserInfo()
                .onResult(userInfo -> {
                    Log.d("userInfo--->",userInfo.toString());
                    // The withdrawable amount is the balance minus the locked part, in cents,
                    // converted to yuan. For example, a fuel count of 12345 with 2345 locked gives
                    // 10000 cents, shown as "100.00". Locale.ENGLISH keeps the dot as the decimal
                    // separator.
                    canPickFuel.setText(String.format(Locale.ENGLISH, "%.2f", (userInfo.getFuelcostCount().intValue() - userInfo.getLockFuelcostCount().intValue()) / 100.0));
                    canPickCash.setText(String.format(Locale.ENGLISH, "%.2f", (userInfo.getCashCount().intValue() - userInfo.getLockCashCount().intValue()) / 100.0));
                });
    }
}
