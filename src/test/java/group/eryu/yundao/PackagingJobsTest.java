/*
 * Tests the bill-of-lading screens end to end through Robolectric against the inherited fake
 * backend. Each test logs in, walks the UI to a screen, acts on it, and then asserts on the views
 * and on the JSON rows in the server's packagings table; tests also edit those rows in place to
 * set up their cases. The helpers at the end carry the shared mechanics: settle runs the main
 * looper with the clock moving until a condition holds, and tab, row, layout and settled build on
 * it to wait for pager pages, list rows and layouts. nextRecreated rebuilds a started screen to
 * exercise its saved state, and waitForAlert, waitForAlertTitled and clickAgain handle dialogs and
 * debounced clicks.
 */
package group.eryu.yundao;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.google.android.material.tabs.TabLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;


import backend.BackendServer;

import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.MapActivity;
import group.eryu.yundao.activities.MyPackagesActivity;
import group.eryu.yundao.activities.PackageSearchActivity;
import group.eryu.yundao.activities.PackagingDetailActivity;
import group.eryu.yundao.activities.PackagingSearchListActivity;
import group.eryu.yundao.activities.PackagingSignActivity;
import group.eryu.yundao.activities.PackagingUploadActivity;
import group.eryu.yundao.activities.SendCarActivity;
import group.eryu.yundao.views.QrCodeView;
import group.eryu.yundao.views.SignPanelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs on bills of lading (packagings): search, my bills by tab and date with the EIR resync, a bill's detail, signing,
 * the electronic prerecord, the truck on the map, door and seal photos, sending another truck and re-opening.
 */
public class PackagingJobsTest extends AppTest {

    private static final String NOT_PICKED = "COSU6200001"; // PK1001: car sent, photos not uploaded (tab 0)
    private static final String WAITING = "COSU6200002";    // PK1002: signed, waiting for its prerecord (tab 1)
    private static final String RETURNED = "COSU6200003";   // PK1003: prerecord finished (tab 2)

    // ---- 1. search ----

    @Test
    public void searchABillByItsNumberAndOpenIt() {
        // Typing 6200001 matches only NOT_PICKED, so exactly one result row is expected.
        searchTheFirstBill();

        PackagingSearchListActivity results = next(PackagingSearchListActivity.class);
        RecyclerView list = results.findViewById(R.id.recycler_view);
        View row = row(results, list, NOT_PICKED);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the box number, the car-sent state and the car-position action, each
        // checked through the app's own format strings.
        assertEquals(results.getString(R.string.box_no_format, "CSNU6184520"), text(row, R.id.txt_boxno));
        assertEquals(results.getString(R.string.car_sended), text(row, R.id.txt_state));
        assertEquals(results.getString(R.string.car_position), text(row, R.id.txt_op));
        // The detail screen loads asynchronously, so the test waits for its header to show the
        // bill number rather than reading it right away.
        row.performClick();
        PackagingDetailActivity detail = next(PackagingDetailActivity.class);
        waitFor(() -> detail.getString(R.string.blno_format, NOT_PICKED).contentEquals(((TextView) detail.findViewById(R.id.txt_header)).getText()));
    }

    @Test
    public void aFoundBillWithoutSendCarStatusIsListed() {
        // The server row loses its sendCarStatus field. The result row must still appear, in the
        // car-sent state.
        packaging("PK1001").remove("sendCarStatus");
        searchTheFirstBill();

        PackagingSearchListActivity results = next(PackagingSearchListActivity.class);
        View row = row(results, results.findViewById(R.id.recycler_view), NOT_PICKED);
        assertEquals(results.getString(R.string.car_sended), text(row, R.id.txt_state));
    }

    @Test
    public void searchNeedsOneFieldAndFiveCharactersOfANumber() {
        PackageSearchActivity search = openSearch();
        // An empty form gives the toast that asks for any one of the three fields.
        click(search, R.id.btn_search);
        assertEquals(search.getString(R.string.input_blno_or_box_no_or_car_no_plz), ShadowToast.getTextOfLatestToast());
        // "0001" has only four characters, one short of the five required, so the bill-number rule
        // fires. The four-character box number "4520" then does the same for its field.
        type(search, R.id.edt_blno, "0001");
        clickAgain(search, R.id.btn_search);
        assertEquals(search.getString(R.string.input_blno_last5), ShadowToast.getTextOfLatestToast());
        type(search, R.id.edt_blno, "");
        type(search, R.id.edt_box_no, "4520");
        clickAgain(search, R.id.btn_search);
        assertEquals(search.getString(R.string.input_box_no_last5), ShadowToast.getTextOfLatestToast());
        // None of the three refused searches may start the results screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aSearchWithoutMatchSaysSoAndClosesOnOk() {
        PackageSearchActivity search = openSearch();
        // No bill has this plate. The results screen still opens, shows the not-found alert, and
        // finishes once OK is tapped.
        type(search, R.id.edt_car_no, "沪A00000");
        click(search, R.id.btn_search);
        PackagingSearchListActivity results = next(PackagingSearchListActivity.class);
        AlertDialog dialog = waitForAlert(results.getString(R.string.search_packaging_not_found));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(results::isFinishing);
    }

