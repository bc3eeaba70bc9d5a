package group.eryu.yundao;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;


import group.eryu.yundao.activities.BillPaperActivity;
import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.MyPreorderActivity;
import group.eryu.yundao.activities.PrerecordActivity;
import group.eryu.yundao.adapters.PrerecordListAdapter;
import group.eryu.yundao.fragments.MyPrerecordListFragment;
import group.eryu.yundao.fragments.PrerecordListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 11-13: a prerecord photo with a remark, the in-progress list, the history and its receipt.
 */
public class PrerecordJobsTest extends AppTest {

    @Test
    public void uploadAPhotoWithARemarkTakesOneFreePrerecord() throws Exception {
        PrerecordActivity screen = openPrerecord(PHONE);
        TextView free = screen.findViewById(R.id.txt_free_count);
        waitFor(() -> "2".contentEquals(free.getText()));
        assertEquals(screen.getString(R.string.prerecord_hint2_fmt, 3.0, 5.0),
                ((TextView) screen.findViewById(R.id.lbl_prerecord_hint)).getText().toString());

        click(screen, R.id.btn_upload_photo);
        answerPicker(screen);
        DialogFragment preview = waitForFragment(screen, "preview");
        ((AlertDialog) preview.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(screen, R.id.edt_comment, "加急处理");
        click(screen, R.id.btn_submit_prerecord);

        waitFor(() -> screen.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        JSONObject created = prerecordWith("加急处理");
        assertNotNull(created);
        assertEquals(1, created.getIntValue("payType"));
        String url = created.getString("imgUrl");
        assertTrue(url, url.startsWith("https://sample-bucket.oss.example/Prerecord/"));
        assertNotNull(server.object(url.substring("https://sample-bucket.oss.example/".length())));
        assertEquals(2, server.user(PHONE).getIntValue("lockfreecount"));
        // The shown free count drops from the "2" seen on entry to "1".
        waitFor(() -> "1".contentEquals(free.getText()));
        // After a successful submit, the remark field is cleared.
        assertEquals("", ((TextView) screen.findViewById(R.id.edt_comment)).getText().toString());
    }

    @Test
    public void aPickedPhotoCanBePreviewedAgainAndReplaced() throws Exception {
        PrerecordActivity screen = openPrerecord(PHONE);
        click(screen, R.id.img_upload);
        answerPicker(screen);
        waitForFragment(screen, "preview").dismiss();

        click(screen, R.id.img_upload);
        DialogFragment preview = waitForFragment(screen, "preview");
        ((AlertDialog) preview.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click to its listener through the main looper
        answerPicker(screen);
        waitForFragment(screen, "preview");
    }

    @Test
    public void submitWithoutAPhotoAsksForOne() {
        PrerecordActivity screen = openPrerecord(PHONE);
        click(screen, R.id.btn_submit_prerecord);
        assertEquals(screen.getString(R.string.pls_select_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutFreeCountOrBalanceTheServerRefusesThePrerecord() throws Exception {
        // This second account is the one used for the no free count and no balance case.
        PrerecordActivity screen = openPrerecord("13800000002");
        click(screen, R.id.btn_upload_photo);
        answerPicker(screen);
        waitForFragment(screen, "preview").dismiss();
        click(screen, R.id.btn_submit_prerecord);

        waitFor(() -> "免费次数和余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // The table must still hold 3 rows, because a refused prerecord adds none.
        assertEquals(3, server.table("prerecords").size());
    }

    @Test
    public void inProgressListShowsEachStateAndTheRejectReason() {
        PrerecordActivity screen = openPrerecord(PHONE);
        View rejected = prerecordItem(screen, R.string.prerecord_rejected);
        assertEquals(screen.getString(R.string.reject_reason, screen.getString(R.string.the_picture_is_not_clear)),
                text(rejected, R.id.txt_reason));
        assertEquals(screen.getString(R.string.forward), text(rejected, R.id.txt_op1));
        View waiting = prerecordItem(screen, R.string.waiting_review);
        assertEquals(screen.getString(R.string.service_phone, "12345678901"), text(waiting, R.id.txt_phone));
        assertNotNull(prerecordItem(screen, R.string.finished));
    }

    @Test
    public void forwardARejectedPrerecordGoesToWeChat() {
        PrerecordActivity screen = openPrerecord(PHONE);
        prerecordItem(screen, R.string.prerecord_rejected).findViewById(R.id.txt_op1).performClick();
        // WeChat is not installed here: its SDK receives the request and turns it down.
        waitFor(() -> weChatRequests() > 0);
        // The request reached the SDK, and the app's own share-info failure toast must not appear.
        assertFalse(screen.getString(R.string.fail_to_get_share_info).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deleteARejectedPrerecord() {
        PrerecordActivity screen = openPrerecord(PHONE);
        prerecordItem(screen, R.string.prerecord_rejected).findViewById(R.id.txt_op2).performClick();
        ((AlertDialog) waitForDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> screen.getString(R.string.prerecord_deleted).equals(ShadowToast.getTextOfLatestToast()));
        // The deleted prerecord is gone from the server, and the list then shrinks to 3 children.
        assertNull(prerecordById("R1002"));
        ViewGroup list = screen.findViewById(R.id.prerecord_list);
        waitFor(() -> list.getChildCount() == 3);
    }

    @Test
    public void callTheServiceOfAWaitingPrerecord() {
        PrerecordActivity screen = openPrerecord(PHONE);
        prerecordItem(screen, R.string.waiting_review).findViewById(R.id.txt_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678901", dial.getDataString());
    }

    @Test
    public void historyShowsTheReceiptToCopyAndShare() {
        MyPreorderActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitForRows(list, 1);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(history.getString(R.string.finished), text(row, R.id.txt_state));
        row.findViewById(R.id.txt_op1).performClick();

        BillPaperActivity receipt = next(BillPaperActivity.class);
        String yutext = prerecordById("R1001").getString("yutext");
        // android.R.id.content serves as the parent, because text() looks the id up inside a view.
        assertEquals(yutext, text(receipt.findViewById(android.R.id.content), R.id.txt_bill));
        click(receipt, R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) receipt.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(yutext, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(receipt, R.id.btn_share);
        waitFor(() -> weChatRequests() > 0);
    }

    @Test
    public void historyShareOffersFriendsAndMoments() {
        MyPreorderActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitForRows(list, 1);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_op2).performClick();

        Dialog share = waitForDialog();
        assertEquals("分享给好友", text(share.findViewById(R.id.lyt_share_1), R.id.txt_share_1));
        assertEquals("分享到朋友圈", text(share.findViewById(R.id.lyt_share_2), R.id.txt_share_2));
        share.findViewById(R.id.lyt_share_2).performClick();
        // Picking a target closes the share dialog before the request goes out.
        assertFalse(share.isShowing());
        waitFor(() -> weChatRequests() > 0);
    }

    @Test
    public void historyOnlyListsPrerecordsOfTheChosenDates() {
        MyPreorderActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitForRows(list, 1);
        PrerecordListAdapter rows = (PrerecordListAdapter) list.getAdapter();
        // Before filtering, the only row is the finished prerecord R1001.
        assertEquals("R1001", rows.getDataList().get(0).getId());

        // the finished prerecord is 5 days old: an end date 10 days back leaves it out
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, -10);
        click(history, R.id.txt_end);
        DatePickerDialog picker = (DatePickerDialog) history.getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, matching the shown
        // yyyy-MM-dd text.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(end.getTime()), text(list.getRootView(), R.id.txt_end));
        SwipeRefreshLayout refresh = history.findViewById(R.id.refresh_layout);
        // Both conditions are needed. Emptiness alone could be read off a half-finished reload,
        // and refresh stopping alone could still show R1001.
        waitFor(() -> !refresh.isRefreshing() && rows.getDataList().isEmpty());
    }

    @Test
    public void aReceiptOpenedWithoutItsPrerecordCloses() {
        // Built with no intent extras, the receipt has no prerecord to show and must toast and
        // finish at once.
        BillPaperActivity paper = org.robolectric.Robolectric.buildActivity(BillPaperActivity.class).setup().get();
        assertEquals(paper.getString(R.string.invalid_prerecord), ShadowToast.getTextOfLatestToast());
        assertTrue(paper.isFinishing());
    }

    @Test
    public void aPullWhileTheListLoadsShowsTheLatestStates() throws Exception {
        PrerecordActivity screen = openPrerecord(PHONE);
        PrerecordListFragment list = (PrerecordListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frg_prerecord_list);
        prerecordItem(screen, R.string.waiting_review);
        list.onRefresh();
        Thread.sleep(1500); // the page with the old states is answered, not yet shown
        // The state changes only after the first pull has been answered. The second pull must then
        // win, so the list ends on the newer state and not on the stale page.
        server.acceptPrerecord("R1003");
        list.onRefresh();
        prerecordItem(screen, R.string.prerecording);
    }

    @Test
    public void anExpiredSessionOnTheListGoesToLoginAndTheListLoadsAfter() {
        MainActivity main = login(PHONE, PASSWORD);
        server.expireTokens(PHONE);
        click(main, R.id.ll_btn_pre_photo);
        PrerecordActivity screen = next(PrerecordActivity.class);
        // Confirming the session-timeout alert leads to the login screen.
        PackagingJobsTest.waitForAlert("登录超时，请重新登录").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edt_mobile, PHONE);
        type(login, R.id.edt_password, PASSWORD);
        click(login, R.id.btn_login);
        next(MainActivity.class);
        ((PrerecordListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frg_prerecord_list)).onRefresh();
        prerecordItem(screen, R.string.waiting_review);
    }

    @Test
    public void aPickedPhotoThatCannotBeReadIsReported() {
        PrerecordActivity screen = openPrerecord(PHONE);
        click(screen, R.id.btn_upload_photo);
        ImageBean gone = new ImageBean();
        // The file is never created, so the picked path cannot be read and the upload must fail.
        gone.setImagePath(new File(screen.getFilesDir(), "gone.png").getPath());
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(gone);
        // This answers the pending picker request with the unreadable bean in place of a real
        // pick.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
        waitFor(() -> screen.getString(R.string.image_upload_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEndDatePickedWhileTheHistoryReloadsIsApplied() {
        MyPreorderActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitForRows(list, 1);
        MyPrerecordListFragment fragment = (MyPrerecordListFragment) history.getSupportFragmentManager().findFragmentById(R.id.frg_my_prerecord_list);
        // Waits for the previous load to finish first, so the pull below starts a fresh load
        // instead of being swallowed by the one in flight.
        waitFor(() -> !ReflectionHelpers.<Boolean>getField(fragment, "loading"));

        // a pull, then at once an end date 10 days back, which leaves the 5 days old prerecord out
        fragment.onRefresh();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, -10);
        history.findViewById(R.id.txt_end).performClick();
        // Commits the picker's fragment transaction now, so findFragmentByTag below sees it right
        // after the click.
        history.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) history.getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();

        SwipeRefreshLayout refresh = history.findViewById(R.id.refresh_layout);
        // Once refreshing stops, the date picked during the reload must have been applied to the
        // result, which must then be empty.
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(0, ((PrerecordListAdapter) list.getAdapter()).getDataList().size());
    }

    // ---- helpers ----

    private PrerecordActivity openPrerecord(String phone) {
        MainActivity main = login(phone, PASSWORD);
        click(main, R.id.ll_btn_pre_photo);
        PrerecordActivity screen = next(PrerecordActivity.class);
        // the fragment's root, the refresh layout, carries the id of its <fragment> tag
        SwipeRefreshLayout refresh = screen.findViewById(R.id.frg_prerecord_list);
        waitFor(() -> !refresh.isRefreshing());
        return screen;
    }

    private MyPreorderActivity openHistory() {
        MainActivity main = login(PHONE, PASSWORD);
        click(main, R.id.ll_btn_pre_list);
        return next(MyPreorderActivity.class);
    }

    static DialogFragment waitForFragment(FragmentActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The fragment is found by tag before its Dialog is created or shown, so both steps are
        // awaited before callers reach for buttons.
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog;
    }

    /** Requests the app handed to the WeChat SDK (which turns them down: WeChat is not installed). */
    static long weChatRequests() {
        // Each "sendReq" line the SDK logs under its tag counts as one request.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq")).count();
    }

    /** Waits until the recycler view has laid out at least n rows (not its empty-list row, of type -1). */
    static void waitForRows(RecyclerView list, int n) {
        waitFor(() -> {
            // Robolectric does not lay the recycler view out by itself, so each poll measures and
            // lays it out at a fixed 1080x1920. Without this, getChildCount stays 0 however many
            // items the adapter has.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Item type -1 at position 0 is the empty-list row, so it does not count as a data
            // row.
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n && list.getAdapter().getItemViewType(0) != -1
                    && list.getChildCount() >= n;
        });
    }

    private View prerecordItem(PrerecordActivity screen, int stateRes) {
        ViewGroup list = screen.findViewById(R.id.prerecord_list);
        String state = screen.getString(stateRes);
        // A one-slot array, because the lambda can only capture effectively final locals and must
        // hand the matched row back out.
        View[] found = new View[1];
        waitFor(() -> {
            // Child 0 is never searched; only children from index 1 on are matched against the
            // state text.
            for (int i = 1; i < list.getChildCount(); i++) {
                if (state.equals(text(list.getChildAt(i), R.id.txt_state))) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // Holds the first matching row once waitFor has seen the condition return true.
        return found[0];
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private JSONObject prerecordWith(String remark) {
        for (Object o : server.table("prerecords")) {
            // Returns the first prerecord whose bzContent equals the remark, or null when none
            // does.
            if (remark.equals(((JSONObject) o).getString("bzContent"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject prerecordById(String id) {
        for (Object o : server.table("prerecords")) {
            // Returns the first prerecord with this id, or null, for example after it was deleted.
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
