/*
 * Tests the notification list screen and JPush message handling through Robolectric, using the
 * inherited login, click, next, waitFor and server helpers. The list tests log in and walk to the
 * notification screen, then check its rows, the tap target and pull-to-refresh against rows
 * written into the server's notifications table. The push tests broadcast a custom-message intent
 * to the application and read the notifications it posts through the NotificationManager shadow.
 * Tapping a posted notification sends its PendingIntent, and the test checks that LoginActivity
 * starts and which go_index the intent carries.
 */
package group.eryu.yundao;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.MoreSettingActivity;
import group.eryu.yundao.activities.MyNotificationActivity;
import group.eryu.yundao.activities.MyPreorderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationJobsTest extends AppTest {

    @Test
    public void notificationListShowsMessagesAndATapGoesBackToTheMainScreen() {
        MyNotificationActivity list = openNotifications();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits both for three rows and for the third row's view holder to be bound, because
        // title() and the click below read view holders, and those exist only for laid-out rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        assertEquals("系统维护通知：本周日凌晨暂停服务两小时", title(rows, 0));
        assertEquals("您的预录单已完成", title(rows, 2));

        // Tapping a row is expected to go back to MainActivity with CLEAR_TOP set and page 1 asked
        // for through EXTRA_PAGE.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(1, intent.getIntExtra(MainActivity.EXTRA_PAGE, -1));
    }

    @Test
    public void aPullShowsPageOneAgainOrTheEmptyPlaceholder() {
        // Adds eight more rows for the same user, M1 to M8, so the first page can no longer hold
        // every notification.
        for (int i = 1; i <= 8; i++) {
            JSONObject n = new JSONObject();
            n.put("id", "M" + i);
            n.put("userName", PHONE);
            n.put("type", 3);
            n.put("msgtitle", "消息" + i);
            // Row i is i minutes old, so M1 is the newest of the eight and the refreshed list is
            // expected to start with 消息1.
            n.put("createDate", System.currentTimeMillis() - i * 60000L);
            server.table("notifications").add(n);
        }
        MyNotificationActivity list = openNotifications();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && rows.findViewHolderForAdapterPosition(0) != null);
        // page 2 is asked for, and the pull comes before its answer is taken
        rows.scrollBy(0, 100000);
        // Scrolls back to the top so the view holder at position 0 exists when title() reads it.
        rows.scrollToPosition(0);
        // onRefresh is called directly rather than through a swipe, so the spinner is switched on
        // by hand; waiting for it to go off shows that the refresh has finished.
        refresh.setRefreshing(true);
        list.onRefresh();
        waitFor(() -> !refresh.isRefreshing() && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("消息1", title(rows, 0));

        // With the table empty, the next refresh gets no rows, and the list must show its 暂无数据
        // placeholder instead of keeping the old rows.
        server.table("notifications").clear();
        refresh.setRefreshing(true);
        list.onRefresh();
        waitFor(() -> !refresh.isRefreshing() && shows(rows, "暂无数据"));
    }

    @Test
    public void pushShowsANotificationAndRefreshesTheFinishedPrerecordList() throws Exception {
        MainActivity main = login(PHONE, PASSWORD);
        waitFor(() -> main.findViewById(R.id.ll_btn_pre_list) != null);
        click(main, R.id.ll_btn_pre_list);
        MyPreorderActivity finished = next(MyPreorderActivity.class);
        RecyclerView rows = finished.findViewById(R.id.recycler_view);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_state) != null);
        // Before the push, the finished list holds one prerecord.
        assertEquals(1, rows.getAdapter().getItemCount());
        // once laid out the list asks for its next page, and a reload asked for meanwhile is dropped
        Fragment list = finished.getSupportFragmentManager().findFragmentById(R.id.frg_my_prerecord_list);
        // Reads the fragment's private loading flag by reflection and waits until that follow-up
        // load is done, so the reload the push triggers is not the one dropped.
        waitFor(() -> !ReflectionHelpers.<Boolean>getField(list, "loading"));

        // The server marks R1003 finished before the type 3 push arrives, so the reload the push
        // causes should bring the list to two rows.
        server.finishPrerecord("R1003", "预录成功 提单号COSU6200001");
        push(3, "您的预录单已完成");
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Exactly one notification is posted, its text is the push content, and tapping it asks
        // for go_index 0.
        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("您的预录单已完成", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(0, click(shown.get(0)).getIntExtra("go_index", -1));
    }

    @Test
    public void eachPushNotificationOpensItsOwnPage() throws Exception {
        // Each push is awaited before the next one is sent, so the count goes from one to two and
        // both notifications stay posted.
        push(3, "您的预录单已受理，正在预录");
        waitFor(() -> shadowOf(notifications()).size() == 1);
        push(4, "提单COSU6200001已派车");
        waitFor(() -> shadowOf(notifications()).size() == 2);
        Notification prerecord = null, packaging = null;
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            // The two notifications are told apart by their text, not by their order in the list.
            if (n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("提单")) {
                packaging = n;
            } else {
                prerecord = n;
            }
        }
        // A type 4 push leads to go_index 2 and a type 3 push leads to go_index 0.
        assertEquals(2, click(packaging).getIntExtra("go_index", -1));
        assertEquals(0, click(prerecord).getIntExtra("go_index", -1));
    }

    // ---- helpers ----


    /** The JPush custom-message broadcast, as the manifest registers JPushReceiver for it. */
    static void push(int btype, String content) {
        // The category is the app's package. The payload JSON is built by string concatenation, so
        // content must not contain a double quote or a backslash.
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.addCategory("group.eryu.yundao");
        intent.putExtra("cn.jpush.android.MESSAGE", "{\"btype\":" + btype + ",\"title\":\"运道\",\"content\":\"" + content + "\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Fires the notification's content intent and returns the screen it starts. */
    private MyNotificationActivity openNotifications() {
        MainActivity main = login(PHONE, PASSWORD);
        click(main, R.id.menu_mine);
        waitFor(() -> main.findViewById(R.id.cv_setting) != null);
        click(main, R.id.cv_setting);
        click(next(MoreSettingActivity.class), R.id.btn_notification);
        MyNotificationActivity list = next(MyNotificationActivity.class);
        return list;
    }

    /**
     * Sends the notification's content intent, then polls the application for the next started
     * activity; the one-element array lets the lambda hand that intent back. Every notification
     * tap here is expected to open LoginActivity.
     */
    private static Intent click(Notification notification) throws PendingIntent.CanceledException {
        notification.contentIntent.send();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * Throws NullPointerException if the row at position has no bound view holder, which is why
     * callers first wait on findViewHolderForAdapterPosition.
     */
    private static String title(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_title)).getText().toString();
    }
}
