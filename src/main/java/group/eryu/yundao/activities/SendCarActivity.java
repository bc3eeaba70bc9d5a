/*
 * Collects a plate number and a driver mobile for the packaging id passed in the intent, and sends
 * them through PackagingController.resendCar. The confirm button checks that both fields are
 * non-empty and asks for confirmation in a dialog; only then does doSendCar run, showing a
 * progress dialog while the request runs. A true result closes the screen, while false or an error
 * keeps it open with a message.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.utils.ProgressDialogUtil;

import javax.inject.Inject;

public class SendCarActivity extends AppCompatActivity {

    public static final String EXTRA_PACKAGING_ID = "packaging_id";

    @BindView(R.id.edt_plate_no)
    EditText plateNo;
    @BindView(R.id.edt_driver_mobile)
    EditText driverMobile;

    @Inject
    PackagingController packagingController;


    /**
     * Read from the intent on every creation, a recreation included.
     */
    private String packagingId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_car);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        // Null when the extra is missing; it is passed on to resendCar unchanged.
        packagingId = getIntent().getStringExtra(EXTRA_PACKAGING_ID);
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * The field text is read here, when the user confirms, not when onConfirmClick ran its checks.
     */
    private void doSendCar() {
        ProgressDialogUtil.show(this, getString(R.string.submiting));
        final String mobile = driverMobile.getText().toString();
        final String plate = plateNo.getText().toString();
        packagingController.resendCar(packagingId, plate, mobile)
                .onResult(success -> {
                    ProgressDialogUtil.dismiss();
                    // Only a true result closes the screen; on false the input stays, so the user
                    // can correct it and retry.
                    if (success) {
                        Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                    }
                })
                .onError(throwable -> {
                    ProgressDialogUtil.dismiss();
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        // The mobile is checked first, so with both fields empty only the mobile prompt shows.
        if (driverMobile.getText().length() <= 0) {
            Toast.makeText(this, R.string.input_mobile_plz, Toast.LENGTH_LONG).show();
            return;
        }
        if (plateNo.getText().length() <= 0) {
            Toast.makeText(this, R.string.input_plate_no_plz, Toast.LENGTH_LONG).show();
            return;
        }
        // Only the positive button sends; the negative one has no listener and just closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(R.string.confirm_resend_car)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> doSendCar())
                .setNegativeButton(android.R.string.no, null)
                .create()
                .show();
    }
}
