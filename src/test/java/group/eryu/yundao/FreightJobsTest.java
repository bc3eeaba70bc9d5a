/*
 * Drives the freight screens end to end under Robolectric. Each test logs in, opens the freight
 * activity, waits for the offer list or a pager of quotes and orders to fill from the fake server,
 * then taps rows, filters and dialogs. It checks both the shown views and the server's tables. The
 * helpers hand waitFor conditions that force a 1080 by 1920 layout before reading, so RecyclerView
 * and pager children exist when looked up. The bidTasks and driverQuotes tables are live shared
 * state: tests edit them to set up a case and read them back to see what a tap sent.
 */
package group.eryu.yundao;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import group.eryu.yundao.activities.BillingBidActivity;
import group.eryu.yundao.activities.ExplorsionActivity;
import group.eryu.yundao.activities.IdCardVerifyActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.StatementRequestActivity;
import group.eryu.yundao.entities.ExplosionBidInfo;
import group.eryu.yundao.fragments.DoneExplorsionFragment;
import group.eryu.yundao.fragments.ExplorsionListFragment;
import group.eryu.yundao.fragments.GetExplorsionFragment;
import group.eryu.yundao.fragments.MyExplorsionFragment;
import group.eryu.yundao.views.filter.typeview.DateEditorView;
import group.eryu.yundao.views.filter.typeview.MultiGridView;
import group.eryu.yundao.views.filter.typeview.SearchEditorView;
import group.eryu.yundao.views.filter.typeview.SingleListView;

import static group.eryu.yundao.PrerecordJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 14-17: freight offers with their filters, taking one at its price, bidding and editing a
 * quote, my quotes and the orders received.
 */
public class FreightJobsTest extends AppTest {

    @Test
    public void takeAnOfferAtItsPrice() {
        // openOffers returns only once all five seeded offers and the four filter panels show, so
        // the row below is already bound.
        RecyclerView offers = openOffers(PHONE);
        View row = row(offers, "RW20240001");
        // btn_go_explore takes the offer at its listed price, and a confirm dialog comes before
        // anything is sent.
        row.findViewById(R.id.btn_go_explore).performClick();
        AlertDialog confirm = (AlertDialog) waitForDialog();
        // The dialog message is go_bid_confirm_fmt filled with the offer's own price, 850 for
        // RW20240001.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.go_bid_confirm_fmt, "850"),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The submit is answered asynchronously; waiting for the success toast makes sure the
        // server has stored the quote before its table is read.
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        // quote returns the driverQuotes row for this task and the PHONE account, or null when the
        // take stored nothing.
        JSONObject quote = quote("RW20240001");
        assertEquals("850", quote.getString("quote"));
        assertEquals(1, quote.getIntValue("status"));
        // The row is looked up again inside the condition because the list may rebind after the
        // take; the view found before the click is not reused.
        waitFor(() -> {
            View taken = row(offers, "RW20240001");
            return taken.findViewById(R.id.btn_go_explore).getVisibility() == View.GONE
                    && RuntimeEnvironment.getApplication().getString(R.string.bid_status_ing).equals(text(taken, R.id.tv_bid_status));
        });
    }

