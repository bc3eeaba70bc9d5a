/*
 * Settings screen whose buttons each open another screen: notifications, two web pages shown
 * through WebPageActivity, or login after logout. Logout calls UserController.logout and then
 * opens a fresh LoginActivity task on both success and error; the error case also shows its
 * message. No view fields are bound, only click handlers.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Inject;

/**
 * Settings: notifications, the service agreement and privacy policy pages, and log out.
 */
public class MoreSettingActivity extends AppCompatActivity {

    @Inject
    UserController userController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_setting);
        ButterKnife.bind(this);
        // Injection comes after binding but before any click can arrive, which matters only for
        // onLogoutClick, the one handler using userController.
        AndroidInjection.inject(this);
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        // Back is delegated to the system back handling, so it behaves like the hardware key.
        onBackPressed();
    }

    @OnClick(R.id.btn_notification)
    void onNotificationClick() {
        startActivity(new Intent(this, MyNotificationActivity.class));
    }

    /**
     * Same page and title as the agreement link in WelcomeActivity's privacy dialog.
     */
    @OnClick(R.id.btn_about)
    void onAboutClick() {
        Intent intent = new Intent(this, WebPageActivity.class);
        intent.putExtra("title", getString(R.string.about));
        intent.putExtra("url", "https://www.portal.example/index/index/about");
        startActivity(intent);
    }

    @OnClick(R.id.btn_security_policy)
    void onSecurityPolicyClick() {
        // The page is passed as title and url extras, the same keys onAboutClick uses.
        Intent intent = new Intent(this, WebPageActivity.class);
        intent.putExtra("title", getString(R.string.security_policy));
        intent.putExtra("url", "https://www.portal.example/security_policy.html");
        startActivity(intent);
    }

    /**
     * logout removes the stored login before calling the server, so the login screen follows
     * whatever the server answers.
     */
    @OnClick(R.id.btn_logout)
    void onLogoutClick() {
        // A failed logout still goes to the login screen, after a toast with the error message.
        userController.logout()
                .onResult(result -> goToLogin())
                .onError(throwable -> {
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    goToLogin();
                });
    }

    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every screen of the logged-in session, so Back from the
        // login screen cannot return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
