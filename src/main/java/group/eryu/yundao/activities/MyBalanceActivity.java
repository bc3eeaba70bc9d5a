/*
 * Shows the current user's balances and opens the related top-up, withdrawal and history screens.
 * Each onResume fetches the user info again and fills five text views, so the numbers refresh
 * after coming back from a top-up or withdrawal. A token timeout sends the user to the login
 * screen; any other error shows a toast and leaves the previous text in place. Each button starts
 * a single screen and keeps this one on the stack.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows the account balances and leads to top-up, withdrawal and their histories.
 */
public class MyBalanceActivity extends AppCompatActivity {

    @BindView(R.id.txt_tokens)
    TextView tokens;
    @BindView(R.id.txt_free_count)
    TextView freeCount;
    @BindView(R.id.txt_balance)
    TextView balance;
    @BindView(R.id.txt_can_pick_cash)
    TextView canPickCash;
    @BindView(R.id.txt_can_pick_fuel)
    TextView canPickFuel;
    @Inject
    UserController userController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Amounts are in cents; available means total minus locked, as in PrerecordListFragment
        // and AddWithdrawActivity.
        userController.getCurrentUserInfo()
                .onResult(userInfo -> {
                    // Locale.ENGLISH keeps a dot as the decimal separator on any device. Dividing
                    // by 100.0 keeps the cents: daibicount 12345 with lockdaibicount 345 shows
                    // 120.00, where integer division would drop the fraction.
                    tokens.setText(String.format(Locale.ENGLISH, "%.2f", (userInfo.getDaibicount() - userInfo.getLockdaibicount()) / 100.0));
                    // The free count is a plain integer, not cents, so it has no division.
                    freeCount.setText(String.format(Locale.ENGLISH, "%d", userInfo.getFreecount() - userInfo.getLockfreecount()));
                    // The balance is shown whole, with nothing locked subtracted.
                    balance.setText(String.format(Locale.ENGLISH, "%.2f", userInfo.getYuecount().doubleValue() / 100.0));
                    // intValue() turns both numbers into ints before subtracting: cash 5000 with
                    // 1250 locked shows 37.50.
                    canPickCash.setText(String.format(Locale.ENGLISH, "%.2f", (userInfo.getCashCount().intValue() - userInfo.getLockCashCount().intValue()) / 100.0));
                    canPickFuel.setText(String.format(Locale.ENGLISH, "%.2f", (userInfo.getFuelcostCount().intValue() - userInfo.getLockFuelcostCount().intValue()) / 100.0));
                })
                .onError(throwable -> {
                    // Only a token timeout leaves this screen; TokenTimeoutUtil decides which
                    // errors count as one.
                    if (TokenTimeoutUtil.isTimeout(throwable)) {
                        TokenTimeoutUtil.goToLogin(this);
                    } else {
                        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_recharge)
    void onRechargeClick() {
        startActivity(new Intent(this, RechargeSelectActivity.class));
    }

    @OnClick(R.id.btn_recharge_list)
    void onRechargeListClick() {
        startActivity(new Intent(this, RechargeListActivity.class));
    }

    @OnClick(R.id.btn_consume_list)
    void onConsumeListClick() {
        startActivity(new Intent(this, ConsumeListActivity.class));
    }

    @OnClick(R.id.btn_withdraw)
    void onWithdrawClick() {
        startActivity(new Intent(this, AddWithdrawActivity.class));
    }

    @OnClick(R.id.btn_withdraw_list)
    void onWithdrawListClick() {
        startActivity(new Intent(this, WithdrawListActivity.class));
    }

    @OnClick(R.id.btn_taken_list)
    void onTakenListClick() {
        startActivity(new Intent(this, MyHasTakenActivity.class));
    }
}
