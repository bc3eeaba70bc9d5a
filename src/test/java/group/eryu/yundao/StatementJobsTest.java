/*
 * Drives the statement screens end to end against the fake server from the base class. openRequest
 * reaches the request form from the freight screen's received-orders tab, and openMine reaches the
 * lists under the "mine" tab. After a submit, the tests read the server's "statements" and
 * "driverQuotes" tables directly through statement and quote. Between screen visits, the tests
 * change those tables, either by review calls or by direct edits, to get refused, accepted,
 * withdrawn or removed rows. pull reproduces a swipe-to-refresh and returns once the screen clears
 * its spinner.
 */
package group.eryu.yundao;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import group.eryu.yundao.activities.ExplorsionActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.MyCanTakeActivity;
import group.eryu.yundao.activities.MyBalanceActivity;
import group.eryu.yundao.activities.MyHasTakenActivity;
import group.eryu.yundao.activities.MyStatementRequestListActivity;
import group.eryu.yundao.activities.StatementRequestActivity;
import group.eryu.yundao.fragments.DoneExplorsionFragment;
import group.eryu.yundao.views.DisbursementInfoView;

import static group.eryu.yundao.FreightJobsTest.fragmentOf;
import static group.eryu.yundao.FreightJobsTest.layout;
import static group.eryu.yundao.FreightJobsTest.row;
import static group.eryu.yundao.FreightJobsTest.select;
import static group.eryu.yundao.PrerecordJobsTest.text;
import static group.eryu.yundao.PrerecordJobsTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 18-21: request a statement for a received order, my statement requests, the withdrawable
 * and the withdrawn statements.
 */
public class StatementJobsTest extends AppTest {

    @Test
    public void requestAStatementWithTollAndOtherFees() throws Exception {
        // openRequest returns only after the freight fee shows 1200, so every total below builds
        // on that value.
        StatementRequestActivity screen = openRequest(login(PHONE, PASSWORD));
        View toll = screen.findViewById(R.id.dv_toll);
        View other = screen.findViewById(R.id.dv_other);
        ((EditText) toll.findViewById(R.id.txt_edit)).setText("50.5");
        ((EditText) other.findViewById(R.id.lbl_hint)).setText("停车费");
        ((EditText) other.findViewById(R.id.txt_edit)).setText("20");
        // The total is the prefilled freight plus the two fees: 1200 + 50.5 + 20 = 1270.50, shown
        // with two decimals.
        assertEquals("1270.50", text(screen.findViewById(android.R.id.content), R.id.txt_total));

        // The tap opens a picker that answerPicker answers; the wait lasts until the view holds an
        // uploaded URL, since committing earlier would send no attachment.
        toll.findViewById(R.id.attach_1).performClick();
        answerPicker(screen);
        waitFor(() -> !((DisbursementInfoView) toll).getAttach1Url().isEmpty());
        click(screen, R.id.btn_commit);

        // The form finishes itself only after a successful submit, so the toast and the stored row
        // are checked after that.
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        JSONObject statement = statement("Q4004");
        assertNotNull(statement);
        assertEquals(0, statement.getIntValue("requestStatus"));
        // compareTo is used because BigDecimal.equals also compares scale, and 1270.50 would not
        // equal 1270.5.
        assertEquals(0, new java.math.BigDecimal("1270.5").compareTo(statement.getBigDecimal("total")));
        assertEquals("停车费", statement.getString("otherName"));
        String attach = statement.getString("tollAttach1");
        assertTrue(attach, attach.startsWith("https://sample-bucket.oss.example/statement/"));
        // The object key is the URL with the bucket prefix removed, and it must exist on the fake
        // server, which proves that the upload really happened.
        assertNotNull(server.object(attach.substring("https://sample-bucket.oss.example/".length())));
        // Submitting moves the order's quote to statement status "3"; cancelling, in a later test,
        // puts it back to "0".
        assertEquals("3", quote("Q4004").getString("statementStatus"));
    }

