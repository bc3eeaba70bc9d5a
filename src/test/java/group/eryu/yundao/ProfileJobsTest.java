/*
 * Robolectric tests that drive the app from login through the Mine tab, the profile view and edit
 * screens and the photo verification screen, then check the test server's stored user record. Each
 * test types or picks values, taps a button and waits for the screen to finish or for a toast
 * before it reads the server's copy. Two tests hold work back until a screen has closed: one by
 * holding the server's lock, one by queueing RxJava computation tasks. They then check that
 * nothing fails when the late results arrive. RxJavaPlugins hooks are process-wide, so every test
 * that sets them resets them in a finally block.
 */
package group.eryu.yundao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import group.eryu.yundao.activities.ExplorsionActivity;
import group.eryu.yundao.activities.IdCardVerifyActivity;
import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.UserInfoActivity;
import group.eryu.yundao.activities.UserInfoEditActivity;
import group.eryu.yundao.fragments.FragmentGridMine;
import group.eryu.yundao.views.LabelEditView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends AppTest {

    /**
     * Account that starts with an empty realName and certificationStatus 0, as the session-expiry
     * and missing-photo tests assert, so it suits the form-filling and verification tests.
     */
    private static final String NEW_DRIVER = "13800000002";
    /**
     * Prefix of every uploaded photo URL. Stripping it gives the stored object key, e.g. OSS_HOST
     * + "IDCard/a.jpg" gives "IDCard/a.jpg".
     */
    private static final String OSS_HOST = "https://sample-bucket.oss.example/";

    // photo slots of IdCardVerifyActivity in screen order: image view, its label
    private static final int[][] SLOTS = {
            {R.id.img_id_front_upload, R.id.tv_id_front_text}, {R.id.img_id_back_upload, R.id.tv_id_back_text},
            {R.id.img_drive_front_upload, R.id.tv_drive_front_text}, {R.id.img_drive_back_upload, R.id.tv_drive_back_text},
            {R.id.img_car_photo_upload, R.id.tv_car_photo_text},
            {R.id.img_permit_front_photo_upload, R.id.tv_permit_front_photo_text},
            {R.id.img_permit_back_photo_upload, R.id.tv_permit_back_photo_text}};

    @Test
    public void viewProfileEditItAndSeeItSaved() {
        // The controller is kept, not just the activity, so the test can later pause and resume
        // MainActivity itself.
        ActivityController<MainActivity> main = loginKeepingMain(PHONE);
        UserInfoActivity info = openProfile(main.get(), UserInfoActivity.class);
        assertEquals("张建国", field(info, R.id.lev_name));
        assertEquals(PHONE, field(info, R.id.lev_phone));
        assertEquals("已认证", field(info, R.id.lev_certification));
        assertEquals("上海市 上海市 浦东新区", field(info, R.id.lev_region));
        assertEquals("港城路88号", field(info, R.id.lev_address));

        click(info, R.id.btn_edit);
        UserInfoEditActivity edit = next(UserInfoEditActivity.class);
        assertEquals("沪D12345", field(edit, R.id.lev_plate));
        setField(edit, R.id.lev_plate, "沪D54321");
        setField(edit, R.id.lev_address, "港城路99号");
        click(edit, R.id.btn_save);
        // Saving is asynchronous, so the server record is read only after the edit screen has
        // finished.
        waitFor(edit::isFinishing);
        JSONObject user = server.user(PHONE);
        assertEquals("沪D54321", user.getString("carcard"));
        assertEquals("港城路99号", user.getString("address"));
        // Fields the test did not touch are checked too, so a save that blanked them would fail
        // here.
        assertEquals("张建国", user.getString("realName"));
        assertEquals("310115198001011234", user.getString("idcard"));
        assertEquals("浦东新区", user.getString("area"));

        // back on the Mine tab, which reloads the account on resume
        Object loaded = mineAccount(main.get());
        // A pause then resume is what triggers the Mine tab's reload.
        main.pause().resume();
        // Compares by reference, so it passes once the fragment holds a newly loaded object, even
        // one with equal content.
        waitFor(() -> mineAccount(main.get()) != loaded);
        UserInfoActivity again = openProfile(main.get(), UserInfoActivity.class);
        assertEquals("沪D54321", field(again, R.id.lev_plate));
        assertEquals("港城路99号", field(again, R.id.lev_address));
    }

    @Test
    public void closingTheMainScreenWhileTheMineTabReloadsIsSafe() throws Exception {
        // a member, whose membership the Mine tab shows with its expiry date
        ActivityController<MainActivity> main = loginKeepingMain("13800000003");
        // Opens the Mine tab and waits until its account field is set, so the resume below starts
        // a second load rather than the first.
        click(main.get(), R.id.menu_mine);
        waitFor(() -> mineAccount(main.get()) != null);
        // the server answers nothing while the test holds it: the Mine tab asks for the account again, the screen closes
        synchronized (server) {
            // Inside the block the reload request cannot be answered, so the activity is destroyed
            // while that request is still pending.
            main.pause().resume();
            main.pause().stop().destroy();
        }
        // Leaving the block releases the server; the held answer then arrives after the screen is
        // gone.
        answersAfterClosing();
    }

    @Test
    public void driverWithoutNameFillsTheFormWithPickedAreas() {
        UserInfoEditActivity edit = openProfile(loginKeepingMain(NEW_DRIVER).get(), UserInfoEditActivity.class);
        assertEquals("沪D67890", field(edit, R.id.lev_plate));
        setField(edit, R.id.lev_name, "王师傅");
        setField(edit, R.id.lev_identity, "330102199001011111");
        setField(edit, R.id.lev_address, "文三路1号");

        // Tapping the city before any province is chosen only shows a toast, so the picks below go
        // province, city, area.
        click(edit, R.id.txt_city);
        assertEquals(edit.getString(R.string.account_select_province_first), ShadowToast.getTextOfLatestToast());
        pickArea(edit, R.id.txt_province, "浙江省");
        pickArea(edit, R.id.txt_city, "杭州市");
        pickArea(edit, R.id.txt_area, "西湖区");
        click(edit, R.id.btn_save);
        waitFor(edit::isFinishing);

        JSONObject user = server.user(NEW_DRIVER);
        assertEquals("王师傅", user.getString("realName"));
        assertEquals("330102199001011111", user.getString("idcard"));
        assertEquals("沪D67890", user.getString("carcard"));
        assertEquals("浙江省", user.getString("province"));
        assertEquals("杭州市", user.getString("city"));
        assertEquals("西湖区", user.getString("area"));
        assertEquals("文三路1号", user.getString("address"));
    }

    @Test
    public void savingAfterTheSessionExpiredIsReportedAsFailed() {
        UserInfoEditActivity edit = openProfile(loginKeepingMain(NEW_DRIVER).get(), UserInfoEditActivity.class);
        // Tokens expire after the edit screen has loaded, so only the save request itself is
        // rejected.
        server.expireTokens(NEW_DRIVER);
        setField(edit, R.id.lev_name, "王师傅");
        click(edit, R.id.btn_save);
        waitFor(() -> edit.getString(R.string.submit_failed).equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen stays open and the server's realName is still empty.
        assertFalse(edit.isFinishing());
        assertEquals("", server.user(NEW_DRIVER).getString("realName"));
    }

    @Test
    public void uncertifiedDriverUploadsTheSevenPhotos() throws IOException {
        IdCardVerifyActivity verify = openVerification().get();
        // Picks all seven slots in SLOTS order; pick waits for each label to change before the
        // next tap.
        for (int slot = 0; slot < SLOTS.length; slot++) {
            pick(verify, slot);
        }
        click(verify, R.id.btn_upload_photo);
        waitFor(verify::isFinishing);
        assertEquals(verify.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());

        JSONObject user = server.user(NEW_DRIVER);
        // After a full submit the server stores certificationStatus 2.
        assertEquals(2, user.getIntValue("certificationStatus"));
        for (String field : new String[]{"frontCardUrl", "backCardUrl", "driverLicenseUrl", "driverLicenseBackurl", "bankUrl",
                "drivingPermitPositiveUrl", "drivingPermitBackUrl"}) {
            String url = user.getString(field);
            // Each URL must lie under the IDCard/ folder and its object must exist on the server,
            // proving the upload really happened.
            assertTrue(field + " " + url, url.startsWith(OSS_HOST + "IDCard/"));
            assertNotNull(field, server.object(url.substring(OSS_HOST.length())));
        }
    }

    @Test
    public void aMissingPhotoIsNamed() throws IOException {
        IdCardVerifyActivity verify = openVerification().get();
        for (int slot = 0; slot < SLOTS.length; slot++) {
            // Every slot except the car photo is filled, so submitting should name that photo and
            // upload nothing.
            if (SLOTS[slot][0] != R.id.img_car_photo_upload) {
                pick(verify, slot);
            }
        }
        click(verify, R.id.btn_upload_photo);
        assertEquals("请选择与车辆的合照照片。", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());
        // The status stays 0, so nothing was submitted.
        assertEquals(0, server.user(NEW_DRIVER).getIntValue("certificationStatus"));
    }

    @Test
    public void anUnreadablePhotoIsReportedAndLeavesItsSlotEmpty() {
        IdCardVerifyActivity verify = openVerification().get();
        click(verify, SLOTS[0][0]);
        // Captures the picker request so the test can answer it itself instead of launching the
        // picker.
        ShadowActivity.IntentForResult request = shadowOf(verify).getNextStartedActivityForResult();
        ImageBean missing = new ImageBean();
        // Points at a file in the app's files dir that is never created, so reading the image
        // fails.
        missing.setImagePath(new File(verify.getFilesDir(), "missing.png").getPath());
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(missing);
        shadowOf(verify).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
        waitFor(() -> verify.getString(R.string.image_upload_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The first slot's label keeps its initial hint, showing the failed image was not
        // accepted.
        assertEquals(verify.getString(R.string.upload_hint_idcard_front),
                ((TextView) verify.findViewById(SLOTS[0][1])).getText().toString());
    }

    @Test
    public void aPhotoCompressedAfterTheScreenClosedIsDropped() throws IOException {
        List<Runnable> held = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        try {
            ActivityController<IdCardVerifyActivity> verify = openVerification();
            // Every computation task is queued in held instead of being run, so image compression
            // waits until the test runs it.
            RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.from(held::add));
            // Errors RxJava cannot deliver are collected instead of thrown, so the test can assert
            // that there were none.
            RxJavaPlugins.setErrorHandler(errors::add);
            click(verify.get(), SLOTS[0][0]);
            answerPicker(verify.get());
            verify.pause().stop().destroy();
            // the compression finishes only now, after the screen closed
            held.forEach(Runnable::run);
            // Idling the main looper runs anything the compression posted back to the UI thread.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new ArrayList<>(), errors);
            assertFalse(ShadowToast.showedToast(verify.get().getString(R.string.image_upload_failed)));
        } finally {
            // Restores the default schedulers and error handler so later tests are unaffected.
            RxJavaPlugins.reset();
        }
    }

    // ---- helpers ----

    /**
     * Lets the answers held back arrive after the screen closed; an error they throw, which ends the app on a
     * phone, fails the test.
     */
    static void answersAfterClosing() throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Idles the main looper 100 times with 20 ms sleeps, about two seconds, giving
            // background responses time to post back and run.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            RxJavaPlugins.reset();
        }
        // Any error RxJava routed to the handler while idling is reported here.
        assertEquals(List.of(), crashes);
    }

    /** Logs in and keeps MainActivity's controller, so the test can leave and come back to it. */
    private ActivityController<MainActivity> loginKeepingMain(String phone) {
        LoginActivity login = launchToLogin();
        type(login, R.id.edt_mobile, phone);
        type(login, R.id.edt_password, PASSWORD);
        click(login, R.id.btn_login);
        // A one-element array lets the lambda store the intent it polled.
        Intent[] started = new Intent[1];
        // Each poll takes the next started activity off the application's queue, so the first
        // non-null result is the one the login started.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // The test builds MainActivity from the captured intent, so it holds that activity's
        // controller.
        return Robolectric.buildActivity(MainActivity.class, started[0]).setup();
    }

    /** Mine tab, once the account has loaded, then the user info card. */
    private <T extends Activity> T openProfile(MainActivity main, Class<T> screen) {
        click(main, R.id.menu_mine);
        // The card is tapped only once the user name text is non-empty, i.e. after the account has
        // been shown.
        waitFor(() -> main.findViewById(R.id.tv_user_name) != null
                && ((TextView) main.findViewById(R.id.tv_user_name)).getText().length() > 0);
        click(main, R.id.cv_user_info);
        return next(screen);
    }

    /** The bid list's verification offer: an uncertified driver taps a task and accepts. */
    private ActivityController<IdCardVerifyActivity> openVerification() {
        // Logs in as the uncertified driver, whose tap on a task leads to the verification offer.
        MainActivity main = login(NEW_DRIVER, PASSWORD);
        waitFor(() -> main.findViewById(R.id.cv_explorsion) != null);
        click(main, R.id.cv_explorsion);
        ExplorsionActivity bids = next(ExplorsionActivity.class);
        // Waits until the task list has laid out a row and its adapter reports more than one item.
        waitFor(() -> {
            RecyclerView tasks = bids.findViewById(R.id.rv_get_explorsion);
            return tasks != null && tasks.getChildCount() > 0 && tasks.getAdapter().getItemCount() > 1;
        });
        // the tap does nothing until the fragment has the account loaded
        waitFor(() -> {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return true;
            }
            ((RecyclerView) bids.findViewById(R.id.rv_get_explorsion)).getChildAt(0).performClick();
            return false;
        });
        ((AlertDialog) waitForDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(IdCardVerifyActivity.class.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(IdCardVerifyActivity.class, started[0]).setup();
    }

    /** Taps a photo slot and answers the picker with a real image file, then waits for its label to change. */
    private void pick(IdCardVerifyActivity verify, int slot) throws IOException {
        // answerPicker returns a real image for the picker request this tap started.
        click(verify, SLOTS[slot][0]);
        answerPicker(verify);
        TextView label = verify.findViewById(SLOTS[slot][1]);
        // The label text starts with 重新上传 once the slot holds an accepted image.
        waitFor(() -> label.getText().toString().startsWith("重新上传"));
    }

    /** The account the Mine tab last loaded, which its user info card passes on. */
    private static Object mineAccount(MainActivity main) {
        try {
            // Searches the fragments MainActivity has added for the Mine tab.
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FragmentGridMine) {
                    // Reads the private field by reflection; its value is null until the tab's
                    // first load, which test two waits on.
                    Field account = FragmentGridMine.class.getDeclaredField("webUserInfo");
                    account.setAccessible(true);
                    return account.get(fragment);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become assertion errors so they fail the test rather than
            // needing a throws clause.
            throw new AssertionError(e);
        }
        // Reached when no Mine tab fragment has been added yet.
        throw new AssertionError("no Mine tab");
    }

    /**
     * Taps the field, waits for its list dialog and builds each row's view to read its txt_1
     * label. The matching row is clicked, the field must then show the name, and a name not in the
     * list fails the test.
     */
    private static void pickArea(Activity activity, int id, String name) {
        click(activity, id);
        AlertDialog dialog = (AlertDialog) waitForDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_1)).getText().toString())) {
                list.performItemClick(null, i, i);
                assertEquals(name, ((TextView) activity.findViewById(id)).getText().toString());
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static String field(Activity activity, int id) {
        // Reads the text the LabelEditView reports, which is what the screen filled in from the
        // account.
        return ((LabelEditView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes into the LabelEditView's inner txt_edit view; field() reads the value back through
     * the LabelEditView itself.
     */
    private static void setField(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id).findViewById(R.id.txt_edit)).setText(text);
    }
}
