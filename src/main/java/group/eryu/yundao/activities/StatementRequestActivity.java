/*
 * Loads one statement through StatementController and shows the freight, the toll and a named
 * other fee with their receipt photos, keeping a running total as the fees change. In new mode it
 * writes the edits back into the loaded object and submits it. That loaded
 * JformStatementRequestPage is the state the methods share: showStatement reads it, onCommitClick
 * fills it, and commit does nothing until a load has set it. A photo tap goes through
 * onImageClick, which remembers the row and slot, and then onActivityResult, which compresses and
 * uploads the pick and puts the returned URL in that slot. Each server call shows a progress
 * dialog that is dismissed on result, or in onFailed on error.
 */
package group.eryu.yundao.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

import dagger.android.AndroidInjection;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.StatementController;
import group.eryu.yundao.dialogs.ImageViewDialog;
import group.eryu.yundao.entities.JformStatementRequestPage;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;
import group.eryu.yundao.views.AbstructDisbursementInfoView;
import group.eryu.yundao.views.CustomizeDisbursementInfoView;
import group.eryu.yundao.views.DisbursementInfoView;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Statement request for one order: the freight from the quote plus the driver's disbursements,
 * each with up to two receipt photos. Page mode 0 makes a new request, page mode 1 shows an
 * existing one, which can be cancelled while it waits for review.
 */
public class StatementRequestActivity extends AppCompatActivity {

    /**
     * Extras the caller sets: the id that is loaded, committed and cancelled, and the name shown
     * at the top.
     */
    public static final String EXTRA_PACKAGING_ID = "packaging_id";
    public static final String EXTRA_DRIVER_NAME = "driver_name";
    /**
     * When the mode extra is missing, the page opens in new mode.
     */
    public static final String EXTRA_PAGE_MODE = "extra_page_mode";

    public static final int PAGE_MODE_NEW = 0;
    public static final int PAGE_MODE_VIEW = 1;

    /**
     * Request code that onActivityResult checks, so it acts only on the image picker's result.
     */
    private static final int REQ_ATTACH = 1;

    @BindView(R.id.txt_driver_name)
    TextView driverName;
    @BindView(R.id.txt_request_status)
    TextView requestStatus;
    @BindView(R.id.dv_freight)
    DisbursementInfoView freight;
    @BindView(R.id.dv_toll)
    DisbursementInfoView toll;
    @BindView(R.id.dv_other)
    CustomizeDisbursementInfoView other;
    @BindView(R.id.txt_total)
    TextView total;
    @BindView(R.id.btn_commit)
    Button commit;
    @BindView(R.id.btn_cancel_request)
    Button cancelRequest;

    @Inject
    StatementController statementController;
    @Inject
    PrerecordController prerecordController;

    /**
     * Order id for a new request, the request id when viewing one.
     */
    private String packagingId;
    private int pageMode;
    /**
     * Set only when a load succeeds, so it stays null while loading and after a failed load.
     */
    private JformStatementRequestPage statement;

