package group.eryu.yundao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.lwkandroid.imagepicker.data.ImageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backend.BackendServer;
import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the launcher starts it, through the real YundaoApplication, against the replacement server started
 * fresh for each test from stubs/data.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * An account the stub data holds with this password.
     */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected BackendServer server;

    @Before
    public void startServer() {
        // A new server per test: changes a test makes to its data do not reach the next one.
        server = new BackendServer();
        server.start();
    }

    /**
     * ButterKnife takes clicks again only once the main looper has run after the last one, and Robolectric drops
     * what is left on it between tests.
     */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds: the app's calls run on pool threads and post their results
     * back to it.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 20 s. The condition is checked before the first idle, so one already true
        // returns at once.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause lets pool threads do the work whose results are posted back.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Waits for the next screen the app starts, checks its class and creates it with the app's intent.
     */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started screen is taken
        // once; the array carries it out of the lambda.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // setup runs the screen through create, start and resume.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    protected static Dialog waitForDialog() {
        // Only a showing dialog counts, so one cancelled earlier does not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // Idling runs what the click posted, which stopServer's note ties to the next click being
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the image picker the screen started with a small real PNG file.
     */
    protected static void answerPicker(Activity activity) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        // nanoTime in the name keeps repeated picks from overwriting one another; the image is 64
        // by 48 pixels.
        File image = new File(activity.getCacheDir(), "picked" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
        ImageBean bean = new ImageBean();
        bean.setImagePath(image.getPath());
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(bean);
        // The result goes back under the intent the screen started, as the picker would return it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
    }

    /**
     * Whether a shown text view under root (a Snackbar's included) reads this text.
     */
    protected static boolean shows(View root, String text) {
        // contentEquals because getText may be a styled CharSequence; isShown also requires every
        // ancestor to be visible.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * From the launcher: accepts the privacy terms, then logs in on LoginActivity with the given account.
     */
    protected LoginActivity launchToLogin() {
        // The first launch shows the privacy dialog, accepted with its positive button.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ((androidx.appcompat.app.AlertDialog) waitForDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        return next(LoginActivity.class);
    }

    protected MainActivity login(String phone, String password) {
        LoginActivity login = launchToLogin();
        type(login, R.id.edt_mobile, phone);
        type(login, R.id.edt_password, password);
        click(login, R.id.btn_login);
        return next(MainActivity.class);
    }
}
