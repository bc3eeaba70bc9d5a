/*
 * Tests the welcome screen, which is launched fresh each time: its update dialog, its privacy
 * terms and where a remembered login leads. Each test first sets the fake server's state, such as
 * a newer version, expired tokens or a garbled config answer, and then calls launch, which runs
 * WelcomeActivity through setup. Dialog buttons are pressed through press, which idles the main
 * looper so what a button starts has happened before the asserts run. Started screens are checked
 * through the recorded intents or by next, which waits for one of a given class.
 */
package group.eryu.yundao;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.WebPageActivity;
import group.eryu.yundao.activities.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch screen: update check, privacy terms and the remembered log-in.
 */
public class LaunchJobsTest extends AppTest {

    @Test
    public void newerVersionOffersTheDownload() {
        // Version code 2 named 1.1.0 is newer than the app; with no minVersionCode the update may
        // be skipped.
        JSONObject version = newVersion(false);
        WelcomeActivity welcome = launch();
        AlertDialog update = (AlertDialog) waitForDialog();
        assertEquals(welcome.getString(R.string.new_version_released_format, "1.1.0"), message(update));
        // Download starts a view intent for downloadUrl while the welcome screen stays open.
        press(update, DialogInterface.BUTTON_POSITIVE);
        assertDownload(version);
        assertFalse(welcome.isFinishing());
        // The update dialog is still the latest, so pressing download opened no other dialog.
        assertSame(update, ShadowDialog.getLatestDialog());

        // A new launch shows the update again; declining it moves on to the terms dialog with its
        // WebView.
        launch();
        Dialog again = waitForDialog();
        press(again, DialogInterface.BUTTON_NEGATIVE);
        assertNotNull(find(waitForDialog().getWindow().getDecorView(), WebView.class));
    }

    @Test
    public void forcedVersionAllowsOnlyUpgradeOrExit() {
        // minVersionCode 2 makes the new version required.
        JSONObject version = newVersion(true);
        WelcomeActivity welcome = launch();
        AlertDialog update = (AlertDialog) waitForDialog();
        assertEquals(welcome.getString(R.string.new_version_force_update_format, "1.1.0"), message(update));
        // Declining a required update finishes the screen and starts nothing.
        press(update, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        welcome = launch();
        press(waitForDialog(), DialogInterface.BUTTON_POSITIVE);
        assertDownload(version);
        // Even after the download starts the screen finishes, so the app cannot go on without
        // updating.
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void acceptedTermsAreNotShownAgain() {
        launchToLogin();
        // launchToLogin has accepted the terms, so the latest dialog is the terms dialog; the next
        // launch goes straight to login without a new one.
        Dialog terms = ShadowDialog.getLatestDialog();
        launch();
        next(LoginActivity.class);
        assertSame(terms, ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningTheTermsCloses() {
        WelcomeActivity welcome = launch();
        press(waitForDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void termsLinksOpenTheirPages() {
        WelcomeActivity welcome = launch();
        Dialog terms = waitForDialog();
        WebView view = find(terms.getWindow().getDecorView(), WebView.class);
        // The terms are loaded as HTML with a base URL; their links use the newtab: scheme and are
        // found in order, the about page first and then the security policy.
        Matcher links = Pattern.compile("href=\"(newtab:[^\"]+)\"").matcher(shadowOf(view).getLastLoadDataWithBaseURL().data);
        for (int title : new int[]{R.string.about, R.string.security_policy}) {
            assertTrue(links.find());
            // Returning true means the app handled the link itself, opening WebPageActivity with
            // the address after the newtab: prefix.
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, links.group(1)));
            WebPageActivity page = next(WebPageActivity.class);
            assertEquals(welcome.getString(title), ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(links.group(1).substring("newtab:".length()),
                    shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        // Following the links leaves the terms dialog open.
        assertTrue(terms.isShowing());
    }

    @Test
    public void rememberedLogInOpensTheMainScreen() {
        login(PHONE, PASSWORD);
        launch();
        next(MainActivity.class);
    }

    @Test
    public void refusedRememberedTokenGoesToLogIn() {
        login(PHONE, PASSWORD);
        // The stored token is now refused, so the launch falls back to the login screen.
        server.expireTokens(PHONE);
        launch();
        next(LoginActivity.class);
    }

    @Test
    public void rememberedLogInWhoseSettingsCannotBeReadGoesToLogIn() {
        login(PHONE, PASSWORD);
        // The app config answer cannot be read, which also sends the launch to login.
        server.garble("rest/jformAppConfigController");
        launch();
        next(LoginActivity.class);
    }

    private JSONObject newVersion(boolean forced) {
        // The appVersion section is changed in place and returned so the test can compare its
        // downloadUrl.
        JSONObject version = server.section("appVersion");
        version.put("versionCode", 2);
        version.put("versionStr", "1.1.0");
        if (forced) {
            version.put("minVersionCode", 2);
        }
        return version;
    }

    private static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertDownload(JSONObject version) {
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(version.getString("downloadUrl"), download.getDataString());
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Searches depth first, the root included, returning the first view of the type or null
        // when there is none.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
