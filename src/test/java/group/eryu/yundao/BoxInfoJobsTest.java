/*
 * Robolectric tests of the box info screen reached from a bill's detail. Each test opens the
 * screen through openBoxInfo, edits fields through pickers or text, confirms, and then checks the
 * toast, whether the screen finished, and the bill read back from the server with
 * PackagingJobsTest.packaging. The helpers at the end keep the screen's order of steps: for a
 * picker, open the popup, choose a row, then confirm; for sending, tap confirm, then answer yes on
 * the modify alert. Some tests change the server's data first, or replace the server with one that
 * fails every call.
 */
package group.eryu.yundao;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import group.eryu.yundao.activities.AddBoxInfoActivity;
import group.eryu.yundao.activities.PackagingDetailActivity;

import static group.eryu.yundao.PackagingJobsTest.clickAgain;
import static group.eryu.yundao.PackagingJobsTest.packaging;
import static group.eryu.yundao.PackagingJobsTest.text;
import static group.eryu.yundao.PackagingJobsTest.waitForAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 7: box info and sub-bills of a bill of lading (AddBoxInfoActivity, from the bill's detail).
 */
public class BoxInfoJobsTest extends AppTest {

    @Test
    public void editTheBoxInfoWithTheVoyageAndPortPickers() {
        AddBoxInfoActivity edit = openBoxInfo(0, "COSU6200001");
        // The field shows only the voyage code of the stored voyage.
        assertEquals("045E", text(edit.getWindow().getDecorView(), R.id.edt_voyage));

        // The voyage picker offers two codes; 046E is chosen.
        pick(edit, R.id.edt_voyage, 2, "046E");
        pick(edit, R.id.edt_unload_port, 2, "SEATTLE");
        type(edit, R.id.edt_seal_no, "N7654321");
        set(edit.findViewById(R.id.edt_main_cargo), R.id.edt_cargo_weight, "9000.5");
        set(sub(edit, 0), R.id.edt_cargo_count, "25");
        // The text set on the main and sub cargo rows is sent with this one confirm.
        confirm(edit);

        waitFor(() -> edit.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());
        JSONObject bill = packaging(server, "PK1001");
        // Stored as the vessel name, a slash and the picked code: COSCO TAURUS plus 046E gives
        // COSCO TAURUS/046E.
        assertEquals("COSCO TAURUS/046E", bill.getString("voyage"));
        assertEquals("SEATTLE", bill.getString("dischargePort"));
        assertEquals("N7654321", bill.getString("sealNo"));
        // A delta of 0 because 9000.5 must arrive unchanged.
        assertEquals(9000.5, bill.getDoubleValue("cargoWeight"), 0);
        assertEquals(25, bill.getJSONArray("subPackagingList").getJSONObject(0).getIntValue("cargoCount"));
    }

    @Test
    public void addASubBillWithTheNextNumberThenDeleteIt() {
        AddBoxInfoActivity edit = openBoxInfo(0, "COSU6200001");
        // A new sub-bill takes the next letter after the main number: COSU6200001 already has sub
        // A, so the new one is B.
        click(edit, R.id.btn_add_sub);
        ViewGroup subs = edit.findViewById(R.id.lyt_container);
        waitFor(() -> subs.getChildCount() == 2);
        assertEquals("COSU6200001B", text(sub(edit, 1), R.id.edt_blno));
        // Two entries already, so adding a sub-bill saves it on the server straight away.
        JSONArray saved = packaging(server, "PK1001").getJSONArray("subPackagingList");
        assertEquals(2, saved.size());

        sub(edit, 1).findViewById(R.id.btn_del).performClick();
        waitForAlert(edit.getString(R.string.delete_sub_packaging_confirm, "COSU6200001B"))
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> subs.getChildCount() == 1);
        // saved is not fetched again, so this relies on the server removing the entry from the
        // same list.
        assertEquals(1, saved.size());
        // The original sub-bill is the one that remains.
        assertEquals("SP1001", saved.getJSONObject(0).getString("id"));
    }

    @Test
    public void aSubBillTheServerFailsToDeleteStays() throws Exception {
        AddBoxInfoActivity edit = openBoxInfo(0, "COSU6200001");
        // the backend now answers every call with an HTTP error
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 18090), 0);
        failing.createContext("/", ex -> {
            // A 500 status with no body, given for every path.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        try {
            sub(edit, 0).findViewById(R.id.btn_del).performClick();
            waitForAlert(edit.getString(R.string.delete_sub_packaging_confirm, "COSU6200001A"))
                    .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> edit.getString(R.string.del_sub_packaging_failed).equals(ShadowToast.getTextOfLatestToast()));
            // The row stays on screen when the delete fails.
            assertEquals(1, ((ViewGroup) edit.findViewById(R.id.lyt_container)).getChildCount());
        } finally {
            // In finally, so the port is freed even when an assertion fails.
            failing.stop(0);
        }
    }

    @Test
    public void weightsCountsVolumesAndBillNumbersAreChecked() {
        AddBoxInfoActivity edit = openBoxInfo(0, "COSU6200001");
        View main = edit.findViewById(R.id.edt_main_cargo);
        View sub = sub(edit, 0);

        // Each confirm puts right the field faulted before and faults the next one, so the errors
        // come in a fixed order: box weight, cargo count, volume, sub weight, sub bill number,
        // main bill number.
        type(edit, R.id.edt_box_weight, "2200.5");
        confirm(edit);
        // 2200.5 is refused as a box weight, which must be a whole number.
        assertEquals(edit.getString(R.string.box_weight_fmt_error), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edt_box_weight, "2200");
        set(main, R.id.edt_cargo_count, "12.5");
        confirm(edit);
        // A fractional count such as 12.5 is refused, and the toast names the main bill.
        assertEquals(edit.getString(R.string.cargo_count_fmt_error, "COSU6200001"), ShadowToast.getTextOfLatestToast());
        set(main, R.id.edt_cargo_count, "120");
        set(main, R.id.edt_cargo_size, "24,5");
        confirm(edit);
        // A comma decimal such as 24,5 is refused as a volume.
        assertEquals(edit.getString(R.string.cargo_vol_fmt_error, "COSU6200001"), ShadowToast.getTextOfLatestToast());
        set(main, R.id.edt_cargo_size, "24.5");
        set(sub, R.id.edt_cargo_weight, "1.5t");
        confirm(edit);
        // A unit after the number, as in 1.5t, is refused, and the toast names the sub-bill
        // COSU6200001A.
        assertEquals(edit.getString(R.string.cargo_weight_fmt_error, "COSU6200001A"), ShadowToast.getTextOfLatestToast());
        set(sub, R.id.edt_blno, "");
        confirm(edit);
        assertEquals(edit.getString(R.string.input_sub_blno_plz), ShadowToast.getTextOfLatestToast());
        set(main, R.id.edt_blno, "");
        confirm(edit);
        assertEquals(edit.getString(R.string.input_main_blno_plz), ShadowToast.getTextOfLatestToast());

        // No check passed, so nothing was sent: the sub-bill still weighs 1500 on the server.
        assertFalse(edit.isFinishing());
        assertEquals(1500.0, packaging(server, "PK1001").getJSONArray("subPackagingList").getJSONObject(0).getDoubleValue("cargoWeight"), 0);
    }

    @Test
    public void aChangeOfWeightOrVolumeIsSentOnlyOnceTheWarningIsAccepted() {
        // With mtFlag set to 1 the screen warns about weight or volume changes before sending.
        packaging(server, "PK1001").put("mtFlag", 1);
        AddBoxInfoActivity edit = openBoxInfo(0, "COSU6200001");
        type(edit, R.id.edt_seal_no, "N7654321");
        confirm(edit);
        // Declining the warning sends nothing and keeps the screen open.
        waitForAlert(edit.getString(R.string.tip_weight_vol_change)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(edit.isFinishing());
        assertEquals("A1234567", packaging(server, "PK1001").getString("sealNo"));

        confirm(edit);
        // Accepting it sends the edit, and the new seal number reaches the server.
        waitForAlert(edit.getString(R.string.tip_weight_vol_change)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> edit.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("N7654321", packaging(server, "PK1001").getString("sealNo"));
    }

    @Test
    public void theBoxInfoOfAPrerecordedBillIsRefused() {
        // The bill on the third tab is prerecorded, so its box info must not change.
        AddBoxInfoActivity edit = openBoxInfo(2, "COSU6200003");
        type(edit, R.id.edt_seal_no, "N7654321");
        confirm(edit);
        // The refusal text is awaited, and the screen stays open with the seal unchanged.
        waitFor(() -> "已提交预录，不能修改装箱信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("C1122334", packaging(server, "PK1003").getString("sealNo"));
    }

    @Test
    public void theBoxInfoIsSentAfterTheScreenTurned() {
        PackagingDetailActivity detail = PackagingJobsTest.openDetail(login(PHONE, PASSWORD), 0, "COSU6200001");
        click(detail, R.id.btn_add_info);
        // Obtained through PackagingJobsTest.nextRecreated instead of next, so the edits below run
        // on the screen that helper returns.
        AddBoxInfoActivity edit = PackagingJobsTest.nextRecreated(AddBoxInfoActivity.class);
        PackagingJobsTest.layout(edit);
        pick(edit, R.id.edt_voyage, 2, "046E");
        type(edit, R.id.edt_seal_no, "N7654321");
        confirm(edit);

        waitFor(() -> edit.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        JSONObject bill = packaging(server, "PK1001");
        assertEquals("COSCO TAURUS/046E", bill.getString("voyage"));
        assertEquals("N7654321", bill.getString("sealNo"));
        // The main and sub bill numbers must reach the server unchanged after the recreation.
        assertEquals("COSU6200001", bill.getString("blNo"));
        assertEquals("COSU6200001A", bill.getJSONArray("subPackagingList").getJSONObject(0).getString("blNo"));
    }

    @Test
    public void aBillWithoutVoyageCanBeEdited() {
        // A bill with no voyage at all must still open and save.
        packaging(server, "PK1001").remove("voyage");
        AddBoxInfoActivity edit = openBoxInfo(0, "COSU6200001");
        type(edit, R.id.edt_seal_no, "N7654321");
        confirm(edit);
        waitFor(() -> edit.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("N7654321", packaging(server, "PK1001").getString("sealNo"));
        // The save leaves the voyage absent rather than filling it.
        assertNull(packaging(server, "PK1001").getString("voyage"));
    }

    @Test
    public void aVoyageWithoutItsCodeTakesThePickedOne() {
        // A stored voyage with no code after a slash.
        packaging(server, "PK1001").put("voyage", "COSCO TAURUS");
        AddBoxInfoActivity edit = openBoxInfo(0, "COSU6200001");
        pick(edit, R.id.edt_voyage, 2, "046E");
        confirm(edit);
        waitFor(() -> edit.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()));
        // The picked code is appended with a slash.
        assertEquals("COSCO TAURUS/046E", packaging(server, "PK1001").getString("voyage"));
    }

    // ---- helpers ----

    /** From my bills, the detail of the bill on the given tab, then its box info. */
    private AddBoxInfoActivity openBoxInfo(int tab, String blNo) {
        // Logs in from the launcher each time, so every test starts from a fresh session.
        PackagingDetailActivity detail = PackagingJobsTest.openDetail(login(PHONE, PASSWORD), tab, blNo);
        click(detail, R.id.btn_add_info);
        AddBoxInfoActivity edit = next(AddBoxInfoActivity.class);
        PackagingJobsTest.layout(edit);
        return edit;
    }

    /** Opens the picker under the field, waits for its choices, picks one and confirms it. */
    private static void pick(AddBoxInfoActivity edit, int field, int count, String choice) {
        click(edit, field);
        // The picker opens as a popup, recorded on the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.listview);
        // The choices load after a request; the count must match exactly.
        waitFor(() -> list.getAdapter().getCount() == count);
        // Stays -1 when the choice is missing; if it appears twice, the last match wins.
        int position = -1;
        for (int i = 0; i < count; i++) {
            if (choice.equals(list.getAdapter().getItem(i))) {
                position = i;
            }
        }
        // Clicks the row by position; no row view is passed.
        list.performItemClick(null, position, position);
        // The choice takes effect only on the popup's confirm, which also closes it.
        popup.getContentView().findViewById(R.id.txt_confirm).performClick();
        assertFalse(popup.isShowing());
        // The confirmed choice is written into the field that opened the picker.
        assertEquals(choice, text(edit.getWindow().getDecorView(), field));
    }

    /** Taps confirm and answers yes to the modify question. */
    private static void confirm(AddBoxInfoActivity edit) {
        clickAgain(edit, R.id.btn_confirm);
        // Sending asks first; yes is chosen so the request goes out.
        waitForAlert(edit.getString(R.string.modify_packaging_confirm)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the answer over through the main looper
    }

    private static View sub(AddBoxInfoActivity edit, int index) {
        // Index 0 is the first sub-bill row inside lyt_container.
        return ((ViewGroup) edit.findViewById(R.id.lyt_container)).getChildAt(index);
    }

    /**
     * The same ids repeat in the main row and in each sub row, so the field is looked up inside
     * the given row; an activity-wide lookup would find only the first match.
     */
    private static void set(View cargo, int id, String value) {
        ((android.widget.TextView) cargo.findViewById(id)).setText(value);
    }
}