    @Test
    public void aRefusedRequestCanBeDeclaredAgain() {
        MainActivity main = login(PHONE, PASSWORD);
        StatementRequestActivity first = openRequest(main);
        ((EditText) first.findViewById(R.id.dv_toll).findViewById(R.id.txt_edit)).setText("30");
        click(first, R.id.btn_commit);
        waitFor(first::isFinishing);
        // The server refuses the request, which leaves the order open to be declared again.
        server.reviewStatement("Q4004", false);

        StatementRequestActivity again = openRequest(main);
        EditText toll = again.findViewById(R.id.dv_toll).findViewById(R.id.txt_edit);
        // The reopened form loads the earlier toll of 30, so the test waits for it before
        // overwriting it, or the load could undo the edit.
        waitFor(() -> "30".contentEquals(toll.getText()));
        toll.setText("40");
        click(again, R.id.btn_commit);
        waitFor(again::isFinishing);
        assertEquals(0, statement("Q4004").getIntValue("requestStatus"));
        // The new declaration replaces the refused one: 1200 freight + 40 toll = 1240, and status
        // 0 means it is waiting again.
        assertEquals(0, new java.math.BigDecimal("1240").compareTo(statement("Q4004").getBigDecimal("total")));
    }

    @Test
    public void myRequestsListAWaitingOneThatCanBeCancelled() throws Exception {
        MainActivity main = login(PHONE, PASSWORD);
        StatementRequestActivity request = openRequest(main);
        DisbursementInfoView toll = request.findViewById(R.id.dv_toll);
        toll.findViewById(R.id.attach_1).performClick();
        answerPicker(request);
        waitFor(() -> !toll.getAttach1Url().isEmpty());
        click(request, R.id.btn_commit);
        waitFor(request::isFinishing);

        MyStatementRequestListActivity list = openMine(main, R.id.cv_my_precorder, MyStatementRequestListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Two rows are expected: the seeded accepted request and the one just committed.
        waitForRows(rows, 2);
        // newest first: the request just made, then the seeded accepted one
        View waiting = rows.getLayoutManager().findViewByPosition(0);
        // No fees were typed, so the amount is the freight alone.
        assertEquals("1200.00", text(waiting, R.id.txt_request_amount));
        assertEquals(list.getString(R.string.statement_request_waiting), text(waiting, R.id.txt_request_status));
        View accepted = rows.getLayoutManager().findViewByPosition(1);
        assertEquals(list.getString(R.string.statement_request_accept), text(accepted, R.id.txt_request_status));
        assertEquals(list.getString(R.string.auto_paid), text(accepted, R.id.txt_term_status));

        waiting.performClick();
        StatementRequestActivity view = next(StatementRequestActivity.class);
        TextView status = view.findViewById(R.id.txt_request_status);
        waitFor(() -> view.getString(R.string.statement_request_waiting).contentEquals(status.getText()));
        // A waiting request opened from the list is read-only, so there is no commit button and
        // the fields are disabled.
        assertEquals(View.GONE, view.findViewById(R.id.btn_commit).getVisibility());
        assertFalse(view.findViewById(R.id.dv_toll).findViewById(R.id.txt_edit).isEnabled());
        // a viewed request shows only the photos it has; a tap shows the photo
        View photo = view.findViewById(R.id.dv_toll).findViewById(R.id.attach_1);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.dv_toll).findViewById(R.id.attach_2).getVisibility());
        photo.performClick();
        // The photo opens in a fragment tagged "review", which is dismissed before the cancel
        // button is tapped.
        PrerecordJobsTest.waitForFragment(view, "review").dismiss();
        click(view, R.id.btn_cancel_request);
        waitFor(view::isFinishing);
        assertEquals(view.getString(R.string.canceled), ShadowToast.getTextOfLatestToast());
        // Cancelling deletes the statement row itself, so the lookup finds nothing and the quote
        // returns to status "0".
        assertNull(statement("Q4004"));
        assertEquals("0", quote("Q4004").getString("statementStatus"));
    }

    @Test
    public void anAcceptedRequestCannotBeCancelled() {
        MainActivity main = login(PHONE, PASSWORD);
        MyStatementRequestListActivity list = openMine(main, R.id.cv_my_precorder, MyStatementRequestListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitForRows(rows, 1);
        rows.getLayoutManager().findViewByPosition(0).performClick();
        StatementRequestActivity view = next(StatementRequestActivity.class);
        TextView status = view.findViewById(R.id.txt_request_status);
        waitFor(() -> view.getString(R.string.statement_request_accept).contentEquals(status.getText()));
        // This is the seeded accepted request, whose freight is 780.00, not the 1200 of a new
        // request.
        assertEquals("780.00", ((EditText) view.findViewById(R.id.dv_freight).findViewById(R.id.txt_edit)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.btn_cancel_request).getVisibility());
    }

    @Test
    public void anAcceptedStatementIsWithdrawable() {
        MainActivity main = login(PHONE, PASSWORD);
        StatementRequestActivity request = openRequest(main);
        // A commit with no edits declares the freight only, which is why the withdrawable row
        // shows 1200.00.
        click(request, R.id.btn_commit);
        waitFor(request::isFinishing);
        server.reviewStatement("Q4004", true);

        MyCanTakeActivity canTake = openMine(main, R.id.cv_cantack, MyCanTakeActivity.class);
        RecyclerView rows = canTake.findViewById(R.id.recycler_view);
        waitForRows(rows, 1);
        View row = rows.getLayoutManager().findViewByPosition(0);
        waitFor(() -> "1200.00".equals(text(row, R.id.txt_request_amount)));
        assertEquals(canTake.getString(R.string.term_waiting), text(row, R.id.txt_term_status));
        // The term date is expected seven days from now, 7 × 86400000 ms, in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 7 * 86400000L)),
                text(row, R.id.txt_term_date));
        assertEquals(1, rows.getAdapter().getItemCount());

        row.performClick();
        StatementRequestActivity view = next(StatementRequestActivity.class);
        // A row opened from the withdrawable list passes the order id and page mode 1 to the
        // request screen.
        assertEquals("Q4004", view.getIntent().getStringExtra("packaging_id"));
        assertEquals(1, view.getIntent().getIntExtra("extra_page_mode", 0));
    }

    @Test
    public void withdrawnStatementsShowTheirPayment() {
        MyBalanceActivity balance = openMine(login(PHONE, PASSWORD), R.id.cv_my_balance, MyBalanceActivity.class);
        // The withdrawn list is reached only through the balance screen's button, not through a
        // card of its own.
        click(balance, R.id.btn_taken_list);
        MyHasTakenActivity taken = next(MyHasTakenActivity.class);
        RecyclerView rows = taken.findViewById(R.id.recycler_view);
        waitForRows(rows, 1);
        View row = rows.getLayoutManager().findViewByPosition(0);
        waitFor(() -> "780.00".equals(text(row, R.id.txt_request_amount)));
        assertEquals(taken.getString(R.string.auto_paid), text(row, R.id.txt_term_status));

        row.performClick();
        StatementRequestActivity view = next(StatementRequestActivity.class);
        assertEquals("张建国", ((TextView) view.findViewById(R.id.txt_driver_name)).getText().toString());
    }

    @Test
    public void aRefreshThatFindsNoRowsLeavesNoneShown() {
        MainActivity main = login(PHONE, PASSWORD);
        MyBalanceActivity balance = openMine(main, R.id.cv_my_balance, MyBalanceActivity.class);
        click(balance, R.id.btn_taken_list);
        MyHasTakenActivity taken = next(MyHasTakenActivity.class);
        RecyclerView takenRows = taken.findViewById(R.id.recycler_view);
        // The first settle makes sure the list has loaded real rows before the server data
        // changes, so the empty result is known to come from the refresh.
        PackagingJobsTest.settle(() -> showsRows(takenRows));
        ((JSONObject) server.table("statements").get(0)).put("termStatus", 0); // its payment was taken back
        pull(taken, taken::onRefresh);
        PackagingJobsTest.settle(() -> PackagingJobsTest.showsOnlyTheEmptyRow(takenRows));

        MyStatementRequestListActivity list = openMine(main, R.id.cv_my_precorder, MyStatementRequestListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        PackagingJobsTest.settle(() -> showsRows(rows));
        // Clearing the whole table leaves no request, so the refreshed request list shows only its
        // empty row.
        server.table("statements").clear();
        pull(list, list::onRefresh);
        PackagingJobsTest.settle(() -> PackagingJobsTest.showsOnlyTheEmptyRow(rows));
    }

    @Test
    public void aSecondPullWhileTheFirstLoadsShowsTheNewestList() throws Exception {
        MyStatementRequestListActivity list = openMine(login(PHONE, PASSWORD), R.id.cv_my_precorder, MyStatementRequestListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        PackagingJobsTest.settle(() -> showsRows(rows));
        Thread.sleep(1000);
        // Sleeping and then idling lets the paging load's second, empty page arrive, so it cannot
        // land during the pulls below.
        shadowOf(Looper.getMainLooper()).idle(); // the (empty) next page is in
        ((SwipeRefreshLayout) list.findViewById(R.id.refresh_layout)).setRefreshing(true);
        list.onRefresh();
        // The first refresh is left pending with its response posted; the second pull, made after
        // the table is cleared, must win, and its empty result must not be replaced by the older
        // page.
        Thread.sleep(1500); // the first pull's page is posted, not yet handled
        server.table("statements").clear();
        pull(list, list::onRefresh);
        assertEquals(-1, rows.getAdapter().getItemViewType(0)); // no rows
    }

    // ---- helpers ----

    private static boolean showsRows(RecyclerView list) {
        // A child count of zero means nothing is laid out yet, and the empty placeholder row does
        // not count as data.
        return list.getChildCount() > 0 && !PackagingJobsTest.showsOnlyTheEmptyRow(list);
    }

    /** A pull on the list: the spinner shows and the screen refreshes; waits until the spinner is gone. */
    private static void pull(android.app.Activity screen, Runnable onRefresh) {
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // The spinner is turned on first so that the wait below depends on the screen turning it
        // off; otherwise it would pass at once.
        refresh.setRefreshing(true);
        onRefresh.run();
        waitFor(() -> !refresh.isRefreshing());
    }

    /** From the home tab: freight, received orders, packing, "request statement" of the order Q4004. */
    private StatementRequestActivity openRequest(MainActivity main) {
        click(main, R.id.cv_explorsion);
        ExplorsionActivity freight = next(ExplorsionActivity.class);
        // Tab 2 of the freight screen holds the received orders, and tab 1 of its inner tab row is
        // the page that lists the order.
        select(freight.findViewById(R.id.tab_explorsion), 2);
        DoneExplorsionFragment done = fragmentOf(freight, DoneExplorsionFragment.class);
        TabLayout tabs = done.getView().findViewById(R.id.tab_explorsion);
        select(tabs, 1);
        // A one-element array lets the lambda hand back the list it finds, because a lambda cannot
        // assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // Laying out on each poll creates the pager's page views, which are not there until
            // the pager is measured.
            layout(done.getView());
            // "f1" is the tag FragmentStateAdapter gives the page whose item id is 1.
            androidx.fragment.app.Fragment page = done.getChildFragmentManager().findFragmentByTag("f1");
            return page != null && page.getView() != null && (list[0] = page.getView().findViewById(R.id.rv_my_explorsion)) != null;
        });
        row(list[0], "RW20240005").findViewById(R.id.btn_go_bid).performClick();
        StatementRequestActivity request = next(StatementRequestActivity.class);
        EditText freightFee = request.findViewById(R.id.dv_freight).findViewById(R.id.txt_edit);
        // The prefilled freight shows that the form has loaded the order before the caller edits
        // anything.
        waitFor(() -> "1200".contentEquals(freightFee.getText()));
        return request;
    }

    /** From the "mine" tab of the main screen, taps a card and returns the screen it opens. */
    private static <T extends android.app.Activity> T openMine(MainActivity main, int card, Class<T> type) {
        main.findViewById(R.id.menu_mine).performClick();
        // This runs 50 rounds of 20 ms, one second of looper time, with a layout each round so the
        // tab switch completes and the cards get measured before isShown is checked.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            layout(main.getWindow().getDecorView());
        }
        waitFor(() -> main.findViewById(card) != null && main.findViewById(card).isShown());
        click(main, card);
        return next(type);
    }

    private JSONObject statement(String id) {
        // This is a linear scan by "id" that returns the first match or null; the cancel test
        // relies on null meaning the row was deleted.
        for (Object o : server.table("statements")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject quote(String id) {
        // This scans the quotes table in the same way, returning null when no quote has the id.
        for (Object o : server.table("driverQuotes")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
