/*
 * Robolectric tests that drive log-in and the main screen against the per-test BackendServer, then
 * check both what the screen shows and what the server recorded. Each test starts from the
 * launcher through launchToLogin or login, polls the main looper while the app's calls finish, and
 * reads the next started activity, the latest dialog or the latest toast. Some tests change server
 * data mid-test, by expiring tokens or editing config or a user's expiry date, to steer the next
 * answer. The tip tests swap RxJava's io scheduler and reset it in finally, so later tests get the
 * default again.
 */
package group.eryu.yundao;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import group.eryu.yundao.activities.ExplorsionActivity;
import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.MoreSettingActivity;
import group.eryu.yundao.activities.MyPackagesActivity;
import group.eryu.yundao.activities.MyPreorderActivity;
import group.eryu.yundao.activities.PackageSearchActivity;
import group.eryu.yundao.activities.PrerecordActivity;
import group.eryu.yundao.activities.WelcomeActivity;
import group.eryu.yundao.dialogs.ShareDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log-in, the main screen's home and mine tabs, sharing, log-out and an expired session.
 */
public class AccountJobsTest extends AppTest {
    /**
     * Phone numbers used as account names; VIP's server record carries the expiryDate that the
     * membership tests read and change.
     */
    private static final String UNCERTIFIED = "13800000002";
    private static final String VIP = "13800000003";

    @Test
    public void smsCodeLogsIn() {
        LoginActivity login = launchToLogin();
        type(login, R.id.edt_mobile, UNCERTIFIED);
        click(login, R.id.btn_send_code);
        // The toast follows a server call made off the main thread, so it is polled for rather
        // than asserted at once.
        waitFor(() -> login.getString(R.string.account_code_sent).equals(ShadowToast.getTextOfLatestToast()));
        // The code typed is the one the server recorded for this number, so the test needs no
        // fixed code.
        type(login, R.id.edt_password, server.smsCode(UNCERTIFIED));
        click(login, R.id.btn_login);
        next(MainActivity.class);
        // Checks the server's side as well: reaching MainActivity alone would not prove a session
        // was opened.
        assertTrue(server.signedIn(UNCERTIFIED));
    }

