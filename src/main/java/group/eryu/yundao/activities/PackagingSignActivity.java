/*
 * Collects a signature for one packaging entry and submits it. onCreate reads the packaging id and
 * the dispatch id from the intent. The submit button first checks that something was drawn, then
 * runs a chain: the drawn image is written as a PNG in the cache dir, that file is uploaded as a
 * prerecord image, and the returned url is sent with both ids through uploadSignImage. A progress
 * dialog covers the whole chain and is dismissed at the end of each branch, and only a true final
 * result closes the screen.
 */
package group.eryu.yundao.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.AsyncCall;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;
import group.eryu.yundao.views.SignPanelView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import javax.inject.Inject;

public class PackagingSignActivity extends AppCompatActivity {

    /**
     * Extra keys that the search list's Confirm operation fills.
     */
    public static final String EXTRA_ID = "_id";
    public static final String EXTRA_DISPATCH_ID = "dispatch_id";

    @Inject
    PackagingController packagingController;
    @Inject
    PrerecordController prerecordController;

    @BindView(R.id.panel_sign)
    SignPanelView sign;

    private String id;
    private String dispatchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packaging_sign);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        // Ids are read from the intent on every start, a recreation included.
        this.id = getIntent().getStringExtra(EXTRA_ID);
        this.dispatchId = getIntent().getStringExtra(EXTRA_DISPATCH_ID);

    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        // An empty panel gets only a toast, and nothing is uploaded.
        if (sign.isEmpty()) {
            Toast.makeText(this, R.string.sign_plz, Toast.LENGTH_SHORT).show();
        } else {
            ProgressDialogUtil.show(this, getString(R.string.uploading));

            // The path returned from this block, or null, goes to onResult below; an exception
            // from the write goes to the last onError.
            AsyncCall.execute(() -> {

                Bitmap image = sign.getImage();

                // 将图片写到本地磁盘中
                File outFile = new File(getCacheDir().getPath() + File.separator + UUID.randomUUID() + ".png");
                FileOutputStream out = new FileOutputStream(outFile);
                boolean saveSuccess = image.compress(Bitmap.CompressFormat.PNG, 80, out);
                out.close();
                // When compress returns false the result is null, which the next step reports as
                // sign_save_failed.
                if (saveSuccess) {
                    return outFile.getPath();
                } else {
                    return null;
                }
            }).onResult(filePath -> {

                // 图片文件保存成功
                if (filePath != null) {

                    // 上传图片并提交签字
                    prerecordController.uploadPrerecordImage(filePath, "packagingSign")
                            .onResult(url -> {

                                packagingController.uploadSignImage(dispatchId, id, url).onResult(result -> {
                                    // A false result keeps the screen open, so the user can submit
                                    // again.
                                    if (result) {
                                        ProgressDialogUtil.dismiss();
                                        Toast.makeText(PackagingSignActivity.this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(PackagingSignActivity.this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                                        ProgressDialogUtil.dismiss();
                                    }
                                }).onError(e -> {
                                    // Only this last call sends an expired token to login;
                                    // failures of the file step or the image upload show their
                                    // message as a toast.
                                    if (TokenTimeoutUtil.isTimeout(e)) {
                                        TokenTimeoutUtil.goToLogin(PackagingSignActivity.this);
                                    } else {
                                        Toast.makeText(PackagingSignActivity.this,
                                                e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    ProgressDialogUtil.dismiss();
                                });

                            }).onError(e -> {
                        Toast.makeText(PackagingSignActivity.this, e.getMessage(),
                                Toast.LENGTH_SHORT).show();
                        ProgressDialogUtil.dismiss();
                    });
                } else {
                    Toast.makeText(PackagingSignActivity.this, R.string.sign_save_failed, Toast.LENGTH_SHORT).show();
                    ProgressDialogUtil.dismiss();
                }
            }).onError(e -> {
                Toast.makeText(PackagingSignActivity.this, e.getMessage(),
                        Toast.LENGTH_SHORT).show();
                ProgressDialogUtil.dismiss();
            });
        }
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        this.onBackPressed();
    }
}
