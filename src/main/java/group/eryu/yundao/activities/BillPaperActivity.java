/*
 * Shows the receipt text of a Prerecord passed in through the intent, and lets the user share or
 * copy it. Share asks PrerecordController for the ticket's share URL and title, builds a WeChat
 * webpage message from them with the launcher icon as thumbnail, and sends it to a chat session.
 * If the token has timed out, the user is sent to login instead. Copy puts the shown text on the
 * clipboard, and both back and close return through onBackPressed.
 */
package group.eryu.yundao.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.entities.Prerecord;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

public class BillPaperActivity extends AppCompatActivity {

    /**
     * Intent extra key under which callers place the Prerecord as a Serializable.
     */
    public static final String EXTRA_INFO = "info";
    @BindView(R.id.txt_bill)
    TextView bill;
    @BindView(R.id.btn_back)
    Button back;

    @Inject
    IWXAPI iwxapi;
    @Inject
    PrerecordController prerecordController;

    private Prerecord prerecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_paper);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        prerecord = (Prerecord) getIntent().getSerializableExtra(EXTRA_INFO);
        // A missing extra shows a toast and closes the screen.
        if (prerecord == null) {
            Toast.makeText(this,R.string.invalid_prerecord,Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate early; the else branch is what keeps setText from
            // running with a null prerecord.
            finish();
        }else {
            bill.setText(prerecord.getYutext());
        }
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_share)
    void onShareClick() {
        // The screen stays open only with a prerecord, so it is set here.
        prerecordController.getTicketShareInfo(prerecord.getId())
                .onResult(info -> {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = info.getUrl();
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.title = info.getTitle();
                    msg.mediaObject = webpage;

                    // The launcher icon is decoded again on every successful share and used as the
                    // message thumbnail.
                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                    msg.setThumbImage(thumb);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction tag carries the prerecord id: id 42 gives "ticketShare42",
                    // which tells this share's WeChat response apart from others.
                    req.transaction = "ticketShare"+prerecord.getId();
                    req.message = msg;
                    // WXSceneSession sends the message to a chat conversation, not to moments or
                    // favorites.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // sendReq only reports whether the request was handed to WeChat; the result is
                    // logged and nothing depends on it.
                    Log.d("ShareResult","" + iwxapi.sendReq(req));
                })
                .onError(throwable -> {
                    // A timed-out token sends the user to the login screen; any other error shows
                    // a short toast and keeps the screen open.
                    if (TokenTimeoutUtil.isTimeout(throwable)) {
                        TokenTimeoutUtil.goToLogin(BillPaperActivity.this);
                    } else {
                        Toast.makeText(BillPaperActivity.this, R.string.fail_to_get_share_info, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.btn_copy)
    void onCopyClick() {
        ClipboardManager service = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies whatever the TextView shows now, which is the prerecord text set in onCreate.
        String content = bill.getText().toString();
        ClipData clip = ClipData.newPlainText(getString(R.string.yundao_receipt), content);
        service.setPrimaryClip(clip);

        // The back button serves only as the anchor for finding a parent view for the snackbar.
        Snackbar.make(back, R.string.copied, Snackbar.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_close)
    void onCloseClick() {
        onBackPressed();
    }
}