    /**
     * The row and slot (1 or 2) whose attachment is being picked.
     */
    private AbstructDisbursementInfoView pickingView;
    private int pickingPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement_request);
        // Views are bound and controllers injected before anything below touches either.
        ButterKnife.bind(this);
        AndroidInjection.inject(this);

        packagingId = getIntent().getStringExtra(EXTRA_PACKAGING_ID);
        pageMode = getIntent().getIntExtra(EXTRA_PAGE_MODE, PAGE_MODE_NEW);
        driverName.setText(getIntent().getStringExtra(EXTRA_DRIVER_NAME));

        // Only toll and other take input. Freight comes from the loaded statement in both modes,
        // so its photo slots are always hidden.
        boolean editable = pageMode == PAGE_MODE_NEW;
        toll.setEditable(editable);
        other.setEditable(editable);
        freight.setAttach1Visible(View.GONE);
        freight.setAttach2Visible(View.GONE);
        commit.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Stays hidden until showStatement finds a request that is still waiting.
        cancelRequest.setVisibility(View.GONE);
        requestStatus.setVisibility(editable ? View.GONE : View.VISIBLE);

        toll.setOnImageClickListener((position, url) -> onImageClick(toll, position, url));
        other.setOnImageClickListener((position, url) -> onImageClick(other, position, url));
        // One watcher serves both editable rows and recomputes the total on every text change, so
        // the total tracks what is typed.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        toll.setTextWatcher(totalWatcher);
        other.setTextWatcher(totalWatcher);

        // Runs last, so the listeners and the watcher are in place before results are written into
        // the rows.
        loadStatement();
    }

    /**
     * A new request starts from the server's template for the order; an existing one is read back
     * by its id.
     */
    private void loadStatement() {
        ProgressDialogUtil.show(this, getString(R.string.plz_wait));
        (pageMode == PAGE_MODE_NEW ? statementController.getStatementInfo(packagingId)
                : statementController.getMyTakeInfo(packagingId))
                .onResult(info -> {
                    ProgressDialogUtil.dismiss();
                    // Kept so commit can fill in the edited fields; any field commit does not set
                    // goes back to the server as it was loaded.
                    statement = info;
                    showStatement(info);
                })
                .onError(this::onFailed);
    }

    private void showStatement(JformStatementRequestPage info) {
        freight.setText(textOf(info.getFreight()));
        toll.setText(textOf(info.getTollFee()));
        showAttach(toll, info.getTollAttach1(), info.getTollAttach2());
        // Without a name from the server the row keeps its layout hint, and commit then saves that
        // hint as the name.
        if (info.getOtherName() != null) {
            other.setHint(info.getOtherName());
        }
        other.setText(textOf(info.getOtherFee()));
        showAttach(other, info.getOtherAttach1(), info.getOtherAttach2());
        showTotal();

        if (pageMode == PAGE_MODE_VIEW) {
            // A missing status becomes -1, which matches no case, so the status text stays as laid
            // out and cancel stays hidden; 1 and 2 also hide cancel.
            int status = info.getRequestStatus() == null ? -1 : info.getRequestStatus();
            switch (status) {
                case 0:
                    requestStatus.setText(R.string.statement_request_waiting);
                    break;
                case 1:
                    requestStatus.setText(R.string.statement_request_accept);
                    break;
                case 2:
                    requestStatus.setText(R.string.statement_request_refused);
                    break;
            }
            // Only a request still waiting for review can be withdrawn.
            cancelRequest.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void showAttach(AbstructDisbursementInfoView view, String attach1, String attach2) {
        // Null and empty both clear the slot, so the emptiness checks below see it as blank.
        if (attach1 == null || attach1.isEmpty()) {
            view.clearAttach1();
        } else {
            view.setAttach1(attach1);
        }
        if (attach2 == null || attach2.isEmpty()) {
            view.clearAttach2();
        } else {
            view.setAttach2(attach2);
        }
        // A viewed request shows only the photos it has.
        if (pageMode == PAGE_MODE_VIEW) {
            view.setAttach1Visible(view.getAttach1Url().isEmpty() ? View.GONE : View.VISIBLE);
            view.setAttach2Visible(view.getAttach2Url().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void showTotal() {
        // Reads the rows' current text. For example, freight "120", toll "35.5" and an empty other
        // give 120, 35.5 and null; sumOf skips the null and the row shows 155.50.
        BigDecimal sum = sumOf(amountOf(freight.getText()), amountOf(toll.getText()), amountOf(other.getText()));
        // Locale.ENGLISH keeps a dot as the decimal mark whatever the device language.
        total.setText(String.format(Locale.ENGLISH, "%.2f", sum.doubleValue()));
    }

    private static BigDecimal sumOf(BigDecimal... amounts) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal amount : amounts) {
            // Null stands for a blank or unreadable field and adds nothing, so all nulls give
            // zero.
            if (amount != null) {
                sum = sum.add(amount);
            }
        }
        return sum;
    }

    /**
     * Empty or unreadable text (a lone ".") gives null.
     */
    private static BigDecimal amountOf(CharSequence text) {
        try {
            // Empty text returns null without parsing. Text such as "12.5" parses exactly to 12.5.
            return text.length() == 0 ? null : new BigDecimal(text.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String textOf(BigDecimal amount) {
        // Null shows as an empty field. toPlainString writes an amount like 1E+2 as 100, not in
        // exponent form.
        return amount == null ? "" : amount.toPlainString();
    }

    /**
     * While editing, a tap on a slot picks a new photo for it; otherwise it shows the photo.
     */
    private void onImageClick(AbstructDisbursementInfoView view, int position, String url) {
        if (pageMode == PAGE_MODE_NEW) {
            // Stored in fields because the pick comes back later in onActivityResult, which gets
            // only the request code.
            pickingView = view;
            pickingPosition = position;
            new ImagePicker()
                    .pickType(ImagePickType.SINGLE)
                    .needCamera(true)
                    .displayer(new IImagePickerDisplayer() {
                        @Override
                        public void display(Context context, String path, ImageView imageView, int width, int height) {
                            GlideApp.with(context).load(path).into(imageView);
                        }

                        @Override
                        public void display(Context context, String path, ImageView imageView, int defaultResId, int errResId, int width, int height) {
                            GlideApp.with(context).load(path).placeholder(defaultResId).error(errResId).into(imageView);
                        }
                    })
                    .start(this, REQ_ATTACH);
        } else if (!url.isEmpty()) {
            new ImageViewDialog.Builder(this).url(url).build().show(getSupportFragmentManager(), "review");
        }
    }

    /**
     * The picked photo is compressed and uploaded at once; the slot shows it when its URL is back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a missing result.
        if (requestCode != REQ_ATTACH || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<ImageBean> list = data.getParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA);
        // An empty pick leaves the slot as it was.
        if (list.isEmpty()) {
            return;
        }
        // Copied into finals now because another tap could change the fields before the upload
        // returns; this way the URL lands in the slot that started it.
        final AbstructDisbursementInfoView view = pickingView;
        final int position = pickingPosition;
        // Scales the image to fit within 1280 by 1280 and saves it as JPEG at quality 80 into the
        // cache directory, working off the main thread. It then comes back to the main thread for
        // the dialog and the views.
        new Compressor(this).setMaxHeight(1280)
                .setMaxWidth(1280)
                .setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(getCacheDir().getPath())
                .compressToFileAsFlowable(new File(list.get(0).getImagePath()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    ProgressDialogUtil.show(this, getString(R.string.uploading_pls_wait));
                    // Only the returned URL is kept in the slot; commit later reads these URLs
                    // from the rows.
                    prerecordController.uploadPrerecordImage(file.getPath(), "statement")
                            .onResult(url -> {
                                ProgressDialogUtil.dismiss();
                                // Position 1 fills attach1; any other position fills attach2.
                                if (position == 1) {
                                    view.setAttach1(url);
                                } else {
                                    view.setAttach2(url);
                                }
                            })
                            .onError(t -> {
                                // On failure the slot keeps its earlier photo, if it had one.
                                ProgressDialogUtil.dismiss();
                                Toast.makeText(this, R.string.image_upload_failed, Toast.LENGTH_SHORT).show();
                            });
                });
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_commit)
    void onCommitClick() {
        // Nothing is submitted until a load has filled statement.
        if (statement == null) {
            return;
        }
        // A blank or unreadable toll is saved as null.
        statement.setTollFee(amountOf(toll.getText()));
        statement.setTollAttach1(toll.getAttach1Url());
        statement.setTollAttach2(toll.getAttach2Url());
        // The other row's hint is saved as its name, whether it came from the server or from the
        // layout.
        statement.setOtherName(other.getHint().toString());
        statement.setOtherFee(amountOf(other.getText()));
        statement.setOtherAttach1(other.getAttach1Url());
        statement.setOtherAttach2(other.getAttach2Url());
        // The total uses the loaded freight, not the freight row's text, plus the two edited fees,
        // and null fees add nothing. For example, 120, 35.5 and null give 155.5.
        statement.setTotal(sumOf(statement.getFreight(), statement.getTollFee(), statement.getOtherFee()));

        ProgressDialogUtil.show(this, getString(R.string.submiting));
        statementController.saveStatementInfo(statement, packagingId)
                .onResult(success -> {
                    ProgressDialogUtil.dismiss();
                    // A false result keeps the page open with the entered values, so the user can
                    // submit again.
                    if (success) {
                        Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                    }
                })
                .onError(this::onFailed);
    }

    @OnClick(R.id.btn_cancel_request)
    void onCancelClick() {
        ProgressDialogUtil.show(this, getString(R.string.submiting));
        // As with commit, success closes the page and a false result only shows a toast.
        statementController.cancelStatementInfo(packagingId)
                .onResult(success -> {
                    ProgressDialogUtil.dismiss();
                    if (success) {
                        Toast.makeText(this, R.string.canceled, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                    }
                })
                .onError(this::onFailed);
    }

    /**
     * The shared error path for the controller calls here. It dismisses the dialog first so it
     * can't stay up, then sends an expired token to login instead of showing the message.
     */
    private void onFailed(Throwable t) {
        ProgressDialogUtil.dismiss();
        if (TokenTimeoutUtil.isTimeout(t)) {
            TokenTimeoutUtil.goToLogin(this);
        } else {
            Toast.makeText(this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