    @Test
    public void aRefreshThatNoLongerFindsTheBillShowsNoRow() {
        searchTheFirstBill();
        PackagingSearchListActivity results = next(PackagingSearchListActivity.class);
        RecyclerView list = results.findViewById(R.id.recycler_view);
        row(results, list, NOT_PICKED);
        // Renumbering the live server row means the same search no longer finds it.
        packaging("PK1001").put("blNo", "COSU6209999"); // renumbered meanwhile

        // After the refresh, the not-found alert must appear and the list must drop the old row
        // and keep only its empty placeholder. settle is used because removing the row takes
        // layout passes.
        results.onRefresh();
        waitForAlert(results.getString(R.string.search_packaging_not_found));
        settle(() -> showsOnlyTheEmptyRow(list));
    }

    @Test
    public void theResultsAreSearchedAgainAfterTheScreenTurned() {
        searchTheFirstBill();
        // The row must come back in the recreated screen, so the search has to run again from the
        // saved state.
        PackagingSearchListActivity results = nextRecreated(PackagingSearchListActivity.class);
        row(results, results.findViewById(R.id.recycler_view), NOT_PICKED);
    }

    // ---- 2. my bills ----

    @Test
    public void myBillsOpenOnThePickedTabOfTheLastMonth() {
        MyPackagesActivity screen = openMyPackages();
        View row = row(screen, tab(screen, 1), WAITING);
        // Both the outer pager and the inner pager must sit on index 1, the picked tab.
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.vp_package)).getCurrentItem());
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(screen.getString(R.string.wait_prerecord), text(row, R.id.txt_state));
        assertEquals(screen.getString(R.string.prerecord), text(row, R.id.txt_op));
        assertEquals(screen.getString(R.string.car_position), text(row, R.id.txt_op2));
        assertEquals(screen.getString(R.string.car_sended), text(row(screen, tab(screen, 0), NOT_PICKED), R.id.txt_state));
        assertEquals(screen.getString(R.string.prerecord_finished), text(row(screen, tab(screen, 2), RETURNED), R.id.txt_state));

        // The end date is today and the start date is one month earlier, both formatted by day().
        Calendar monthAgo = Calendar.getInstance();
        assertEquals(day(monthAgo), text(screen.getWindow().getDecorView(), R.id.txt_end));
        monthAgo.add(Calendar.MONTH, -1);
        assertEquals(day(monthAgo), text(screen.getWindow().getDecorView(), R.id.txt_start));
    }

    @Test
    public void anEarlierStartDateShowsOlderBills() {
        // 40 days is outside the default range, which covers 28 to 31 days, and inside the
        // two-month range chosen below, which covers at least 59 days.
        packaging("PK1003").put("createDate", System.currentTimeMillis() - 40 * 86400000L);
        MyPackagesActivity screen = openMyPackages();
        RecyclerView returned = tab(screen, 2);
        click(screen, R.id.txt_start);
        // The date picker is a framework fragment under the tag "Datepickerdialog", so it is
        // looked up through getFragmentManager, not the support manager.
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) screen.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar twoMonthsAgo = Calendar.getInstance();
        twoMonthsAgo.add(Calendar.MONTH, -2);
        // Passes Calendar's year, month and day as they are, then taps the dialog's OK button to
        // apply the choice.
        picker.onDayOfMonthSelected(twoMonthsAgo.get(Calendar.YEAR), twoMonthsAgo.get(Calendar.MONTH), twoMonthsAgo.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();

        assertEquals(day(twoMonthsAgo), text(screen.getWindow().getDecorView(), R.id.txt_start));
        row(screen, returned, RETURNED);
    }

    @Test
    public void aStartDatePickedWhileTheTabReloadsIsApplied() {
        // PK1002 becomes 40 days old, so only a start date moved back keeps it on the picked tab.
        packaging("PK1002").put("createDate", System.currentTimeMillis() - 40 * 86400000L);
        MyPackagesActivity screen = openMyPackages();
        RecyclerView picked = tab(screen, 1);
        // the shown tab tapped again reloads it; a start date two months back is picked before that page comes
        TabLayout tabs = screen.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.tab_package);
        // The reload and the date pick happen with no looper turn between them, so the date lands
        // while that tab's page is still being fetched.
        tabs.getTabAt(1).view.performClick();
        screen.findViewById(R.id.txt_start).performClick();
        // Runs the pending fragment transaction at once, so the picker exists without idling the
        // looper, which would let the reload finish first.
        screen.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) screen.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar twoMonthsAgo = Calendar.getInstance();
        twoMonthsAgo.add(Calendar.MONTH, -2);
        picker.onDayOfMonthSelected(twoMonthsAgo.get(Calendar.YEAR), twoMonthsAgo.get(Calendar.MONTH), twoMonthsAgo.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        row(screen, picked, WAITING);
    }

    @Test
    public void afterTheScreenTurnsAStatusPushReloadsEachTabWithItsOwnBills() {
        // Builds the started screen from its intent by hand, so that the controller is kept and
        // recreate() can be called on it.
        click(login(PHONE, PASSWORD), R.id.cv_packaging_list);
        ActivityController<MyPackagesActivity> screen = Robolectric.buildActivity(MyPackagesActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        row(settled(screen.get()), tab(screen.get(), 1), WAITING);
        screen.recreate();
        // The list is taken from the recreated instance, so the reload the type 4 push triggers
        // must reach the new fragments.
        RecyclerView picked = tab(settled(screen.get()), 1);
        NotificationJobsTest.push(4, "提单COSU6200002已派车");
        row(screen.get(), picked, WAITING);
    }

    @Test
    public void resyncWithTheEirReloadsTheTabs() {
        MyPackagesActivity screen = openMyPackages();
        RecyclerView picked = tab(screen, 1);
        row(screen, picked, WAITING);
        // the EIR now says the box of PK1001 was picked with its photos
        packaging("PK1001").put("sendCarStatus", 2);

        // The resync must reload the tabs: PK1001 now appears on the picked tab with the uploaded
        // state and the confirm action.
        click(screen, R.id.btn_refresh);
        View row = row(screen, picked, NOT_PICKED);
        assertEquals(screen.getString(R.string.uploaded), text(row, R.id.txt_state));
        assertEquals(screen.getString(R.string.confirm), text(row, R.id.txt_op));
    }

    @Test
    public void resyncAfterTheSessionExpiredGoesToLogin() {
        MyPackagesActivity screen = openMyPackages();
        row(screen, tab(screen, 1), WAITING);
        // With the user's tokens expired, the resync should get the session-timeout alert, and OK
        // should lead to the login screen.
        server.expireTokens(PHONE);

        click(screen, R.id.btn_refresh);
        AlertDialog dialog = waitForAlert("登录超时，请重新登录");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(LoginActivity.class);
    }

    // ---- 3. detail ----

    @Test
    public void aBillsDetailShowsItsSubBillsSumsAndQrCode() {
        PackagingDetailActivity detail = openDetail(0, NOT_PICKED);
        View root = detail.getWindow().getDecorView();
        // The box number, the contact line, one sub-bill and the three sums are read from the
        // loaded detail. Weight and size are shown with three decimals.
        assertEquals("CSNU6184520", text(root, R.id.txt_box_no));
        assertEquals(detail.getString(R.string.packaging_contacter_info, "赵调度", "02158880001"), text(root, R.id.txt_operator));
        LinearLayout subs = detail.findViewById(R.id.lyt_subs);
        assertEquals(1, subs.getChildCount());
        assertEquals("COSU6200001A", text(subs.getChildAt(0), R.id.txt_bl_no));
        assertEquals("140", text(root, R.id.txt_sum_count));
        assertEquals("10100.500", text(root, R.id.txt_sum_weight));
        assertEquals("29.000", text(root, R.id.txt_sum_size));
        // car sent, photos not uploaded yet: the op uploads them; no prerecord yet
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_op).getVisibility());
        assertEquals(detail.getString(R.string.work_upload_photos), text(root, R.id.btn_op));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_prerecord).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_car_location).getVisibility());

        // The QR dialog's image sits inside a QrCodeView.
        click(detail, R.id.btn_qr_code);
        Dialog qr = waitForDialog();
        assertTrue(((AlertDialog) qr).findViewById(R.id.img_qr_code).getParent() instanceof QrCodeView);
    }

    @Test
    public void anotherDriversBillOffersNoOp() {
        PackageSearchActivity search = openSearch();
        // This number finds MSCU7700004. Its detail, once loaded, must show neither the op button
        // nor the prerecord button.
        type(search, R.id.edt_blno, "7700004");
        click(search, R.id.btn_search);
        PackagingSearchListActivity results = next(PackagingSearchListActivity.class);
        row(results, results.findViewById(R.id.recycler_view), "MSCU7700004").performClick();
        PackagingDetailActivity detail = next(PackagingDetailActivity.class);
        waitFor(() -> "MSCU4455667".contentEquals(((TextView) detail.findViewById(R.id.txt_box_no)).getText()));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_op).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_prerecord).getVisibility());
    }

    // ---- 4. sign ----

    @Test
    public void signForABillWithAHandwrittenSignature() {
        // packaging() returns the table's own row, so put() changes what the backend serves.
        // sendCarStatus 2 puts the bill on the picked tab with the confirm action.
        JSONObject bill = packaging("PK1001");
        bill.put("sendCarStatus", 2);
        PackagingSignActivity sign = openSign(bill);

        // Submitting before any stroke is drawn gives the sign-please toast. clickAgain is needed
        // for the second tap on the same button.
        click(sign, R.id.btn_submit);
        assertEquals(sign.getString(R.string.sign_plz), ShadowToast.getTextOfLatestToast());
        draw(sign);
        clickAgain(sign, R.id.btn_submit);

        waitFor(() -> sign.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sign.isFinishing());
        // On success the bill becomes signed, with packagingStatus 5. The signature image's URL
        // ends in .png, and the stored object's key is that URL with its bucket prefix removed.
        assertEquals(1, bill.getIntValue("signStatus"));
        assertEquals(5, bill.getIntValue("packagingStatus"));
        String url = bill.getString("signImg");
        assertTrue(url, url.startsWith("https://sample-bucket.oss.example/packagingSign/") && url.endsWith(".png"));
        assertNotNull(server.object(url.substring("https://sample-bucket.oss.example/".length())));
    }

    @Test
    public void aSignatureTheServerRefusesKeepsTheScreen() {
        JSONObject bill = packaging("PK1001");
        bill.put("sendCarStatus", 2);
        PackagingSignActivity sign = openSign(bill);
        bill.put("signStatus", 1); // signed meanwhile on another phone

        draw(sign);
        click(sign, R.id.btn_submit);
        // The server's refusal text is shown as a toast, and the screen stays open for another
        // try.
        waitFor(() -> "该提单已签收".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sign.isFinishing());
    }

    @Test
    public void aSignatureAfterTheScreenTurnedIsStillForTheBill() {
        JSONObject bill = packaging("PK1001");
        bill.put("sendCarStatus", 2);
        MyPackagesActivity screen = openMyPackages();
        // The screen is recreated right after the op tap, so the bill it signs for must come from
        // the saved state.
        row(screen, tab(screen, 1), NOT_PICKED).findViewById(R.id.txt_op).performClick();
        PackagingSignActivity sign = nextRecreated(PackagingSignActivity.class);
        layout(sign);

        draw(sign);
        click(sign, R.id.btn_submit);
        waitFor(() -> sign.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, bill.getIntValue("signStatus"));
    }

    // ---- 5. electronic prerecord ----

    @Test
    public void makeTheElectronicPrerecordByChoosingTheContainerCode() {
        MyPackagesActivity screen = openMyPackages();
        // The op on a waiting bill asks for a container code from a two-item list. Picking item 1
        // is what stores 45R1 as ctnSize below.
        row(screen, tab(screen, 1), WAITING).findViewById(R.id.txt_op).performClick();

        AlertDialog codes = waitForAlertTitled(screen.getString(R.string.select_box_size_please));
        assertEquals(2, codes.getListView().getAdapter().getCount());
        assertEquals("40英尺高箱(冷藏)", codes.getListView().getAdapter().getItem(1));
        codes.getListView().performItemClick(null, 1, 1);

        waitFor(() -> screen.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        JSONObject bill = packaging("PK1002");
        // The bill moves to packagingStatus 6, and one prerecord of yuluType 1 is recorded for
        // PK1002.
        assertEquals(6, bill.getIntValue("packagingStatus"));
        assertEquals("45R1", bill.getString("ctnSize"));
        assertTrue(server.table("prerecords").stream().anyMatch(o -> "PK1002".equals(((JSONObject) o).getString("imgUrl"))
                && ((JSONObject) o).getIntValue("yuluType") == 1));
        View row = row(screen, tab(screen, 1), WAITING);
        // The row is re-found and polled until its state shows the sent prerecord.
        waitFor(() -> screen.getString(R.string.prorecord_send).equals(text(row, R.id.txt_state)));
    }

    @Test
    public void aPrerecordTheServerFailsToMakeIsReported() {
        MyPackagesActivity screen = openMyPackages();
        View row = row(screen, tab(screen, 1), WAITING);
        // createElec is made to fail before the op is tapped. The failure toast must appear and
        // the latest dialog must be closed.
        server.breakDown("POST", "rest/preRecordedApi/createElec");
        row.findViewById(R.id.txt_op).performClick();
        waitForAlertTitled(screen.getString(R.string.select_box_size_please)).getListView().performItemClick(null, 1, 1);
        waitFor(() -> screen.getString(R.string.submit_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBoxSizeWithoutContainerCodeMakesNoPrerecord() {
        // With this box size no container code can be offered, so no prerecord is made and the
        // bill's status is still 5.
        packaging("PK1002").put("boxSize", "45/OT");
        MyPackagesActivity screen = openMyPackages();
        row(screen, tab(screen, 1), WAITING).findViewById(R.id.txt_op).performClick();
        waitFor(() -> screen.getString(R.string.failed_to_get_box_size).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, packaging("PK1002").getIntValue("packagingStatus"));
    }

    // ---- 6. map ----

    @Test
    public void seeTheTruckOnTheMap() {
        MyPackagesActivity screen = openMyPackages();
        // txt_op2 is the row's car-position action.
        row(screen, tab(screen, 1), WAITING).findViewById(R.id.txt_op2).performClick();
        MapActivity map = next(MapActivity.class);

        AMap amap = ((MapView) map.findViewById(R.id.view_map)).getMap();
        waitFor(() -> !amap.getMapScreenMarkers().isEmpty());
        Marker marker = amap.getMapScreenMarkers().get(0);
        assertEquals(18808782 / 600000.0, marker.getPosition().latitude, 1e-9);
        assertEquals(72961075 / 600000.0, marker.getPosition().longitude, 1e-9);
        assertEquals("沪D12345", marker.getTitle());
        assertEquals("上海市浦东新区港城路近外高桥四期", marker.getSnippet());
        // The marker's info window is open, and the camera is centred on the marker.
        assertTrue(marker.isInfoWindowShown());
        assertEquals(marker.getPosition().latitude, amap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(marker.getPosition().longitude, amap.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void aTruckWithoutPositionShowsTheServerMessage() {
        // A plate the backend has no position for: the map shows the server's message and places
        // no marker.
        packaging("PK1002").put("carPlateNo", "沪A99999");
        MyPackagesActivity screen = openMyPackages();
        row(screen, tab(screen, 1), WAITING).findViewById(R.id.txt_op2).performClick();
        MapActivity map = next(MapActivity.class);
        waitFor(() -> shows(map.getWindow().getDecorView(), "未查询到该车辆的位置"));
        assertTrue(((MapView) map.findViewById(R.id.view_map)).getMap().getMapScreenMarkers().isEmpty());
    }

    // ---- 8. door and seal photos ----

    @Test
    public void uploadTheDoorAndSealPhotos() throws Exception {
        PackagingDetailActivity detail = openDetail(0, NOT_PICKED);
        click(detail, R.id.btn_op);
        PackagingUploadActivity upload = next(PackagingUploadActivity.class);

        // Upload is refused until the door photo and the seal photo are both chosen, in that
        // order. Each refusal names the missing photo, and each pick changes its label to the
        // re-select text.
        click(upload, R.id.btn_upload_photo);
        assertEquals("请选择箱门照片", ShadowToast.getTextOfLatestToast());
        clickAgain(upload, R.id.img_door_upload);
        answerPicker(upload);
        waitFor(() -> "点击重新选择箱门照片".equals(text(upload.getWindow().getDecorView(), R.id.txt_door_upload)));
        clickAgain(upload, R.id.btn_upload_photo);
        assertEquals("请选择封号照片", ShadowToast.getTextOfLatestToast());
        clickAgain(upload, R.id.img_seal_upload);
        answerPicker(upload);
        waitFor(() -> "点击重新选择封号照片".equals(text(upload.getWindow().getDecorView(), R.id.txt_seal_upload)));
        clickAgain(upload, R.id.btn_upload_photo);

        waitFor(() -> upload.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(upload.isFinishing());
        JSONObject bill = packaging("PK1001");
        // The upload sets sendCarStatus to 2, and the dispatch record gets a door image URL and a
        // seal image URL, each under its own folder.
        assertEquals(2, bill.getIntValue("sendCarStatus"));
        JSONObject dispatch = bill.getJSONObject("dispatchRecord");
        assertTrue(dispatch.getString("doorImgUrl"), dispatch.getString("doorImgUrl").startsWith("https://sample-bucket.oss.example/doorImage/"));
        assertTrue(dispatch.getString("sealImgUrl"), dispatch.getString("sealImgUrl").startsWith("https://sample-bucket.oss.example/sealImage/"));
    }

    @Test
    public void thePhotosAreSentForTheBillAfterTheScreenTurned() throws Exception {
        PackagingDetailActivity detail = openDetail(0, NOT_PICKED);
        click(detail, R.id.btn_op);
        // The screen is recreated before any photo is picked, so the bill the photos belong to
        // must survive in the saved state.
        PackagingUploadActivity upload = nextRecreated(PackagingUploadActivity.class);
        click(upload, R.id.img_door_upload);
        answerPicker(upload);
        waitFor(() -> "点击重新选择箱门照片".equals(text(upload.getWindow().getDecorView(), R.id.txt_door_upload)));
        clickAgain(upload, R.id.img_seal_upload);
        answerPicker(upload);
        waitFor(() -> "点击重新选择封号照片".equals(text(upload.getWindow().getDecorView(), R.id.txt_seal_upload)));
        clickAgain(upload, R.id.btn_upload_photo);

        waitFor(() -> upload.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, packaging("PK1001").getIntValue("sendCarStatus"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding: a file that is gone fails to compress
    public void aPhotoThatCannotBeReadIsRefusedWithAMessage() {
        PackagingDetailActivity detail = openDetail(0, NOT_PICKED);
        click(detail, R.id.btn_op);
        PackagingUploadActivity upload = next(PackagingUploadActivity.class);
        click(upload, R.id.img_door_upload);
        // The picked file does not exist, so compressing it fails and the upload-failed toast
        // appears.
        answerPickerWithMissingFile(upload);
        waitFor(() -> upload.getString(R.string.image_upload_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Clears the toasts so the second wait cannot be met by the first failure's toast.
        ShadowToast.reset();
        clickAgain(upload, R.id.img_seal_upload);
        answerPickerWithMissingFile(upload);
        waitFor(() -> upload.getString(R.string.image_upload_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Both labels keep their first-choice text, so neither failed pick counts as chosen.
        assertEquals("点击选择箱门照片", text(upload.getWindow().getDecorView(), R.id.txt_door_upload));
        assertEquals("点击选择封号照片", text(upload.getWindow().getDecorView(), R.id.txt_seal_upload));
    }

    // ---- 9. another truck ----

    @Test
    public void sendAnotherTruck() {
        PackagingDetailActivity detail = openDetail(0, NOT_PICKED);
        click(detail, R.id.btn_resend_car);
        SendCarActivity send = next(SendCarActivity.class);

        // The mobile number is checked before the plate, and both are checked before the
        // confirmation dialog appears.
        click(send, R.id.btn_confirm);
        assertEquals(send.getString(R.string.input_mobile_plz), ShadowToast.getTextOfLatestToast());
        type(send, R.id.edt_driver_mobile, "13800000002");
        clickAgain(send, R.id.btn_confirm);
        assertEquals(send.getString(R.string.input_plate_no_plz), ShadowToast.getTextOfLatestToast());
        type(send, R.id.edt_plate_no, "沪D67890");
        clickAgain(send, R.id.btn_confirm);
        ((AlertDialog) waitForAlert(send.getString(R.string.confirm_resend_car))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> send.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(send.isFinishing());
        // The new driver and plate are stored both on the bill and on its dispatch record.
        JSONObject bill = packaging("PK1001");
        assertEquals("13800000002", bill.getString("driverPhone"));
        assertEquals("沪D67890", bill.getString("carPlateNo"));
        assertEquals("13800000002", bill.getJSONObject("dispatchRecord").getString("driverPhone"));
    }

    @Test
    public void aTruckTheServerRefusesIsShown() {
        PackagingDetailActivity detail = openDetail(0, NOT_PICKED);
        click(detail, R.id.btn_resend_car);
        SendCarActivity send = next(SendCarActivity.class);
        // A seven-digit mobile gets past the screen up to the confirmation dialog. The expected
        // toast is the refusal, and the bill keeps its previous driver phone.
        confirmTruck(send, "1380000", "沪D67890");

        waitFor(() -> "司机手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());
        assertEquals("13800000001", packaging("PK1001").getString("driverPhone"));
    }

    @Test
    public void anotherTruckAfterTheScreenTurnedIsSentForTheBill() {
        PackagingDetailActivity detail = openDetail(0, NOT_PICKED);
        click(detail, R.id.btn_resend_car);
        SendCarActivity send = nextRecreated(SendCarActivity.class);
        // The screen was recreated before typing, so the truck must still be sent for PK1001.
        confirmTruck(send, "13800000002", "沪D67890");

        waitFor(() -> send.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("沪D67890", packaging("PK1001").getString("carPlateNo"));
    }

    /** Types the truck's driver and plate and confirms the dialog that asks again. */
    private static void confirmTruck(SendCarActivity send, String mobile, String plate) {
        // Uses click rather than clickAgain, so this must be the first tap on btn_confirm in the
        // current looper turn, as it is on a fresh screen.
        type(send, R.id.edt_driver_mobile, mobile);
        type(send, R.id.edt_plate_no, plate);
        click(send, R.id.btn_confirm);
        ((AlertDialog) waitForAlert(send.getString(R.string.confirm_resend_car))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // ---- 10. re-open ----

    @Test
    public void reopenAFinishedBill() {
        // Re-opening the returned bill sets packagingStatus to 4. The detail then reloads and
        // offers the photo upload again.
        PackagingDetailActivity detail = openDetail(2, RETURNED);
        click(detail, R.id.btn_redo);
        waitFor(() -> detail.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, packaging("PK1003").getIntValue("packagingStatus"));
        // reloaded: the photos are to be taken again
        waitFor(() -> detail.getString(R.string.work_upload_photos).equals(text(detail.getWindow().getDecorView(), R.id.btn_op))
                && detail.findViewById(R.id.btn_op).getVisibility() == View.VISIBLE);
    }

    @Test
    public void reopeningABillStillOnItsWayIsRefused() {
        // A bill that has not been returned is refused with the server's message, and its status
        // stays 3.
        PackagingDetailActivity detail = openDetail(0, NOT_PICKED);
        click(detail, R.id.btn_redo);
        waitFor(() -> "当前状态不能重新装箱".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, packaging("PK1001").getIntValue("packagingStatus"));
    }

    // ---- helpers ----

    /** Searches the bill NOT_PICKED by the last digits of its number. */
    private void searchTheFirstBill() {
        // 6200001 is the last seven digits of NOT_PICKED, enough to meet the five-character
        // minimum.
        PackageSearchActivity search = openSearch();
        type(search, R.id.edt_blno, "6200001");
        click(search, R.id.btn_search);
    }

    private PackageSearchActivity openSearch() {
        MainActivity main = login(PHONE, PASSWORD);
        click(main, R.id.cv_packaging_find);
        return next(PackageSearchActivity.class);
    }

    private MyPackagesActivity openMyPackages() {
        return openMyPackages(login(PHONE, PASSWORD));
    }

    /**
     * Static and package-visible, so it starts from a MainActivity that is already logged in. It
     * returns only once the pager has settled on the picked page.
     */
    static MyPackagesActivity openMyPackages(MainActivity main) {
        click(main, R.id.cv_packaging_list);
        return settled(next(MyPackagesActivity.class));
    }

    static MyPackagesActivity settled(MyPackagesActivity screen) {
        // The screen turns to its second page with a smooth scroll; when Robolectric runs that scroll's first step
        // before the pager's first layout, the scroll is dropped and the pager stays "settling" on the first page.
        ViewPager2 pager = screen.findViewById(R.id.vp_package);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, whose scroll
        // state shows whether pages are actually laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // The second alternative accepts the stuck case, where the pager still reports settling
        // but its inner list is idle and has pages.
        settle(() -> pager.getCurrentItem() == 1 && (pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                || pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && pages.getChildCount() > 0));
        // Jumps to page 1 without animation to end a scroll left settling.
        if (pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            pager.setCurrentItem(1, false);
        }
        return screen;
    }

    private PackagingDetailActivity openDetail(int tab, String blNo) {
        return openDetail(login(PHONE, PASSWORD), tab, blNo);
    }

    /** From my bills, taps the bill on the given tab (0 not picked, 1 picked, 2 returned) and waits for its detail. */
    static PackagingDetailActivity openDetail(MainActivity main, int tab, String blNo) {
        MyPackagesActivity screen = openMyPackages(main);
        row(screen, tab(screen, tab), blNo).performClick();
        PackagingDetailActivity detail = next(PackagingDetailActivity.class);
        // Waits for the header, then for layout, so the buttons' visibility and text are final
        // before tests read them.
        waitFor(() -> detail.getString(R.string.blno_format, blNo).contentEquals(((TextView) detail.findViewById(R.id.txt_header)).getText()));
        layout(detail);
        return detail;
    }

    /** Like next, then recreates the screen as turning the phone does: its state saved, a new instance restored from it. */
    static <T extends Activity> T nextRecreated(Class<T> type) {
        // Takes the next started intent, checks its target, and builds a fresh activity from it.
        // Callers must use the returned, recreated instance, not any earlier one.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().recreate().get();
    }

    /** Answers the image picker with a photo file that is gone by the time it is read. */
    private static void answerPickerWithMissingFile(Activity activity) {
        // The path points into the cache directory at a file that is never created.
        ImageBean bean = new ImageBean();
        bean.setImagePath(new File(activity.getCacheDir(), "gone.jpg").getPath());
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(bean);
        // The screen must already have started the picker for a result; otherwise this lookup
        // finds no request and fails.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
    }

    /** Whether the list shows just its empty row, no row left from before. */
    static boolean showsOnlyTheEmptyRow(RecyclerView list) {
        // Exactly one child is shown, and it is recognised as the empty row by its view type -1.
        return list.getChildCount() == 1 && list.getChildViewHolder(list.getChildAt(0)).getItemViewType() == -1;
    }

    /** Taps Confirm on the bill's row of the picked tab. */
    private PackagingSignActivity openSign(JSONObject bill) {
        MyPackagesActivity screen = openMyPackages();
        View row = row(screen, tab(screen, 1), bill.getString("blNo"));
        // Checks the row's action before tapping it, so a bill in the wrong state fails here
        // instead of opening another screen.
        assertEquals(screen.getString(R.string.confirm), text(row, R.id.txt_op));
        row.findViewById(R.id.txt_op).performClick();
        PackagingSignActivity sign = next(PackagingSignActivity.class);
        layout(sign);
        return sign;
    }

    /** The list of one tab of my bills (0 not picked, 1 picked, 2 returned). */
    private static RecyclerView tab(MyPackagesActivity screen, int index) {
        // The inner tab fragments live in the child manager of the outer page tagged "f1", under
        // tags "f" plus the tab index. Both fragments and the view are created over later frames,
        // hence settle.
        Fragment[] page = new Fragment[1];
        settle(() -> {
            Fragment mine = screen.getSupportFragmentManager().findFragmentByTag("f1");
            page[0] = mine == null ? null : mine.getChildFragmentManager().findFragmentByTag("f" + index);
            return page[0] != null && page[0].getView() != null;
        });
        return page[0].getView().findViewById(R.id.recycler_view);
    }

    /** Waits until the list shows the row of this bill of lading. */
    private static View row(Activity screen, RecyclerView list, String blNo) {
        // Matches the bill's formatted text against rows that are attached now, so a row scrolled
        // out of view is not found.
        String blText = screen.getString(R.string.blno_format, blNo);
        View[] found = new View[1];
        settle(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView bl = list.getChildAt(i).findViewById(R.id.txt_blno);
                if (bl != null && blText.contentEquals(bl.getText())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Runs the main looper with the clock moving, so frames (layout, scrolling) and delayed posts run too, until cond holds. */
    static void settle(BooleanSupplier cond) {
        waitFor(() -> {
            // Each poll advances the paused clock by 20 ms and runs what has become due, so a post
            // delayed by 300 ms runs after about 15 polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return cond.getAsBoolean();
        });
    }

    static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Laid out means the decor view has a width and no layout is pending.
        settle(() -> root.getWidth() > 0 && !root.isLayoutRequested());
    }

    /** A second click on a ButterKnife-bound view: its debouncing takes one click per main-loop turn. */
    static void clickAgain(Activity activity, int id) {
        // Running the queued main-looper tasks ends the current turn, so the debounced listener
        // accepts the next click.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, id);
    }

    static AlertDialog waitForAlert(String message) {
        // Only the latest dialog is checked, so an older alert that shows the same message behind
        // a newer dialog does not match.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static AlertDialog waitForAlertTitled(String title) {
        waitFor(() -> {
            if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) || !ShadowDialog.getLatestDialog().isShowing()) {
                return false;
            }
            // The title view may be absent, so a missing view counts as no match instead of
            // throwing.
            TextView t = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            return t != null && title.contentEquals(t.getText());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Draws a stroke on the signature panel as a finger would. */
    private static void draw(PackagingSignActivity sign) {
        SignPanelView panel = sign.findViewById(R.id.panel_sign);
        long t = SystemClock.uptimeMillis();
        // Four points make one stroke: the first is DOWN, the last is UP, and the ones between are
        // MOVE, each 10 ms after the last with the same down time.
        float[][] points = {{40, 60}, {120, 90}, {200, 70}, {260, 120}};
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, action, points[i][0], points[i][1], 0);
            panel.dispatchTouchEvent(event);
            event.recycle();
        }
        assertFalse(panel.isEmpty());
    }

    private JSONObject packaging(String id) {
        return packaging(server, id);
    }

    static JSONObject packaging(BackendServer server, String id) {
        // Scans the packagings table by id and returns the matching row, or null if there is none.
        // Tests edit the returned row in place to change what the backend serves.
        return (JSONObject) server.table("packagings").stream().filter(o -> id.equals(((JSONObject) o).getString("id"))).findFirst().orElse(null);
    }

    static String text(View parent, int id) {
        // Throws if the view with this id is missing under parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String day(Calendar c) {
        // Formats with an English locale as yyyy-MM-dd, so the result can be compared with the
        // date labels on the screen.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime());
    }
}
