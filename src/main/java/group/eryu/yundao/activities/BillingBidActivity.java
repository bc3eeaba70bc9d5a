/*
 * Shows one offer passed in the intent and lets the driver submit a quote for it. onCreate binds
 * the views, injects the controller, installs DecimalInputFilter(2) on the quote field and shows
 * the offer. When the offer carries a quote id, it also fetches that quote to refresh the screen.
 * Committing asks for confirmation first. It then posts the trimmed quote while a progress dialog
 * shows. On success the screen closes. A token timeout sends the user to login, and any other
 * error shows a toast.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.ExplorsionController;
import group.eryu.yundao.entities.ExplosionBidInfo;
import group.eryu.yundao.utils.DecimalInputFilter;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

/**
 * Shows one freight offer and lets the driver post a quote for it, or change the quote already
 * posted.
 */
public class BillingBidActivity extends AppCompatActivity {

    /**
     * Callers must put a Serializable ExplosionBidInfo under this key. onCreate casts and reads it
     * without a null check.
     */
    public static final String EXTRA_BID_INFO = "extra_bid_info";

    @BindView(R.id.txt_task_no)
    TextView taskNo;
    @BindView(R.id.txt_order_no)
    TextView orderNo;
    @BindView(R.id.txt_take_box)
    TextView takeBox;
    @BindView(R.id.txt_goback_box)
    TextView gobackBox;
    @BindView(R.id.txt_store_address)
    TextView storeAddress;
    @BindView(R.id.txt_box_type)
    TextView boxType;
    @BindView(R.id.txt_box_weight)
    TextView boxWeight;
    @BindView(R.id.txt_make_box_time)
    TextView makeBoxTime;
    @BindView(R.id.txt_remark)
    TextView remark;
    @BindView(R.id.txt_price)
    TextView price;
    @BindView(R.id.txt_bid_status)
    TextView bidStatus;
    @BindView(R.id.edt_quote)
    EditText quote;

    @Inject
    ExplorsionController explorsionController;

    /**
     * loadQuote replaces this with the server copy when the reply has bidBillings, so a later
     * commit uses the refreshed task and order numbers.
     */
    private ExplosionBidInfo bidInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_bid);
        // Binding must come before showBidInfo below, which writes into the bound fields.
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        quote.setFilters(new InputFilter[]{new DecimalInputFilter(2)});

        bidInfo = (ExplosionBidInfo) getIntent().getSerializableExtra(EXTRA_BID_INFO);
        showBidInfo(bidInfo);

        // Offers from "my quotes" carry the quote id, with its quote and status copied onto the
        // offer; offers from the task list carry the driver's own quote, if any, in tsDriverQuote.
        String quoteId = null;
        // When both are set, the quote id on the offer takes precedence over tsDriverQuote.
        if (bidInfo.quoteId != null) {
            quoteId = bidInfo.quoteId;
            quote.setText(bidInfo.quote);
            showQuoteStatus(bidInfo.status);
        } else if (bidInfo.tsDriverQuote != null) {
            quoteId = bidInfo.tsDriverQuote.id;
            quote.setText(bidInfo.tsDriverQuote.quote);
            showQuoteStatus(bidInfo.tsDriverQuote.status);
        }
        // With no quote yet, nothing is loaded, and only the offer and an empty quote field are
        // shown.
        if (quoteId != null) {
            loadQuote(quoteId);
        }
    }

    private void showBidInfo(ExplosionBidInfo info) {
        taskNo.setText(info.taskNo);
        orderNo.setText(info.orderNo);
        takeBox.setText(info.takeBox);
        gobackBox.setText(info.gobackBox);
        storeAddress.setText(info.storeAddress);
        // The format string receives size first, then box.
        boxType.setText(getString(R.string.work_box_type_fmt, info.size, info.box));
        boxWeight.setText(info.sigCargoWeight);
        makeBoxTime.setText(info.makeboxTime);
        remark.setText(info.remark);
        price.setText(info.price);
    }

    private void showQuoteStatus(int status) {
        // A status other than 1, 2 or 3 leaves the status text unchanged, either the layout's
        // default or an earlier status.
        switch (status) {
            case 1:
                bidStatus.setText(R.string.bid_status_ing);
                break;
            case 2:
                bidStatus.setText(R.string.bid_status_fail);
                break;
            case 3:
                bidStatus.setText(R.string.bid_status_success);
                break;
        }
    }

    /**
     * Loads the driver's quote and the offer it belongs to, merging quote and status onto the
     * offer as GetExplorsionFragment.loadSingleInfoStatus does.
     */
    private void loadQuote(String quoteId) {
        explorsionController.getExplrsionInfoById(quoteId)
                .onResult(res -> {
                    // Without bidBillings in the reply, the offer shown stays as it was, and only
                    // the quote text and status are refreshed.
                    if (res.bidBillings != null) {
                        res.bidBillings.quote = res.quote;
                        res.bidBillings.status = res.status;
                        bidInfo = res.bidBillings;
                        showBidInfo(bidInfo);
                    }
                    quote.setText(res.quote);
                    showQuoteStatus(res.status);
                })
                .onError(error -> {
                    // On error, the values taken from the intent remain on screen.
                    if (TokenTimeoutUtil.isTimeout(error)) {
                        TokenTimeoutUtil.goToLogin(this);
                    } else {
                        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_commit)
    void onCommitClick() {
        // The value is trimmed once here, so the dialog message and the posted quote are the same
        // string.
        final String quoteText = quote.getText().toString().trim();
        // Nothing is sent until the user confirms; choosing no only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.go_bid)
                .setMessage(getString(R.string.go_bid_confirm_fmt, quoteText))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> doCommit(quoteText))
                .setNegativeButton(android.R.string.no, null)
                .create()
                .show();
    }

    private void doCommit(String quoteText) {
        ProgressDialogUtil.show(this, getString(R.string.uploading));
        // Posts with the task and order numbers of the current bidInfo, which may have come from
        // loadQuote rather than from the intent.
        explorsionController.postDriverQuote(bidInfo.taskNo, quoteText, bidInfo.orderNo)
                .onResult(response -> {
                    // The progress dialog is dismissed on both paths before any toast or
                    // navigation.
                    ProgressDialogUtil.dismiss();
                    Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                    // The screen closes only after the server accepts the quote. On error the user
                    // stays here and can try again.
                    finish();
                })
                .onError(error -> {
                    ProgressDialogUtil.dismiss();
                    if (TokenTimeoutUtil.isTimeout(error)) {
                        TokenTimeoutUtil.goToLogin(this);
                    } else {
                        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
