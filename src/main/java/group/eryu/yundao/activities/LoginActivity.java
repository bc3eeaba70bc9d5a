/*
 * Login screen: the user enters a mobile number and can request an SMS code or submit the second
 * field to UserController.login. After a successful login, ConfigController.sync must finish
 * before MainActivity opens. A progress dialog covers the time from submit until one of four
 * outcomes: sync done, sync error, login refused, or login error. Each outcome dismisses the
 * dialog, and only the first leaves this screen.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.utils.ProgressDialogUtil;

import javax.inject.Inject;

/**
 * Log in with the phone number and the password or SMS code, then load the app config and open
 * MainActivity.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * These views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.edt_mobile)
    EditText mobile;
    @BindView(R.id.edt_password)
    EditText password;
    @Inject
    UserController userController;
    @Inject
    ConfigController configController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding comes after setContentView so the views exist. Injection follows, and it fills
        // the controllers before any click can reach the handlers.
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
    }

    @OnClick(R.id.btn_send_code)
    void onSendCodeClick() {
        // Only emptiness is checked; no format check of the number is made here.
        if (mobile.getText().length() <= 0) {
            Toast.makeText(this, R.string.input_mobile_plz, Toast.LENGTH_LONG).show();
            return;
        }
        // A false result and an error get different toasts: false shows the failure string, while
        // an error shows its own message.
        userController.sendValidateCode(mobile.getText().toString())
                .onResult(sent -> Toast.makeText(this, sent ? R.string.account_code_sent
                        : R.string.account_code_send_failed, Toast.LENGTH_SHORT).show())
                .onError(throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show());
    }

    @OnClick(R.id.btn_login)
    void onLoginClick() {
        if (mobile.getText().length() <= 0) {
            Toast.makeText(this, R.string.input_mobile_plz, Toast.LENGTH_LONG).show();
            return;
        }
        if (password.getText().length() <= 0) {
            Toast.makeText(this, R.string.account_input_password_plz, Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog stays up across both async calls, login and then sync.
        ProgressDialogUtil.show(this, getString(R.string.plz_wait));
        userController.login(mobile.getText().toString(), password.getText().toString())
                .onResult(success -> {
                    if (success) {
                        // Config is otherwise only loaded by the auto-login in WelcomeActivity.
                        configController.sync().onResult(result -> {
                            // The dialog is dismissed before goToMain, since goToMain finishes
                            // this activity.
                            ProgressDialogUtil.dismiss();
                            goToMain();
                        }).onError(throwable -> {
                            ProgressDialogUtil.dismiss();
                            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                    } else {
                        // success == false means the server answered but refused; transport or
                        // server errors arrive through onError below.
                        ProgressDialogUtil.dismiss();
                        Toast.makeText(this, R.string.account_login_rejected, Toast.LENGTH_LONG).show();
                    }
                })
                .onError(throwable -> {
                    ProgressDialogUtil.dismiss();
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Starts MainActivity in a fresh task, passing on the page a push notification asked for.
     */
    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // go_index defaults to 0 when this screen was started without it, so a plain launch opens
        // page 0.
        intent.putExtra(MainActivity.EXTRA_PAGE, getIntent().getIntExtra("go_index", 0));
        // NEW_TASK with CLEAR_TASK drops this screen and everything below it, so Back from
        // MainActivity cannot return to the login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