    @Test
    public void refusedSmsRequestIsShown() {
        LoginActivity login = launchToLogin();
        // A five-digit number; the test expects the send-failed toast for it, not the code-sent
        // one.
        type(login, R.id.edt_mobile, "12345");
        click(login, R.id.btn_send_code);
        waitFor(() -> login.getString(R.string.account_code_send_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyFieldsAreAnsweredOnScreen() {
        LoginActivity login = launchToLogin();
        click(login, R.id.btn_send_code);
        // Asserted without waiting, since an empty field is answered on the main thread before any
        // request.
        assertEquals(login.getString(R.string.input_mobile_plz), ShadowToast.getTextOfLatestToast());
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.input_mobile_plz), ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_mobile, PHONE);
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.account_input_password_plz), ShadowToast.getTextOfLatestToast());
        // Nothing was started and no code was issued, so the empty-field checks stopped both flows
        // before the server.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(server.smsCode(PHONE));
    }

    @Test
    public void homeTabBannerAndCardsOpenTheirScreens() {
        MainActivity main = login(PHONE, PASSWORD);
        Banner banner = main.findViewById(R.id.banner_home);
        // The banner fills in after its request returns; the test expects exactly two real pages.
        waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
        // ViewPager2 holds its pages in an inner RecyclerView, its first child, so the shown page
        // is reached through a view holder.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The holder for the current item may not be laid out yet on the first rounds.
        waitFor(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        // The banner opens a web address through ACTION_VIEW, which is recorded on the application
        // rather than on MainActivity.
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("http://127.0.0.1:18090/static/apploadtip.html", ad.getDataString());

        // cards and screens are paired by index, so their orders must match.
        int[] cards = {R.id.ll_btn_pre_photo, R.id.ll_btn_pre_list, R.id.cv_packaging_find, R.id.cv_packaging_list, R.id.cv_explorsion};
        Class<?>[] screens = {PrerecordActivity.class, MyPreorderActivity.class, PackageSearchActivity.class,
                MyPackagesActivity.class, ExplorsionActivity.class};
        for (int i = 0; i < cards.length; i++) {
            click(main, cards[i]);
            // asSubclass turns Class<?> into a Class that fits next's Activity bound.
            next(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void closingTheMainScreenBeforeItsBannerComesIsSafe() throws Exception {
        LoginActivity login = launchToLogin();
        type(login, R.id.edt_mobile, PHONE);
        type(login, R.id.edt_password, PASSWORD);
        click(login, R.id.btn_login);
        // A one-element array lets the lambda store the intent it found.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // the server answers nothing while the test holds it: the home tab asks for its banner, the screen closes
        synchronized (server) {
            // Built from the intent the login screen started, while the test still holds the
            // server.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
            waitFor(() -> main.get().findViewById(R.id.banner_home) != null);
            // The screen is destroyed while its banner request is still unanswered.
            main.pause().stop().destroy();
        }
        // Called once the monitor is released, so the server can answer again.
        ProfileJobsTest.answersAfterClosing();
    }

    @Test
    @Config(shadows = LoadingWebView.class)
    public void loadTipIsShownOncePerContent() {
        // the tip page is fetched on an io thread: run it in line, so that a tip not shown is known not to come
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            login(PHONE, PASSWORD);
            // The first start after log-in must show the tip, and its WebView must have loaded the
            // url from the server's appConfig.
            Dialog tip = waitForDialog();
            assertEquals(server.section("appConfig").getString("apploadtipurl"),
                    shadowOf(LaunchJobsTest.find(tip.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
            // Cancelled so that later checks can compare against this same dialog instance.
            tip.cancel();

            Robolectric.buildActivity(WelcomeActivity.class).setup();
            next(MainActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            // Still the same dialog after the looper has run, so the second start with unchanged
            // config showed no new tip.
            assertSame(tip, ShadowDialog.getLatestDialog());

            // With the apploadtip value changed, the next start has to show a fresh dialog, as
            // assertNotSame checks.
            server.section("appConfig").put("apploadtip", "0");
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            next(MainActivity.class);
            assertNotSame(tip, waitForDialog());
        } finally {
            // Puts RxJava's schedulers and handlers back so later tests are not run in line.
            RxJavaPlugins.reset();
        }
    }

    @Test
    @Config(shadows = LoadingWebView.class)
    public void loadTipWithoutItsSwitchIsShownOncePerContent() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<Throwable> errors = new ArrayList<>();
        // Collects errors RxJava would otherwise send to its default handler; none may occur when
        // the switch is missing.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // Removing the key tests the path where the config has no apploadtip entry at all.
            server.section("appConfig").remove("apploadtip");
            login(PHONE, PASSWORD);
            Dialog tip = waitForDialog();
            tip.cancel();

            Robolectric.buildActivity(WelcomeActivity.class).setup();
            next(MainActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(tip, ShadowDialog.getLatestDialog());
            // Compared with an empty list rather than checked for size, so a failure prints the
            // errors themselves.
            assertEquals(new ArrayList<>(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void shareRegistrationLinkThroughWeChat() {
        MainActivity main = login(PHONE, PASSWORD);
        click(main, R.id.btn_share);
        Dialog share = waitForDialog();
        assertTrue(share instanceof ShareDialog);
        assertEquals("分享给好友", ((TextView) share.findViewById(R.id.txt_share_1)).getText().toString());
        assertEquals("分享到朋友圈", ((TextView) share.findViewById(R.id.txt_share_2)).getText().toString());
        // Tapping the first option must close the dialog before any send is tried.
        share.findViewById(R.id.lyt_share_1).performClick();
        assertFalse(share.isShowing());
        // WeChat is not installed: the SDK refuses the request, which the app leaves unanswered
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        // Nor may the app fall back to starting some other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void shareWithoutSessionIsRefusedOnScreen() {
        MainActivity main = login(PHONE, PASSWORD);
        // With the tokens expired, the share info request fails and the app must show its toast.
        server.expireTokens(PHONE);
        click(main, R.id.btn_share);
        waitFor(() -> main.getString(R.string.fail_to_get_share_info).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mineTabShowsNameWithoutMembership() {
        MainActivity main = login(PHONE, PASSWORD);
        tab(main, 1);
        // text returns null while the mine tab is not yet inflated, so polling on it is safe.
        waitFor(() -> PHONE.equals(text(main, R.id.tv_user_name)));
        assertEquals(R.mipmap.ic_user, shadowOf(((ImageView) main.findViewById(R.id.img_vip)).getDrawable()).getCreatedFromResId());
        // A user without membership gets the plain icon and no expiry row.
        assertFalse(main.findViewById(R.id.ll_vip_date).isShown());
    }

    @Test
    public void mineTabShowsMembershipAndItsExpiry() {
        MainActivity main = login(VIP, PASSWORD);
        tab(main, 1);
        String expiry = main.getString(R.string.mine_vip_expire_date, server.user(VIP).getString("expiryDate"));
        waitFor(() -> expiry.equals(text(main, R.id.tv_vip_date)));
        assertEquals(VIP, text(main, R.id.tv_user_name));
        assertEquals(R.mipmap.ic_user_vip, shadowOf(((ImageView) main.findViewById(R.id.img_vip)).getDrawable()).getCreatedFromResId());

        // Two days before today, so the membership counts as lapsed.
        String lapsed = LocalDate.now().minusDays(2).toString();
        server.user(VIP).put("expiryDate", lapsed);
        // Switching away and back makes the mine tab load the user again with the changed date.
        tab(main, 0);
        tab(main, 1);
        // A lapsed date is shown with the "(已过期)" suffix appended to the usual text.
        waitFor(() -> (main.getString(R.string.mine_vip_expire_date, lapsed) + "(已过期)").equals(text(main, R.id.tv_vip_date)));
        // A lapsed member gets ic_user_default, an icon distinct from both the member and
        // non-member ones.
        assertEquals(R.mipmap.ic_user_default, shadowOf(((ImageView) main.findViewById(R.id.img_vip)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void logOutForgetsTheRememberedLogIn() {
        MainActivity main = login(PHONE, PASSWORD);
        tab(main, 1);
        // The settings card exists only once the mine page has been created.
        waitFor(() -> main.findViewById(R.id.cv_setting) != null);
        click(main, R.id.cv_setting);
        MoreSettingActivity settings = next(MoreSettingActivity.class);
        click(settings, R.id.btn_logout);
        next(LoginActivity.class);
        // Log-out must end the session on the server too.
        assertFalse(server.signedIn(PHONE));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The next launch goes to LoginActivity rather than MainActivity, so the remembered log-in
        // is gone.
        next(LoginActivity.class);
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        MainActivity main = login(PHONE, PASSWORD);
        server.expireTokens(PHONE);
        tab(main, 1);
        // The tab's request fails on the expired token, and the app answers with an alert.
        AlertDialog timeout = (AlertDialog) waitForDialog();
        assertEquals("登录超时，请重新登录", ((TextView) timeout.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so the only way on is the button that leads to log-in.
        assertFalse(shadowOf(timeout).isCancelable());
        timeout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(LoginActivity.class);
    }

    /** Taps a bottom navigation item: 0 home, 1 mine. */
    private static void tab(MainActivity main, int index) {
        // The bottom bar's first child is its menu view, whose children are the items in tab
        // order.
        BottomNavigationView nav = main.findViewById(R.id.nav_home_main);
        ((ViewGroup) nav.getChildAt(0)).getChildAt(index).performClick();
        ViewPager2 pages = main.findViewById(R.id.vp_home_fragments);
        // the page scrolls over animation frames
        waitFor(() -> {
            // Advances the looper clock by 20 ms each round so the scroll animation moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Both conditions are needed: the current item changes before the scroll has settled.
            return pages.getCurrentItem() == index && pages.getScrollState() == ViewPager2.SCROLL_STATE_IDLE;
        });
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null while the view is missing, so waitFor conditions can poll before the tab is
        // inflated.
        return view == null ? null : view.getText().toString();
    }

    /** A WebView that reports its page loaded, as a device does once the page is in. */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Fires the success callbacks before recording the url, so the app sees the page as
            // loaded on its first load call.
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url);
        }
    }
}