    @Test
    public void anUncertifiedDriverIsSentToCertification() {
        // This account takes the offer without being certified, so the verification dialog shows
        // instead of the price confirm.
        RecyclerView offers = openOffers("13800000002");
        row(offers, "RW20240001").findViewById(R.id.btn_go_explore).performClick();
        AlertDialog verify = (AlertDialog) waitForDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_verify_content),
                ((TextView) verify.findViewById(android.R.id.message)).getText().toString());
        verify.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming leads to the ID card screen rather than to a bid.
        next(IdCardVerifyActivity.class);
        // The quote table still has four rows, so no quote was added on the way to certification.
        assertEquals(4, server.table("driverQuotes").size());
    }

    @Test
    public void aDriverInReviewMayNotOpenAnOffer() {
        RecyclerView offers = openOffers("13800000003");
        // Here the whole row is tapped; for this account the only effect is the alert_verify_bid
        // toast.
        row(offers, "RW20240002").performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert_verify_bid), ShadowToast.getTextOfLatestToast());
        // A null next started activity shows the tap opened no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aGrayOfferCannotBeOpened() {
        RecyclerView offers = openOffers(PHONE);
        View gray = row(offers, "RW20240003");
        // RW20240003 is shown gray: tv_disable is visible, btn_go_bid is gone and a tap on the row
        // starts nothing.
        assertEquals(View.VISIBLE, gray.findViewById(R.id.tv_disable).getVisibility());
        assertEquals(View.GONE, gray.findViewById(R.id.btn_go_bid).getVisibility());
        gray.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theFourFiltersNarrowTheOffers() {
        RecyclerView offers = openOffers(PHONE);
        GetExplorsionFragment fragment = fragment(offers);
        // filter_container holds the four filter panels in the same order as the tabs in
        // filter_tab_bar; openOffers already waited for all four.
        ViewGroup panels = fragment.getView().findViewById(R.id.filter_container);
        ViewGroup tabs = fragment.getView().findViewById(R.id.filter_tab_bar);

        // 0 take-box point: a search text
        tabs.getChildAt(0).performClick();
        SearchEditorView search = (SearchEditorView) panels.getChildAt(0);
        ((EditText) search.findViewById(R.id.edt_search)).setText("五期");
        // Confirming applies the search text, and only RW20240003 matches it.
        search.findViewById(R.id.bt_confirm).performClick();
        waitForOffers(offers, "RW20240003");
        // Reset clears the search and brings all five offers back, so each filter below starts
        // from the full list.
        search.findViewById(R.id.bt_reset).performClick();
        waitForOffers(offers, "RW20240001", "RW20240002", "RW20240003", "RW20240004", "RW20240005");

        // 1 door city: a grid with the offer count of each city
        tabs.getChildAt(1).performClick();
        MultiGridView cities = (MultiGridView) panels.getChildAt(1);
        AdapterView<?> grid = cities.findViewById(R.id.filter_grid);
        // Each grid label is a city followed by an offer count in brackets; position finds the
        // index of the label with exactly this text.
        int jiaxing = position(grid, "嘉兴(0)");
        grid.performItemClick(null, jiaxing, jiaxing);
        cities.findViewById(R.id.filter_grid_confirm).performClick();
        waitForOffers(offers, "RW20240005");
        // Tapping the tab again brings the grid back; picking item 0 and confirming restores all
        // five offers.
        tabs.getChildAt(1).performClick();
        grid.performItemClick(null, 0, 0);
        cities.findViewById(R.id.filter_grid_confirm).performClick();
        waitForOffers(offers, "RW20240001", "RW20240002", "RW20240003", "RW20240004", "RW20240005");

        // 2 box making date: today
        task("RW20240004").put("makeboxTime", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        // RW20240004's makeboxTime was set above to today's yyyy-MM-dd, so confirming the date
        // panel untouched leaves just that offer, showing that the panel starts on today.
        tabs.getChildAt(2).performClick();
        DateEditorView date = (DateEditorView) panels.getChildAt(2);
        date.findViewById(R.id.bt_confirm).performClick();
        waitForOffers(offers, "RW20240004");
        date.findViewById(R.id.bt_reset).performClick();
        waitForOffers(offers, "RW20240001", "RW20240002", "RW20240003", "RW20240004", "RW20240005");

        // 3 box type: size and box
        tabs.getChildAt(3).performClick();
        // A pick in the single list applies at once; unlike the other panels there is no confirm
        // button.
        SingleListView<?> types = (SingleListView<?>) panels.getChildAt(3);
        int hc = position(types, "40 HC");
        types.performItemClick(null, hc, hc);
        // Only RW20240002 has the 40 HC box type.
        waitForOffers(offers, "RW20240002");
    }

    @Test
    public void theBoxDateGoesToAnyDayOfALaterYear() {
        RecyclerView offers = openOffers(PHONE);
        GetExplorsionFragment fragment = fragment(offers);
        ((ViewGroup) fragment.getView().findViewById(R.id.filter_tab_bar)).getChildAt(2).performClick();
        DateEditorView date = (DateEditorView) ((ViewGroup) fragment.getView().findViewById(R.id.filter_container)).getChildAt(2);
        // One year up moves the editor to a later year, where any month and day may be chosen.
        press(date, R.id.iv_year_up);
        // A month has at most 31 days and a year 12 months, so 31 presses of each down arrow reach
        // month 1 and day 1 from any start; the asserts expect both to rest at 1. press idles
        // after each tap because of the editor's debouncing.
        for (int i = 0; i < 31; i++) {
            press(date, R.id.iv_month_down);
            press(date, R.id.iv_day_down);
        }
        assertEquals("1", text(date, R.id.tv_month));
        assertEquals("1", text(date, R.id.tv_day));
    }

    @Test
    public void anOfferWithoutPriceShowsNoOtherOffersQuote() {
        RecyclerView offers = openOffers(PHONE);
        // The task row is edited in place on the server: status 2 and no price turn RW20240001
        // into an offer that takes bids.
        task("RW20240001").put("status", 2);
        task("RW20240001").remove("price");
        // onRefresh reloads the list directly, in place of a pull gesture.
        fragment(offers).onRefresh();
        waitFor(() -> {
            View row = row(offers, "RW20240001");
            return RuntimeEnvironment.getApplication().getString(R.string.go_bid_commit).equals(text(row, R.id.btn_go_bid));
        });
        // The quote cell stays empty instead of showing a quote that belongs to another offer.
        assertEquals("", text(row(offers, "RW20240001"), R.id.tv_bid_quote));
    }

    @Test
    public void aFilterPickedWhileTheOffersReloadIsApplied() {
        RecyclerView offers = openOffers(PHONE);
        GetExplorsionFragment fragment = fragment(offers);
        // a pull, then at once the box type 40 HC, before the pulled page comes
        fragment.onRefresh();
        ((ViewGroup) fragment.getView().findViewById(R.id.filter_tab_bar)).getChildAt(3).performClick();
        SingleListView<?> types = (SingleListView<?>) ((ViewGroup) fragment.getView().findViewById(R.id.filter_container)).getChildAt(3);
        int hc = position(types, "40 HC");
        // The pick lands while the pulled page is still pending; the wait expects the filtered
        // list, so the late page must not replace it.
        types.performItemClick(null, hc, hc);
        waitForOffers(offers, "RW20240002");
    }

    @Test
    public void closingTheOffersBeforeTheirFiltersComeIsSafe() throws Exception {
        click(login(PHONE, PASSWORD), R.id.cv_explorsion);
        // Under Robolectric the card tap only records an intent; it is handed to buildActivity to
        // create the screen by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the server answers nothing while the test holds it: the offers ask for their filters, the screen closes
        synchronized (server) {
            // Inside the lock the screen is set up, its offer fragment shows and it is torn down
            // before the server can answer its filter request.
            ActivityController<ExplorsionActivity> screen = Robolectric.buildActivity(ExplorsionActivity.class, started).setup();
            fragmentOf(screen.get(), GetExplorsionFragment.class);
            screen.pause().stop().destroy();
        }
        // Once the lock is released the held requests can be answered after the screen has gone;
        // the shared check in ProfileJobsTest runs from here.
        ProfileJobsTest.answersAfterClosing();
    }

    @Test
    public void goBidOpensTheOffer() {
        RecyclerView offers = openOffers(PHONE);
        View bid = row(offers, "RW20240001").findViewById(R.id.btn_go_bid);
        assertEquals(View.VISIBLE, bid.getVisibility());
        bid.performClick();
        // next waits for the started BillingBidActivity, which shows the task number and the fixed
        // price 850.
        BillingBidActivity screen = next(BillingBidActivity.class);
        assertEquals("RW20240001", ((TextView) screen.findViewById(R.id.txt_task_no)).getText().toString());
        assertEquals("850", ((TextView) screen.findViewById(R.id.txt_price)).getText().toString());
    }

    @Test
    public void editTheQuoteOfAnOfferInBidding() {
        RecyclerView offers = openOffers(PHONE);
        View row = row(offers, "RW20240002");
        // An offer the driver has already bid on labels btn_go_bid with bid_status_edit.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bid_status_edit), text(row, R.id.btn_go_bid));
        row.findViewById(R.id.btn_go_bid).performClick();
        BillingBidActivity screen = next(BillingBidActivity.class);
        EditText quote = screen.findViewById(R.id.edt_quote);
        // The stored quote 1450 is loaded into the field asynchronously, so editing waits until it
        // appears.
        waitFor(() -> "1450".contentEquals(quote.getText()));

        quote.setText("1400");
        click(screen, R.id.btn_commit);
        ((AlertDialog) waitForDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes only after the server accepts the new quote.
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        assertEquals("1400", quote("RW20240002").getString("quote"));
        // The id stays Q4001, so the edit updated the existing quote row instead of adding a
        // second one.
        assertEquals("Q4001", quote("RW20240002").getString("id"));
    }

    @Test
    public void aFixedPriceOfferRefusesAnotherPrice() {
        RecyclerView offers = openOffers(PHONE);
        // Tapping the whole row also opens the bid screen for a fixed-price offer.
        row(offers, "RW20240001").performClick();
        BillingBidActivity screen = next(BillingBidActivity.class);
        // 800 differs from the offer's fixed price of 850.
        type(screen, R.id.edt_quote, "800");
        click(screen, R.id.btn_commit);
        ((AlertDialog) waitForDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server refuses the price: its toast shows, the screen stays open and no quote row
        // exists for this driver.
        waitFor(() -> "报价不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(quote("RW20240001"));
    }

    @Test
    public void myQuotesInBiddingCanBeEditedAndFailedOnesShowTheirState() {
        ExplorsionActivity screen = openFreight(PHONE);
        // Tab 1 of the activity shows MyExplorsionFragment, which has its own inner tab bar and
        // pager.
        select(screen.findViewById(R.id.tab_explorsion), 1);
        MyExplorsionFragment mine = fragmentOf(screen, MyExplorsionFragment.class);
        // Inner page 0 lists quotes still in bidding.
        RecyclerView bidding = list(mine, 0);
        View row = row(bidding, "RW20240002");
        assertEquals("1450", text(row, R.id.tv_bid_quote));
        assertEquals(screen.getString(R.string.bid_status_ing), text(row, R.id.tv_bid_status));

        // Inner tab 1 lists failed quotes; it is selected first so the pager creates that page
        // before it is read.
        select(mine.getView().findViewById(R.id.tab_explorsion), 1);
        View failed = row(list(mine, 1), "RW20240003");
        assertEquals(screen.getString(R.string.bid_status_fail), text(failed, R.id.tv_bid_status));
        assertEquals(View.GONE, failed.findViewById(R.id.btn_go_bid).getVisibility());

        // The edit button of a bidding row passes the quote's id Q4001 inside extra_bid_info.
        row.findViewById(R.id.btn_go_bid).performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillingBidActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Q4001", ((ExplosionBidInfo) edit.getSerializableExtra("extra_bid_info")).quoteId);
    }

    @Test
    public void myQuotesLoadTheirNextPageOnScroll() {
        // The first quote plus twelve clones with new ids give the 13 rows the bidding list should
        // end with; the first page holds 10.
        JSONObject quote = server.table("driverQuotes").getJSONObject(0);
        for (int i = 0; i < 12; i++) {
            JSONObject copy = (JSONObject) quote.clone();
            copy.put("id", "Q90" + i);
            server.table("driverQuotes").add(copy);
        }
        ExplorsionActivity screen = openFreight(PHONE);
        select(screen.findViewById(R.id.tab_explorsion), 1);
        RecyclerView bidding = list(fragmentOf(screen, MyExplorsionFragment.class), 0);
        waitFor(() -> bidding.getAdapter().getItemCount() == 10);
        // Scrolling to the tenth row should request the next page; layout is rerun inside the wait
        // so the scroll takes effect and new rows bind.
        bidding.scrollToPosition(9);
        waitFor(() -> {
            layout(bidding);
            return bidding.getAdapter().getItemCount() == 13;
        });
    }

    @Test
    public void aReceivedOrderInPackingCanRequestAStatement() {
        ExplorsionActivity screen = openFreight(PHONE);
        // Tab 2 holds DoneExplorsionFragment; its inner tab 2 lists finished orders and tab 1
        // orders in packing.
        select(screen.findViewById(R.id.tab_explorsion), 2);
        DoneExplorsionFragment done = fragmentOf(screen, DoneExplorsionFragment.class);
        select(done.getView().findViewById(R.id.tab_explorsion), 2);
        View finished = row(list(done, 2), "RW20240004");
        // A finished order shows its statement as done and has no action button.
        assertEquals(screen.getString(R.string.bid_status_statement_ok), text(finished, R.id.tv_bid_status));
        assertEquals(View.GONE, finished.findViewById(R.id.btn_go_bid).getVisibility());

        select(done.getView().findViewById(R.id.tab_explorsion), 1);
        View packing = row(list(done, 1), "RW20240005");
        assertEquals(screen.getString(R.string.bid_status_statement_not), text(packing, R.id.tv_bid_status));
        assertEquals(screen.getString(R.string.request_statement), text(packing, R.id.btn_go_bid));
        // For an order in packing the button asks for a statement, passing the quote id as
        // packaging_id.
        packing.findViewById(R.id.btn_go_bid).performClick();
        StatementRequestActivity request = next(StatementRequestActivity.class);
        assertEquals("Q4004", request.getIntent().getStringExtra("packaging_id"));
        assertEquals("张建国", ((TextView) request.findViewById(R.id.txt_driver_name)).getText().toString());
    }

    @Test
    public void comingBackToTheOffersClearsTheFiltersTheMenusNoLongerShow() {
        RecyclerView offers = openOffers(PHONE);
        GetExplorsionFragment fragment = fragment(offers);
        ((ViewGroup) fragment.getView().findViewById(R.id.filter_tab_bar)).getChildAt(3).performClick();
        SingleListView<?> types = (SingleListView<?>) ((ViewGroup) fragment.getView().findViewById(R.id.filter_container)).getChildAt(3);
        int hc = position(types, "40 HC");
        types.performItemClick(null, hc, hc);
        waitForOffers(offers, "RW20240002");

        TabLayout tabs = ((FragmentActivity) offers.getContext()).findViewById(R.id.tab_explorsion);
        // Leaving the offers tab and coming back rebuilds the filter menus, so the 40 HC pick no
        // longer shows.
        select(tabs, 1);
        select(tabs, 0);
        SingleListView<?> rebuilt = (SingleListView<?>) ((ViewGroup) fragment.getView().findViewById(R.id.filter_container)).getChildAt(3);
        // The rebuilt type list is back on its first entry and the list returns to all five
        // offers.
        assertEquals(0, rebuilt.getCheckedItemPosition());
        waitForOffers(offers, "RW20240001", "RW20240002", "RW20240003", "RW20240004", "RW20240005");
    }

    // ---- helpers ----

    private ExplorsionActivity openFreight(String phone) {
        // login, from AppTest, signs this account in and returns the main screen.
        MainActivity main = login(phone, PASSWORD);
        click(main, R.id.cv_explorsion);
        // next waits for the ExplorsionActivity that the card tap started and returns it.
        return next(ExplorsionActivity.class);
    }

    private RecyclerView openOffers(String phone) {
        ExplorsionActivity screen = openFreight(phone);
        GetExplorsionFragment offers = fragmentOf(screen, GetExplorsionFragment.class);
        RecyclerView list = offers.getView().findViewById(R.id.rv_get_explorsion);
        // Every caller starts from the full list of five seeded offers.
        waitForOffers(list, "RW20240001", "RW20240002", "RW20240003", "RW20240004", "RW20240005");
        // the filters come with the offer config
        waitFor(() -> ((ViewGroup) offers.getView().findViewById(R.id.filter_container)).getChildCount() == 4);
        return list;
    }

    private static GetExplorsionFragment fragment(RecyclerView offers) {
        // Unlike fragmentOf this does not wait; it searches the activity that hosts the list and
        // fails with AssertionError when no offer fragment is attached.
        for (Fragment f : ((FragmentActivity) offers.getContext()).getSupportFragmentManager().getFragments()) {
            if (f instanceof GetExplorsionFragment) {
                return (GetExplorsionFragment) f;
            }
        }
        throw new AssertionError("no offer list");
    }

    /**
     * Waits until a fragment of the type is attached and has a view, laying out the whole window
     * each round so pagers create their pages; the one-element array carries the match out of the
     * lambda.
     */
    static <T extends Fragment> T fragmentOf(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            layout(activity.getWindow().getDecorView());
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The list of the index-th page of a fragment's own pager. */
    private static RecyclerView list(Fragment parent, int index) {
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            layout(parent.getView());
            // Pages are found by the tag "f" followed by their index; until the pager has created
            // that page the lookup fails and the wait goes on.
            Fragment page = parent.getChildFragmentManager().findFragmentByTag("f" + index);
            if (page instanceof ExplorsionListFragment && page.getView() != null) {
                found[0] = page.getView().findViewById(R.id.rv_my_explorsion);
                return true;
            }
            return false;
        });
        return found[0];
    }

    /** Taps a tab as a user does and lets the pager scroll to its page. */
    static void select(TabLayout tabs, int index) {
        // Clicking the tab's own view goes through the same path as a user tap.
        tabs.getTabAt(index).view.performClick();
        // Fifty rounds of 20 ms advance the main looper's clock by one second in all, with a
        // layout each round, so the pager's scroll runs to its page and that page's views exist.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            layout(tabs.getRootView());
        }
    }

    static void layout(View root) {
        // Measures and lays out at a fixed 1080 by 1920 size so RecyclerViews and pagers bind the
        // children the helpers read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the list shows exactly the offers with these task numbers. */
    private static void waitForOffers(RecyclerView list, String... taskNos) {
        // Both lists are sorted before comparing, so display order does not matter but each task
        // number must appear as many times as expected.
        List<String> expected = new ArrayList<>(List.of(taskNos));
        Collections.sort(expected);
        waitFor(() -> {
            layout(list);
            List<String> shown = new ArrayList<>();
            // Only attached children are read, so every expected row has to fit within the
            // 1920-pixel height.
            for (int i = 0; i < list.getChildCount(); i++) {
                View task = list.getChildAt(i).findViewById(R.id.tv_task_text);
                // Children with no tv_task_text are skipped.
                if (task != null) {
                    shown.add(((TextView) task).getText().toString());
                }
            }
            Collections.sort(shown);
            return shown.equals(expected);
        });
    }

    /** The row of the offer with this task number, once the list shows it. */
    static View row(RecyclerView list, String taskNo) {
        View[] found = new View[1];
        waitFor(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View task = list.getChildAt(i).findViewById(R.id.tv_task_text);
                // contentEquals compares with the CharSequence directly, so no String is built for
                // each row.
                if (task != null && taskNo.contentEquals(((TextView) task).getText())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps an arrow of the date editor; its debouncing takes one tap per main-loop turn. */
    private static void press(View editor, int id) {
        editor.findViewById(id).performClick();
        // Running the queued work after each tap lets the next tap count instead of being dropped
        // by the debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each item view is built fresh from the adapter with no recycled view; this only
            // works where the item view itself is a TextView.
            View item = list.getAdapter().getView(i, null, list);
            if (text.contentEquals(((TextView) item).getText())) {
                return i;
            }
        }
        // A missing label fails the test instead of returning a position that does not exist.
        throw new AssertionError("no item " + text);
    }

    private JSONObject quote(String taskNo) {
        for (Object o : server.table("driverQuotes")) {
            JSONObject q = (JSONObject) o;
            // Only the PHONE account's quotes count, so quotes of other drivers on the same task
            // are ignored.
            if (taskNo.equals(q.getString("taskNo")) && PHONE.equals(q.getString("phone"))) {
                return q;
            }
        }
        return null;
    }

    private JSONObject task(String taskNo) {
        for (Object o : server.table("bidTasks")) {
            if (taskNo.equals(((JSONObject) o).getString("taskNo"))) {
                // The live row is returned, so edits to it change what the server serves on the
                // next load.
                return (JSONObject) o;
            }
        }
        return null;
    }
}
