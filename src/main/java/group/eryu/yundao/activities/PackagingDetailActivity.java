/*
 * Loads one packaging and shows its fields, sub bills, totals, photos and signature, along with
 * the buttons its state allows. onResume calls onRefresh, which stores the result in packagingInfo
 * and calls showPackaging; showPackaging ends with showOps, which needs both the packaging and the
 * user's mobile. The mobile comes from UserController, or from a user info request started in
 * onCreate that calls showOps itself if the packaging arrived first. That way the buttons are
 * right whichever answer comes last. Actions that change server data refresh on success, and
 * failures go through onFailed.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import dagger.android.AndroidInjection;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.dialogs.ImageViewDialog;
import group.eryu.yundao.entities.DispatchRecord;
import group.eryu.yundao.entities.PackagingInfo;
import group.eryu.yundao.entities.SubPackaging;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;
import group.eryu.yundao.views.QrCodeView;
import group.eryu.yundao.views.SubCargoView;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Detail of one packaging, given by EXTRA_ID, with the actions its state allows: confirm or
 * upload photos, add box info, prerecord, re-open, re-send a car, car location and QR code.
 */
public class PackagingDetailActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key for the packaging id. It is read once in onCreate and sent with the fetch,
     * reopen, resend car and prerecord calls.
     */
    public static final String EXTRA_ID = "_id";

    /**
     * Tags of the op button.
     */
    private static final int OP_CONFIRM = 1;
    /**
     * showOps stores one of these as the op button's tag, or null when it hides the button;
     * onOpClick reads the tag back to choose which screen to open.
     */
    private static final int OP_UPLOAD = 2;

    @BindView(R.id.txt_header)
    TextView header;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_prerecord)
    Button prerecord;
    @BindView(R.id.lyt_subs)
    LinearLayout subs;
    @BindView(R.id.txt_time)
    TextView time;
    @BindView(R.id.txt_eir)
    TextView eir;
    @BindView(R.id.txt_packager)
    TextView packager;
    @BindView(R.id.txt_shop)
    TextView shop;
    @BindView(R.id.txt_pick_location)
    TextView pickLocation;
    @BindView(R.id.txt_return_location)
    TextView returnLocation;
    @BindView(R.id.txt_operator)
    TextView operator;
    @BindView(R.id.txt_voyage)
    TextView voyage;
    @BindView(R.id.txt_load_port)
    TextView loadPort;
    @BindView(R.id.txt_unload_port)
    TextView unloadPort;
    @BindView(R.id.txt_delivery_place)
    TextView deliveryPlace;
    @BindView(R.id.txt_box_type)
    TextView boxType;
    @BindView(R.id.txt_box_no)
    TextView boxNo;
    @BindView(R.id.txt_box_weight)
    TextView boxWeight;
    @BindView(R.id.txt_seal_no)
    TextView sealno;
    @BindView(R.id.lbl_box_door_image)
    TextView boxDoorLbl;
    @BindView(R.id.img_box_door_image)
    ImageView boxDoorImage;
    @BindView(R.id.lbl_seal_image)
    TextView sealLbl;
    @BindView(R.id.img_seal_image)
    ImageView sealImage;
    @BindView(R.id.txt_bl_no)
    TextView blNo;
    @BindView(R.id.txt_cargo_count)
    TextView cargoCount;
    @BindView(R.id.txt_cargo_weight)
    TextView cargoWeight;
    @BindView(R.id.txt_cargo_size)
    TextView cargoSize;
    @BindView(R.id.txt_cargo_no)
    TextView cargoNo;
    @BindView(R.id.txt_sum_count)
    TextView sumCount;
    @BindView(R.id.txt_sum_weight)
    TextView sumWeight;
    @BindView(R.id.txt_sum_size)
    TextView sumSize;
    @BindView(R.id.txt_plate_no)
    TextView plateNo;
    @BindView(R.id.txt_driver_name)
    TextView driverName;
    @BindView(R.id.txt_driver_mobile)
    TextView driverMobile;
    @BindView(R.id.txt_driver_identity)
    TextView driverIdentity;
    @BindView(R.id.img_sign)
    ImageView sign;
    @BindView(R.id.btn_op)
    Button op;
    @BindView(R.id.btn_add_info)
    Button addInfo;
    @BindView(R.id.btn_redo)
    Button redo;
    @BindView(R.id.btn_resend_car)
    Button resendCar;
    @BindView(R.id.txt_sign_time)
    TextView signTime;
    @BindView(R.id.txt_remark)
    TextView remark;
    @BindView(R.id.txt_factory_sign)
    TextView factorySign;
    @BindView(R.id.btn_car_location)
    Button carLocation;
    @BindView(R.id.btn_qr_code)
    Button qrCode;
    @BindView(R.id.txt_box_status)
    TextView boxStatus;
    @BindView(R.id.txt_temper_unit)
    TextView temperUnit;
    @BindView(R.id.txt_temper_high)
    TextView temperHigh;
    @BindView(R.id.txt_temper_low)
    TextView temperLow;
    @BindView(R.id.txt_temper_set)
    TextView temperSet;
    @BindView(R.id.txt_danger_level)
    TextView dangerLevel;
    @BindView(R.id.txt_un_code)
    TextView unCode;
    @BindView(R.id.txt_danger_code)
    TextView dangerCode;
    @BindView(R.id.txt_over_height)
    TextView overHeight;
    @BindView(R.id.txt_over_front)
    TextView overFront;
    @BindView(R.id.txt_over_rear)
    TextView overRear;
    @BindView(R.id.txt_over_left)
    TextView overLeft;
    @BindView(R.id.txt_over_right)
    TextView overRight;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    /**
     * Labels and values of the freezer, danger and over-size sections; showPackaging shows or
     * hides all of them together.
     */
    @BindViews({R.id.lbl_freezer_info, R.id.lbl_temper_unit, R.id.txt_temper_unit, R.id.lbl_temper_high,
            R.id.txt_temper_high, R.id.lbl_temper_low, R.id.txt_temper_low, R.id.lbl_temper_set, R.id.txt_temper_set,
            R.id.lbl_danger_info, R.id.lbl_danger_level, R.id.txt_danger_level, R.id.lbl_un_code, R.id.txt_un_code,
            R.id.lbl_danger_code, R.id.txt_danger_code, R.id.lbl_overs_info, R.id.lbl_over_height,
            R.id.txt_over_height, R.id.lbl_over_front, R.id.txt_over_front, R.id.lbl_over_rear, R.id.txt_over_rear,
            R.id.lbl_over_left, R.id.txt_over_left, R.id.lbl_over_right, R.id.txt_over_right})
    View[] specialViews;

    @Inject
    PackagingController packagingController;
    @Inject
    PrerecordController prerecordController;
    @Inject
    UserController userController;

    /**
     * Packaging id from the intent; it is null if the extra is absent and is then passed on as
     * null.
     */
    private String id;
    /**
     * The latest loaded packaging, replaced on each successful refresh. It is null until the first
     * load, so the click handlers that need it return early.
     */
    private PackagingInfo packagingInfo;
    /**
     * The user's mobile, compared with the driver phone to tell whether the user drives this
     * packaging; null until known.
     */
    private String userMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packaging_detail);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        id = getIntent().getStringExtra(EXTRA_ID);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // With no stored mobile, the user name from the fetched user info is used as the mobile.
        // The callback runs showOps only when a packaging is already loaded; otherwise the later
        // showPackaging runs it.
        userMobile = userController.getMobile();
        if (userMobile == null) {
            userController.getCurrentUserInfo().onResult(userInfo -> {
                userMobile = userInfo.getUserName();
                if (packagingInfo != null) {
                    showOps(packagingInfo);
                }
            });
        }
    }

    /**
     * Reloads on every return to the screen, so changes made in the screens started from here
     * show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Calling onRefresh directly does not show the spinner, so it is turned on here and turned
        // off in both callbacks.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        packagingController.getPackaging(id).onResult(info -> {
            refreshLayout.setRefreshing(false);
            // The packaging is stored before it is shown, so showOps and the click handlers work
            // on the same data.
            packagingInfo = info;
            showPackaging(info);
        }).onError(t -> {
            refreshLayout.setRefreshing(false);
            onFailed(t);
        });
    }

    private void onFailed(Throwable t) {
        // Reopen, box size and prerecord calls also end here after showing a progress dialog, so
        // dismissing it here closes that dialog on any of their errors.
        ProgressDialogUtil.dismiss();
        if (TokenTimeoutUtil.isTimeout(t)) {
            TokenTimeoutUtil.goToLogin(this);
        } else {
            Toast.makeText(this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showPackaging(PackagingInfo info) {
        header.setText(getString(R.string.blno_format, info.getBlNo()));
        time.setText(info.getMakeTime());
        eir.setText(info.getEirNo());
        packager.setText(info.getPackagerName());
        shop.setText(info.getPackagerShop());
        pickLocation.setText(info.getPickLocation());
        returnLocation.setText(info.getReturnLocation());
        voyage.setText(info.getVoyage());
        loadPort.setText(info.getLoadPort());
        unloadPort.setText(info.getDischargePort());
        deliveryPlace.setText(info.getDeliveryPlace());
        boxType.setText(info.getBoxSize());
        boxNo.setText(info.getBoxNo());
        boxWeight.setText(info.getBoxWeight());
        sealno.setText(info.getSealNo());
        // Status 3 reads as mixed, 2 as empty, null as blank, and every other value, 1 included,
        // as full.
        if (info.getBoxStatus() == null) {
            boxStatus.setText("");
        } else if (info.getBoxStatus() == 3) {
            boxStatus.setText(R.string.work_box_status_mix);
        } else if (info.getBoxStatus() == 2) {
            boxStatus.setText(R.string.work_box_status_empty);
        } else {
            boxStatus.setText(R.string.work_box_status_full);
        }

        DispatchRecord dispatchRecord = info.getDispatchRecord();
        // Without a dispatch record, both URLs are null, so showImage hides the door and seal
        // photos and their labels.
        String doorUrl = dispatchRecord == null ? null : dispatchRecord.getDoorImgUrl();
        String sealUrl = dispatchRecord == null ? null : dispatchRecord.getSealImgUrl();
        if (dispatchRecord != null) {
            // A null contact name or phone is shown as an empty string.
            operator.setText(getString(R.string.packaging_contacter_info,
                    textOf(dispatchRecord.getContactName()), textOf(dispatchRecord.getContactPhone())));
            driverIdentity.setText(dispatchRecord.getDriverIdcard());
        } else {
            operator.setText("");
            driverIdentity.setText("");
        }
        showImage(doorUrl, boxDoorLbl, boxDoorImage);
        showImage(sealUrl, sealLbl, sealImage);

        blNo.setText(info.getBlNo());
        cargoCount.setText(textOf(info.getCargoCount()));
        cargoWeight.setText(textOf(info.getCargoWeight()));
        cargoSize.setText(textOf(info.getCargoSize()));
        cargoNo.setText(info.getCargoNo());

        // Sums cover the main bill and every sub bill; missing numbers count as 0.
        int countSum = info.getCargoCount() == null ? 0 : info.getCargoCount();
        // A missing main value starts its sum at 0; the int 0 widens to double for weight and
        // size.
        double weightSum = info.getCargoWeight() == null ? 0 : info.getCargoWeight();
        double sizeSum = info.getCargoSize() == null ? 0 : info.getCargoSize();
        // Old sub views are removed first, so a refresh does not add them twice.
        subs.removeAllViews();
        if (info.getSubPackagingList() != null) {
            // For example, a main count of 10 and weight of 1.5, with subs of count 5 and weight
            // 2.25 and of count null and weight 0.5, give a count of 15 and a weight of 4.25,
            // shown as 4.250.
            for (int i = 0; i < info.getSubPackagingList().size(); i++) {
                SubPackaging sub = info.getSubPackagingList().get(i);
                SubCargoView subView = new SubCargoView(this);
                // Sub bills are numbered from 1 in their labels.
                subView.setCargoLbl(getString(R.string.work_sub_cargo_info_fmt, i + 1));
                subView.setBlNo(sub.getBlNo());
                subView.setCargoCount(textOf(sub.getCargoCount()));
                subView.setCargoWeight(textOf(sub.getCargoWeight()));
                subView.setCargoSize(textOf(sub.getCargoSize()));
                subView.setCargoNo(sub.getCargoNo());
                subs.addView(subView);
                countSum += sub.getCargoCount() == null ? 0 : sub.getCargoCount();
                weightSum += sub.getCargoWeight() == null ? 0 : sub.getCargoWeight();
                sizeSum += sub.getCargoSize() == null ? 0 : sub.getCargoSize();
            }
        }
        sumCount.setText(String.valueOf(countSum));
        // Locale.ENGLISH keeps the dot as the decimal separator whatever the device locale is.
        sumWeight.setText(String.format(Locale.ENGLISH, "%.3f", weightSum));
        sumSize.setText(String.format(Locale.ENGLISH, "%.3f", sizeSum));

        plateNo.setText(info.getCarPlateNo());
        driverName.setText(info.getDriverName());
        driverMobile.setText(info.getDriverPhone());

        // An empty or null URL clears the image, so a signature from an earlier load does not stay
        // on screen.
        if (TextUtils.isEmpty(info.getSignImg())) {
            sign.setImageDrawable(null);
        } else {
            GlideApp.with(this).load(info.getSignImg()).into(sign);
        }
        signTime.setText(info.getSignTime());
        // Only sign status 1 reads as signed here, while showOps counts any non-null, non-zero
        // status as signed.
        factorySign.setText(info.getSignStatus() != null && info.getSignStatus() == 1
                ? R.string.work_signed : R.string.work_not_signed);
        remark.setText(info.getRemark());

        temperUnit.setText(info.getTemperUnit());
        temperHigh.setText(info.getTemperHigh());
        temperLow.setText(info.getTemperLow());
        temperSet.setText(info.getTemperSet());
        dangerLevel.setText(info.getDangerLevel());
        unCode.setText(info.getUnCode());
        dangerCode.setText(info.getDangerCode());
        overHeight.setText(info.getOverHeight());
        overFront.setText(info.getOverFront());
        overRear.setText(info.getOverRear());
        overLeft.setText(info.getOverLeft());
        overRight.setText(info.getOverRight());
        // The freezer, danger and over-size sections show only for a box that has any such value.
        boolean special = false;
        TextView[] specialValues = {temperUnit, temperHigh, temperLow, temperSet, dangerLevel, unCode, dangerCode,
                overHeight, overFront, overRear, overLeft, overRight};
        // This reads the text just set above, so those setText calls must stay before the check;
        // one non-empty value is enough to show all sections.
        for (TextView value : specialValues) {
            if (!TextUtils.isEmpty(value.getText())) {
                special = true;
            }
        }
        for (View v : specialViews) {
            v.setVisibility(special ? View.VISIBLE : View.GONE);
        }

        // Runs last, after every view is filled, so button visibility reflects this packaging.
        showOps(info);
    }

    /**
     * Buttons follow the same state rules as the packaging list rows: confirm and prerecord only
     * for the user's own packaging, car location for statuses 3 to 7 with a plate number; photos
     * are uploaded while the car is sent (3 or 4) and they are not. The other buttons always show
     * and the server decides.
     */
    private void showOps(PackagingInfo info) {
        // Until the mobile is known, mine is false and the confirm, upload and prerecord actions
        // stay hidden.
        boolean mine = userMobile != null && userMobile.equals(info.getDriverPhone());
        // A null status becomes Integer.MIN_VALUE, which fails every status range below.
        int status = info.getPackagingStatus() == null ? Integer.MIN_VALUE : info.getPackagingStatus();
        // Sent means send car status 2; signed means any non-null, non-zero sign status.
        boolean sent = info.getSendCarStatus() != null && info.getSendCarStatus() == 2;
        boolean signed = info.getSignStatus() != null && info.getSignStatus() != 0;

        // For example, the user's packaging with send car status 2, sign status 0 and status 4
        // gets confirm. With send car status 1 instead, it gets upload. With status 6 and sent, it
        // gets neither and the button hides.
        if (mine && sent && !signed && status >= 0 && status < 6) {
            op.setText(R.string.confirm);
            op.setTag(OP_CONFIRM);
            op.setVisibility(View.VISIBLE);
        } else if (mine && !sent && (status == 3 || status == 4)) {
            op.setText(R.string.work_upload_photos);
            op.setTag(OP_UPLOAD);
            op.setVisibility(View.VISIBLE);
        } else {
            // A null tag makes onOpClick do nothing.
            op.setTag(null);
            op.setVisibility(View.GONE);
        }
        // Prerecord shows only for the user's own packaging at status 5.
        prerecord.setVisibility(mine && status == 5 ? View.VISIBLE : View.GONE);
        // Statuses 3 through 7 with a non-empty plate show car location, whoever the user is.
        carLocation.setVisibility(status >= 3 && status < 8 && !TextUtils.isEmpty(info.getCarPlateNo())
                ? View.VISIBLE : View.GONE);
    }

    private void showImage(String url, TextView lbl, ImageView image) {
        // Label and image share visibility; a hidden image keeps its old drawable but is not
        // displayed.
        int vis = TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE;
        lbl.setVisibility(vis);
        image.setVisibility(vis);
        if (vis == View.VISIBLE) {
            GlideApp.with(this).load(url).into(image);
        }
    }

    /**
     * For example, a Double 2.5 becomes "2.5", and null becomes an empty string.
     */
    private static String textOf(Object value) {
        return value == null ? "" : value.toString();
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.img_box_door_image)
    void onBoxDoorImageClick(View view) {
        // Nothing happens before the first load or when there is no dispatch record.
        if (packagingInfo != null && packagingInfo.getDispatchRecord() != null) {
            showFullImage(packagingInfo.getDispatchRecord().getDoorImgUrl());
        }
    }

    @OnClick(R.id.img_seal_image)
    void onSealImageClick() {
        if (packagingInfo != null && packagingInfo.getDispatchRecord() != null) {
            showFullImage(packagingInfo.getDispatchRecord().getSealImgUrl());
        }
    }

    private void showFullImage(String url) {
        // Shown as a dialog fragment under the tag review.
        new ImageViewDialog.Builder(this).url(url).build().show(getSupportFragmentManager(), "review");
    }

    @OnClick(R.id.btn_op)
    void onOpClick(View view) {
        if (packagingInfo == null) {
            return;
        }
        Object tag = view.getTag();
        // Tags are set only by showOps, as an Integer or null, so the cast holds; a null tag does
        // nothing.
        if (tag != null && (Integer) tag == OP_CONFIRM) {
            Intent intent = new Intent(this, PackagingSignActivity.class);
            intent.putExtra(PackagingSignActivity.EXTRA_ID, packagingInfo.getId());
            intent.putExtra(PackagingSignActivity.EXTRA_DISPATCH_ID, packagingInfo.getDispatchRecord().getId());
            startActivity(intent);
        } else if (tag != null && (Integer) tag == OP_UPLOAD) {
            Intent intent = new Intent(this, PackagingUploadActivity.class);
            intent.putExtra(PackagingUploadActivity.EXTRA_DISPATCH_ID, packagingInfo.getDispatchRecord().getId());
            intent.putExtra(PackagingUploadActivity.EXTRA_PACKAGING_ID, packagingInfo.getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_add_info)
    void onAddInfoClick() {
        if (packagingInfo == null) {
            return;
        }
        Intent intent = new Intent(this, AddBoxInfoActivity.class);
        // The whole packaging travels in the intent, so PackagingInfo must remain a type that
        // putExtra accepts.
        intent.putExtra(AddBoxInfoActivity.EXTRA_PACKAGING, packagingInfo);
        startActivity(intent);
    }

    @OnClick(R.id.btn_redo)
    void onRedoClick(View view) {
        // The progress dialog is closed by the result callback or by onFailed; on success,
        // onRefresh reloads the packaging to show its new state.
        ProgressDialogUtil.show(this, getString(R.string.submiting));
        packagingController.reopenPackaging(id).onResult(success -> {
            ProgressDialogUtil.dismiss();
            if (success) {
                Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                onRefresh();
            } else {
                Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
            }
        }).onError(this::onFailed);
    }

    @OnClick(R.id.btn_resend_car)
    void onResendCarClick() {
        Intent intent = new Intent(this, SendCarActivity.class);
        // Uses the id from the intent, so this works even before the packaging has loaded.
        intent.putExtra(SendCarActivity.EXTRA_PACKAGING_ID, id);
        startActivity(intent);
    }

    @OnClick(R.id.btn_car_location)
    void onCarLocationClick() {
        if (packagingInfo == null) {
            return;
        }
        Intent intent = new Intent(this, MapActivity.class);
        // The map screen receives only the plate number.
        intent.putExtra(MapActivity.EXTRA_CAR_NO, packagingInfo.getCarPlateNo());
        startActivity(intent);
    }

    /**
     * Shows the packaging id as a QR code.
     */
    @OnClick(R.id.btn_qr_code)
    void onQrCodeClick() {
        if (packagingInfo == null) {
            return;
        }
        try {
            // Encodes the packaging id into a 512 by 512 matrix and copies it row by row into
            // pixels. Cell x, y goes to index y times width plus x; for example, x 3, y 2 at width
            // 512 goes to 1027. RGB_565 suffices because only black and white are drawn.
            BitMatrix matrix = new QRCodeWriter().encode(packagingInfo.getId(), BarcodeFormat.QR_CODE, 512, 512);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
            QrCodeView qrCodeView = new QrCodeView(this);
            qrCodeView.setQrCodeBitmap(bitmap);
            new AlertDialog.Builder(this)
                    .setView(qrCodeView)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show();
        } catch (WriterException e) {
            // Encoding failed, and its message is shown.
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 创建预录，根据箱型选择柜型代码
     */
    @OnClick(R.id.btn_prerecord)
    void onPrerecordClick() {
        if (packagingInfo == null) {
            return;
        }
        // Dismissed by the code list callback or by onFailed.
        ProgressDialogUtil.show(this, getString(R.string.check_box_size));
        // A high-cube substitute asks for the HC codes of its size, as the packaging list does.
        if (packagingInfo.getHighInstead() != null && packagingInfo.getHighInstead() == 1) {
            // This changes the stored packaging's box size, which stays until the next refresh
            // replaces packagingInfo. A size starting with 20 becomes 20/HC, and any other size,
            // 45 for example, becomes 40/HC.
            if (packagingInfo.getBoxSize().startsWith("20")) {
                packagingInfo.setBoxSize("20/HC");
            } else {
                packagingInfo.setBoxSize("40/HC");
            }
        }
        packagingController.getCntrCodes(packagingInfo.getBoxSize()).onResult(cntrCodesList -> {
            ProgressDialogUtil.dismiss();
            // An empty list shows a message, several codes let the user pick one by its content,
            // and exactly one code is used without asking.
            if (cntrCodesList.isEmpty()) {
                Toast.makeText(this, R.string.failed_to_get_box_size, Toast.LENGTH_SHORT).show();
            } else if (cntrCodesList.size() > 1) {
                String[] items = new String[cntrCodesList.size()];
                for (int i = 0; i < cntrCodesList.size(); i++) {
                    items[i] = cntrCodesList.get(i).getContent();
                }
                new AlertDialog.Builder(this)
                        .setTitle(R.string.select_box_size_please)
                        .setItems(items, (dialog, which) ->
                                doCreatePrerecord(cntrCodesList.get(which).getEtruckCode()))
                        .create().show();
            } else {
                doCreatePrerecord(cntrCodesList.get(0).getEtruckCode());
            }
        }).onError(this::onFailed);
    }

    private void doCreatePrerecord(String etruckCode) {
        ProgressDialogUtil.show(this, getString(R.string.prerecord_generating));
        // Creates the prerecord from the packaging id and the chosen code, with null as the second
        // argument; on success the packaging is reloaded.
        prerecordController.createElecPrerecord(id, null, etruckCode).onResult(success -> {
            ProgressDialogUtil.dismiss();
            if (success) {
                Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                onRefresh();
            } else {
                Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
            }
        }).onError(this::onFailed);
    }
}
