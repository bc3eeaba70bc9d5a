/*
 * Drives the app with Robolectric from the welcome screen: it accepts the privacy dialog, fills
 * and submits the login form, and waits on the main screen until the home banner has items, saving
 * a PNG of each screen along the way. The other test submits a bad password and checks for the
 * rejection toast and that no new screen starts. NATIVE graphics mode is what makes drawing a view
 * produce real pixels for these files.
 */
package group.eryu.yundao;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.WelcomeActivity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the README runs it: from the launcher through the privacy terms and the log-in to the home
 * tab, with a screenshot of each screen in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void acceptTermsLogInAndSeeTheHomeTab() throws IOException {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The terms come up as a separate dialog window over the welcome screen, so each window's
        // decor view is captured on its own.
        Dialog privacy = waitForDialog();
        screenshot(welcome.getWindow().getDecorView(), "1-welcome");
        screenshot(privacy.getWindow().getDecorView(), "2-privacy-terms");
        ((AlertDialog) privacy).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the terms is what leads on to the login screen.
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edt_mobile, PHONE);
        type(login, R.id.edt_password, PASSWORD);
        screenshot(login.getWindow().getDecorView(), "3-login");
        click(login, R.id.btn_login);
        MainActivity main = next(MainActivity.class);
        Banner banner = main.findViewById(R.id.banner_home);
        // The capture waits until the banner's adapter holds items, so the saved home tab shows
        // loaded content rather than an empty banner.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() > 0);
        screenshot(main.getWindow().getDecorView(), "4-main");
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        LoginActivity login = launchToLogin();
        type(login, R.id.edt_mobile, PHONE);
        type(login, R.id.edt_password, "wrong");
        click(login, R.id.btn_login);
        waitFor(() -> login.getString(R.string.account_login_rejected).equals(ShadowToast.getTextOfLatestToast()));
        // A rejected login starts nothing new, so there is no pending started activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static void screenshot(View view, String name) throws IOException {
        // The size comes from the view's last layout; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The mkdirs result is not checked; it is false when the folder already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
