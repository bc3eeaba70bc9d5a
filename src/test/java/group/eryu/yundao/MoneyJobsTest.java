/*
 * Covers the wallet screens reached from the balance card: the amounts shown, membership and
 * top-up orders paid through WeChat, the three histories with paging and pull-to-refresh, expired
 * sessions, and withdrawals. WeChat is made present by registering a package its SDK accepts; its
 * pay answer goes through the SDK's own message channel to the app's pay entry, whose target
 * screen is then built by hand. History rows are made by row, each some minutes older, so the
 * newest-first order is known, and pulls call the refresh listener directly. Order and account
 * sums on the server are in hundredths of the shown amount.
 */
package group.eryu.yundao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import group.eryu.yundao.activities.AddWithdrawActivity;
import group.eryu.yundao.activities.ConfirmRechargeActivity;
import group.eryu.yundao.activities.ConsumeListActivity;
import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.MyBalanceActivity;
import group.eryu.yundao.activities.RechargeListActivity;
import group.eryu.yundao.activities.RechargeSelectActivity;
import group.eryu.yundao.activities.WithdrawListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoneyJobsTest extends AppTest {

    @Test
    public void balanceShowsAvailableAmountsAndLeadsToMoneyScreens() {
        MyBalanceActivity balance = openBalance();
        // The amounts come from the server, so the first is waited for before the rest are read.
        waitFor(() -> "300.00".equals(text(balance, R.id.txt_can_pick_cash)));
        assertEquals("20.00", text(balance, R.id.txt_tokens));
        assertEquals("2", text(balance, R.id.txt_free_count));
        assertEquals("50.00", text(balance, R.id.txt_balance));
        assertEquals("150.00", text(balance, R.id.txt_can_pick_fuel));
        // Each button and the screen it should start share an index.
        int[] buttons = {R.id.btn_recharge, R.id.btn_recharge_list, R.id.btn_consume_list, R.id.btn_withdraw, R.id.btn_withdraw_list};
        Class<?>[] screens = {RechargeSelectActivity.class, RechargeListActivity.class, ConsumeListActivity.class,
                AddWithdrawActivity.class, WithdrawListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(balance, buttons[i]);
            // Each tap only records an intent, and nextStarted takes it off the queue, so the loop
            // checks the taps one by one in order.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void membershipOrderGoesToWeChatAndAnUnpaidAnswerFails() throws Exception {
        // Without this the app reports that WeChat is missing and makes no order.
        installWeChat();
        RechargeSelectActivity select = openRecharge();
        RadioButton first = select.findViewById(R.id.radio_v0);
        // The first option's label comes from the server and it is checked by default.
        waitFor(() -> "99.0元 / 30天会员".equals(first.getText().toString()));
        assertTrue(first.isChecked());
        click(select, R.id.btn_recharge_now);

        Intent pay = nextStarted();
        assertEquals("com.tencent.mm", pay.getComponent().getPackageName());
        JSONObject order = lastOrder();
        // The prepay id sent to WeChat is the new order's id.
        assertEquals(pay.getStringExtra("_wxapi_payreq_prepayid"), order.getString("id"));
        assertEquals(3, order.getIntValue("chargeType"));
        // 9900 hundredths is the 99.0 price, and day holds the 30 days of membership.
        assertEquals(9900, order.getIntValue("money"));
        assertEquals(30, order.getIntValue("day"));

        server.expireTokens(PHONE); // the answer screen's own option calls fail, after it has closed
        // errCode -1 is a failed payment answer.
        weChatAnswers(-1, order.getString("id"));
        waitFor(() -> select.getString(R.string.top_up_failed).equals(ShadowToast.getTextOfLatestToast()));
        // After a real second and a run of the looper the failure toast is still the latest, so
        // nothing that followed replaced it.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(select.getString(R.string.top_up_failed), ShadowToast.getTextOfLatestToast());
        // The order stays unpaid and the account gets no membership.
        assertEquals(0, order.getIntValue("status"));
        assertEquals(0, server.user(PHONE).getIntValue("memberStatus"));
    }

    @Test
    public void topUpPaidOnTheServerReturnsHomeWithTheTokens() throws Exception {
        installWeChat();
        RechargeSelectActivity select = openRecharge();
        RadioButton second = select.findViewById(R.id.radio_2);
        waitFor(() -> "充100元送5元".equals(second.getText().toString()));
        second.performClick();
        click(select, R.id.btn_recharge_now);
        Intent pay = nextStarted();
        JSONObject order = lastOrder();
        assertEquals(pay.getStringExtra("_wxapi_payreq_prepayid"), order.getString("id"));
        assertEquals(1, order.getIntValue("chargeType"));
        // The second option tops up 100 and gives 5, stored as givecount 500.
        assertEquals(500, order.getIntValue("givecount"));

        // The order is paid on the server before the success answer arrives.
        assertTrue(server.payOrder(order.getString("id")));
        weChatAnswers(0, order.getString("id"));
        waitFor(() -> select.getString(R.string.top_up_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The tokens grow from 2000, the 20.00 shown on the balance, by the 10000 paid and the 500
        // given.
        assertEquals(2000 + 10000 + 500, server.user(PHONE).getIntValue("daibicount"));
    }

    @Test
    public void withoutWeChatNoOrderIsMade() {
        RechargeSelectActivity select = openRecharge();
        waitFor(() -> ((RadioButton) select.findViewById(R.id.radio_v0)).isChecked());
        // The order count is taken before the tap so the check below shows no order was made.
        int orders = server.table("orders").size();
        click(select, R.id.btn_recharge_now);
        waitFor(() -> shows(select.getWindow().getDecorView(), select.getString(R.string.weixin_not_available)));
        assertEquals(orders, server.table("orders").size());
    }

    @Test
    public void servicePhoneOpensTheDialler() {
        RechargeSelectActivity select = openRecharge();
        click(select, R.id.service_phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:12345678901"), dial.getData());
    }

    @Test
    public void topUpHistoryPagesAndRefreshes() {
        // Eleven rows plus the one already on the server give the total of 12.
        for (int i = 1; i <= 11; i++) {
            JSONObject o = row("O" + i, i);
            o.put("money", 1000);
            o.put("chargeType", 1);
            o.put("status", 1);
            server.table("orders").add(o);
        }
        RechargeListActivity list = openFromBalance(R.id.btn_recharge_list, RechargeListActivity.class);
        // The newest row's 12300 hundredths should show as 123.00 at the top after the pull.
        checkPagingAndRefresh(list, "orders", o -> {
            o.put("money", 12300);
            o.put("chargeType", 3);
            o.put("status", 1);
        }, R.id.txt_recharge_amount, "123.00", 12);
    }

    @Test
    public void consumptionHistoryPagesAndRefreshes() {
        for (int i = 1; i <= 11; i++) {
            JSONObject c = row("C" + i, i);
            c.put("changetype", 1);
            server.table("accountChanges").add(c);
        }
        ConsumeListActivity list = openFromBalance(R.id.btn_consume_list, ConsumeListActivity.class);
        // A change of 4560 hundredths should show as 45.60.
        checkPagingAndRefresh(list, "accountChanges", c -> {
            c.put("changetype", 3);
            c.put("changecount", 4560);
        }, R.id.txt_amount, "45.60", 12);
    }

    @Test
    public void withdrawalHistoryPagesAndRefreshes() {
        for (int i = 1; i <= 11; i++) {
            JSONObject w = row("W" + i, i);
            w.put("amount", 10);
            w.put("type", 0);
            w.put("status", 2);
            server.table("withdrawals").add(w);
        }
        WithdrawListActivity list = openFromBalance(R.id.btn_withdraw_list, WithdrawListActivity.class);
        // Status 0 should show the pending label on the new top row.
        checkPagingAndRefresh(list, "withdrawals", w -> {
            w.put("amount", 77);
            w.put("type", 0);
            w.put("status", 0);
        }, R.id.txt_withdraw_status, "待审核", 12);
    }

    @Test
    public void aPullWhileTheNextPageLoadsShowsPageOneOfEachHistory() {
        // Each row gets an amount based on i, so different rows show different values and the
        // first-row check can tell page 1 from page 2.
        for (int i = 1; i <= 11; i++) {
            JSONObject o = row("O" + i, i);
            o.put("money", i * 100);
            o.put("chargeType", 1);
            o.put("status", 1);
            server.table("orders").add(o);
            JSONObject c = row("C" + i, i);
            c.put("changetype", 3);
            c.put("changecount", i * 100);
            server.table("accountChanges").add(c);
            JSONObject w = row("W" + i, i);
            w.put("amount", i);
            w.put("type", 0);
            w.put("status", 2);
            server.table("withdrawals").add(w);
        }
        // The three histories are opened in turn from the same balance screen.
        MyBalanceActivity balance = openBalance();
        click(balance, R.id.btn_recharge_list);
        pullWhileThePageLoads(next(RechargeListActivity.class), R.id.txt_recharge_amount);
        click(balance, R.id.btn_consume_list);
        pullWhileThePageLoads(next(ConsumeListActivity.class), R.id.txt_amount);
        click(balance, R.id.btn_withdraw_list);
        pullWhileThePageLoads(next(WithdrawListActivity.class), R.id.txt_withdraw_amount);
    }

    @Test
    public void aPullThatFindsNoRowsEmptiesEachHistory() {
        MyBalanceActivity balance = openBalance();
        click(balance, R.id.btn_recharge_list);
        // Each history first shows its existing rows, then its table is emptied before the pull.
        pullOnAnEmptyTable(next(RechargeListActivity.class), "orders");
        click(balance, R.id.btn_consume_list);
        pullOnAnEmptyTable(next(ConsumeListActivity.class), "accountChanges");
        click(balance, R.id.btn_withdraw_list);
        pullOnAnEmptyTable(next(WithdrawListActivity.class), "withdrawals");
    }

    @Test
    public void anExpiredSessionOnAHistoryAsksToLogInAgain() {
        MyBalanceActivity balance = openBalance();
        server.expireTokens(PHONE);
        click(balance, R.id.btn_withdraw_list);
        next(WithdrawListActivity.class);
        // An expired session on a history shows a timeout dialog whose button leads back to login.
        AlertDialog timeout = (AlertDialog) waitForDialog();
        assertEquals("登录超时，请重新登录", ((TextView) timeout.findViewById(android.R.id.message)).getText().toString());
        timeout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(LoginActivity.class);
    }

    @Test
    public void anExpiredSessionOnTheTopUpScreenSaysSo() {
        MyBalanceActivity balance = openBalance();
        server.expireTokens(PHONE);
        click(balance, R.id.btn_recharge);
        next(RechargeSelectActivity.class);
        // On the top-up screen an expired session only shows a toast.
        waitFor(() -> "登录Token失效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawalAmountIsCheckedBeforeAndByTheServer() {
        // The minimum withdrawal is 1050 hundredths, so 10.2 is refused on the screen as below
        // 10.5.
        server.section("appConfig").put("cash", "1050");
        AddWithdrawActivity add = openFromBalance(R.id.btn_withdraw, AddWithdrawActivity.class);
        click(add, R.id.btn_confirm);
        waitFor(() -> shows(add.getWindow().getDecorView(), "请输入提现金额"));

        type(add, R.id.edt_amount, "10.2");
        click(add, R.id.btn_confirm);
        waitFor(() -> shows(add.getWindow().getDecorView(), "输入的提现现金金额应大于或等于10.5元"));

        // 300.01 is more than the 300.00 available; the server refuses it, no withdrawal row is
        // added and no cash is locked.
        type(add, R.id.edt_amount, "300.01");
        click(add, R.id.btn_confirm);
        waitFor(() -> "可提现现金不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(1, server.table("withdrawals").size());
        assertEquals(0, server.user(PHONE).getIntValue("lockCashCount"));
    }

    @Test
    public void acceptedFuelWithdrawalLocksTheAmountAndIsListed() {
        MyBalanceActivity balance = openBalance();
        click(balance, R.id.btn_withdraw);
        AddWithdrawActivity add = next(AddWithdrawActivity.class);
        waitFor(() -> "150.00".equals(text(add, R.id.txt_can_pick_fuel)));
        // the user record the screen logs keeps the identity number out of the log
        assertFalse(ShadowLog.getLogsForTag("userInfo--->").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("userInfo--->").stream().noneMatch(l -> l.msg.contains("310115198001011234")));
        // The fuel option is chosen, so the amount is taken from the 150.00 fuel balance.
        click(add, R.id.rb_withdraw_fuel);
        type(add, R.id.edt_amount, "60");
        click(add, R.id.btn_confirm);
        waitFor(add::isFinishing);
        // 60 is locked as 6000 hundredths.
        assertEquals(6000, server.user(PHONE).getIntValue("lockFuelcostCount"));

        click(balance, R.id.btn_withdraw_list);
        WithdrawListActivity list = next(WithdrawListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The new withdrawal is row 0, ahead of the one already there.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rowText(rows, 0, R.id.txt_withdraw_status) != null);
        assertTrue(rowText(rows, 0, R.id.txt_withdraw_amount).endsWith("60.00"));
        assertEquals("待审核", rowText(rows, 0, R.id.txt_withdraw_status));
    }

    // ---- helpers ----


    private MyBalanceActivity openBalance() {
        MainActivity main = login(PHONE, PASSWORD);
        click(main, R.id.menu_mine);
        // The balance card only appears once the mine tab is shown.
        waitFor(() -> main.findViewById(R.id.cv_my_balance) != null);
        click(main, R.id.cv_my_balance);
        return next(MyBalanceActivity.class);
    }

    private <T extends Activity> T openFromBalance(int button, Class<T> screen) {
        // Each call logs in again and opens a new balance screen.
        click(openBalance(), button);
        return next(screen);
    }

    private RechargeSelectActivity openRecharge() {
        return openFromBalance(R.id.btn_recharge, RechargeSelectActivity.class);
    }

    /**
     * First page of 10 rows, the rest on scrolling down; a pull reloads from page 1 with the newest row first.
     */
    private void checkPagingAndRefresh(Activity list, String table, java.util.function.Consumer<JSONObject> newRow,
                                       int cellId, String cellText, int total) {
        // Checks a history list: it first shows 10 rows, and scrolling to the end loads the rest
        // up to total; a new row made 0 minutes ago is then added and filled by newRow, and a pull
        // must show it first with cellText in cellId.
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // 100000 pixels is far past the end of the list, so the scroll reaches the bottom and asks
        // for the next page.
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == total);

        JSONObject latest = row("NEW", 0);
        newRow.accept(latest);
        server.table(table).add(latest);
        // a pull starts at the top of the list
        rows.scrollToPosition(0);
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        pull(refresh);
        // The wait ends only when the refresh has stopped and the new row shows its text at the
        // top.
        waitFor(() -> !refresh.isRefreshing() && cellText.equals(rowText(rows, 0, cellId)));
    }

    /** Scrolls to ask for page 2 and pulls before its answer is taken: page 1 comes back, not page 2 alone. */
    private void pullWhileThePageLoads(Activity list, int cellId) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The first row's text is kept to compare after the pull.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && rowText(rows, 0, cellId) != null);
        String first = rowText(rows, 0, cellId);
        rows.scrollBy(0, 100000);
        // No idle comes between the scrolls and the pull, so the page 2 request is still pending
        // when page 1 is asked for again.
        rows.scrollToPosition(0);
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing() && rowText(rows, 0, cellId) != null);
        assertEquals(first, rowText(rows, 0, cellId));
    }

    /** Once the rows are gone from the server, a pull shows the empty placeholder instead of the old row. */
    private void pullOnAnEmptyTable(Activity list, String table) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list must show rows and no empty placeholder before the table is cleared.
        waitFor(() -> rows.getChildCount() > 0 && !shows(rows, "暂无数据"));
        server.table(table).clear();
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing() && shows(rows, "暂无数据"));
    }

    /** A row of the signed-in user created the given number of minutes ago. */
    private static JSONObject row(String id, int minutesAgo) {
        JSONObject r = new JSONObject();
        r.put("id", id);
        r.put("userName", PHONE);
        // The L suffix makes the product long; 11 minutes ago gives a time 660000 ms before now.
        r.put("createDate", System.currentTimeMillis() - minutesAgo * 60000L);
        return r;
    }

    private JSONObject lastOrder() {
        JSONArray orders = server.table("orders");
        // Orders are appended, so the last one is the order just made.
        return orders.getJSONObject(orders.size() - 1);
    }

    /**
     * Makes WeChat present as its SDK checks it: package com.tencent.mm signed with WeChat's certificate (the SDK's
     * own constant), with the open-SDK version and pay entry in its metadata.
     */
    private static void installWeChat() throws Exception {
        // Reflection reads the SDK's private signature constant, so the fake package passes the
        // SDK's signature check.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new Bundle();
        // The SDK reads the open-SDK version and the pay entry class from this metadata.
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        // The shadow package manager then reports the package as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /**
     * WeChat's pay answer, sent through the SDK's own channel to the app's WXPayEntryActivity, which is created as the
     * manifest's alias target.
     */
    private static void weChatAnswers(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "group.eryu.yundao";
        args.targetClassName = "group.eryu.yundao.wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        // send returns true once the answer was sent as an intent to the app.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent entry = nextStarted();
        assertEquals(args.targetClassName, entry.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity behind the alias,
        // ConfirmRechargeActivity, is built with it; it should then go back to the top-up screen.
        Robolectric.buildActivity(ConfirmRechargeActivity.class, entry).setup();
        next(RechargeSelectActivity.class);
    }

    private static Intent nextStarted() {
        Intent[] started = new Intent[1];
        // The intent is stored inside the condition because getNextStartedActivity removes it from
        // the queue.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void pull(SwipeRefreshLayout refresh) {
        try {
            // The listener sits in a private field; setRefreshing(true) is set first since it does
            // not call the listener, so isRefreshing tracks the load the listener starts.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of skipping the pull.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        // Returns null while the row is not bound or has no such cell, so waits can treat null as
        // not yet shown.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        TextView view = holder == null ? null : holder.itemView.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
