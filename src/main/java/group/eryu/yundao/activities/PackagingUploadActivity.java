/*
 * Lets the user pick one photo of a container door and one of a seal, compresses each into the
 * cache directory, and submits both. Each image click opens a single-pick picker tagged REQ_DOOR
 * or REQ_SEAL. onActivityResult uses that tag to decide which path field the compressed file
 * fills, then redraws that preview and both hint texts. onSubmit needs both paths set. It uploads
 * the door image, then the seal image, and only with both returned URLs calls submitImages with
 * the dispatch and packaging ids from the intent. A progress dialog stays up across the whole
 * chain and is dismissed on the final result and on every error callback.
 */
package group.eryu.yundao.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class PackagingUploadActivity extends AppCompatActivity {

    /**
     * Request codes handed to the picker and compared in onActivityResult to route each result, so
     * the two must differ.
     */
    private static final int REQ_DOOR = 1;
    private static final int REQ_SEAL = 2;

    /**
     * Intent extra keys a caller sets when starting this screen; a missing extra leaves its id
     * null, and that null is passed unchanged to submitImages.
     */
    public static final String EXTRA_DISPATCH_ID = "dispatch_id";
    public static final String EXTRA_PACKAGING_ID = "packaging_id";

    @BindView(R.id.img_door_upload)
    ImageView doorUpload;
    @BindView(R.id.img_seal_upload)
    ImageView sealUpload;
    @BindView(R.id.txt_door_upload)
    TextView doorUploadText;
    @BindView(R.id.txt_seal_upload)
    TextView sealUploadText;

    private String dispatchId;
    private String packagingId;

    /**
     * Paths of the compressed door and seal photos. Each is null until its compression succeeds,
     * and both onSubmit and updateTextState treat null as not chosen yet.
     */
    private String doorImage;
    private String sealImage;

    /**
     * Filled by AndroidInjection.inject in onCreate through direct field assignment, which is why
     * these fields are not private.
     */
    @Inject
    PackagingController packagingController;
    @Inject
    PrerecordController prerecordController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packaging_upload);

        // Views must be bound before updateTextState below writes to them, and injection must
        // finish before a click can reach onSubmit.
        ButterKnife.bind(this);
        AndroidInjection.inject(this);

        // Ids are read from the intent on every start, a recreation from saved state included.
        dispatchId = getIntent().getStringExtra(EXTRA_DISPATCH_ID);
        packagingId = getIntent().getStringExtra(EXTRA_PACKAGING_ID);

        // Both paths are null on a fresh start, so this shows the initial pick prompts.
        updateTextState();
    }

    @OnClick(R.id.img_door_upload)
    void onDoorUploadClick() {
        // SINGLE returns one image and needCamera adds a camera entry. The displayer loads picker
        // thumbnails through Glide, and the second overload also applies the placeholder and error
        // drawables.
        new ImagePicker()
                .pickType(ImagePickType.SINGLE) //设置选取类型(拍照、单选、多选)
                .needCamera(true) //是否需要在界面中显示相机入口
                .displayer( //设置图片加载器
                        new IImagePickerDisplayer() {
                            @Override
                            public void display(Context context, String path, ImageView imageView, int width, int height) {
                                GlideApp.with(context).load(path).into(imageView);
                            }

                            @Override
                            public void display(Context context, String path, ImageView imageView, int defaultPlaceHolder, int errorId, int width, int height) {
                                GlideApp.with(context).load(path).placeholder(defaultPlaceHolder).error(errorId).into(imageView);
                            }
                        })
                .start(this,
                        REQ_DOOR); //REQUEST_CODE，用于识别哪次请求
    }

    /**
     * Same picker as the door click except for REQ_SEAL, so the result is stored in sealImage.
     */
    @OnClick(R.id.img_seal_upload)
    void onSealUploadClick() {
        new ImagePicker()
                .pickType(ImagePickType.SINGLE) //设置选取类型(拍照、单选、多选)
                .needCamera(true) //是否需要在界面中显示相机入口
                .displayer( //设置图片加载器
                        new IImagePickerDisplayer() {
                            @Override
                            public void display(Context context, String path, ImageView imageView, int width, int height) {
                                GlideApp.with(context).load(path).into(imageView);
                            }

                            @Override
                            public void display(Context context, String path, ImageView imageView, int defaultPlaceHolder, int errorId, int width, int height) {
                                GlideApp.with(context).load(path).placeholder(defaultPlaceHolder).error(errorId).into(imageView);
                            }
                        })
                .start(this,
                        REQ_SEAL); //REQUEST_CODE，用于识别哪次请求
    }


    @OnClick(R.id.btn_upload_photo)
    void onSubmit() {

        // Both checks return before the dialog opens. For example, with a door photo picked but no
        // seal photo, only the second toast shows and nothing is uploaded.
        if (doorImage == null) {
            Toast.makeText(this, "请选择箱门照片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sealImage == null) {
            Toast.makeText(this, "请选择封号照片", Toast.LENGTH_SHORT).show();
            return;
        }

        ProgressDialogUtil.show(this, getString(R.string.uploading_pls_wait));

        // The seal upload starts only inside the door upload's result callback, so the seal image
        // is never sent when the door upload fails. Each string tag is passed to
        // uploadPrerecordImage as given.
        prerecordController.uploadPrerecordImage(doorImage, "doorImage")
                .onResult(doorUrl -> {

                    Log.w("OSS", doorUrl);

                    prerecordController
                            .uploadPrerecordImage(sealImage, "sealImage")
                            .onResult(sealUrl -> {
                                // Both URLs come from the enclosing callbacks. On any result, true
                                // or false, the activity finishes. On error it stays open so
                                // submit can be pressed again.
                                packagingController.submitImages(dispatchId, packagingId, doorUrl, sealUrl)
                                        .onResult(success -> {
                                            if (success) {
                                                Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                                            }
                                            ProgressDialogUtil.dismiss();
                                            finish();
                                        })
                                        .onError(throwable -> {
                                            // A token timeout sends the user to login instead of
                                            // showing the error message.
                                            if (TokenTimeoutUtil.isTimeout(throwable)) {
                                                TokenTimeoutUtil.goToLogin(this);
                                            } else {
                                                Toast.makeText(this, throwable.getLocalizedMessage(),
                                                        Toast.LENGTH_SHORT)
                                                        .show();
                                            }
                                            ProgressDialogUtil.dismiss();
                                        });

                            })
                            .onError(throwable -> {
                                // A failed image upload keeps both chosen paths, so pressing
                                // submit again restarts the chain from the door upload.
                                ProgressDialogUtil.dismiss();
                                Toast.makeText(this, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            });


                })
                .onError(throwable -> {
                    ProgressDialogUtil.dismiss();
                    Toast.makeText(this, throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                });

    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Each hint is chosen only by whether its path is set: the pick prompt when null, and the
     * re-pick prompt once a compressed file exists.
     */
    private void updateTextState() {
        if (doorImage == null) {
            doorUploadText.setText("点击选择箱门照片");
        } else {
            doorUploadText.setText("点击重新选择箱门照片");
        }
        if (sealImage == null) {
            sealUploadText.setText("点击选择封号照片");
        } else {
            sealUploadText.setText("点击重新选择封号照片");
        }
    }

    /**
     * Only RESULT_OK with one of the two request codes is handled. A cancelled pick leaves the
     * earlier path and preview as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_DOOR && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;

            // The picker answers with a list. With SINGLE mode only the first entry is used, and
            // an empty list ends handling.
            List<ImageBean> list = data.getParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA);
            if (list.isEmpty()) {
                return;
            }

            ImageBean imageBean = list.get(0);

            // 压缩
            new Compressor(this).setMaxHeight(1280)
                    .setMaxWidth(1280)
                    .setQuality(80)  // 输出照片的品质
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(getCacheDir().getPath())
                    .compressToFileAsFlowable(new File(imageBean.getImagePath()))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            file -> {
                                // The path is set only after compression succeeds, so onSubmit
                                // uploads the compressed copy rather than the picked file. A
                                // compression error shows a toast and keeps any earlier path.
                                doorImage = file.getPath();
                                GlideApp.with(this).load(doorImage).into(doorUpload);
                                updateTextState();
                            },
                            throwable -> Toast.makeText(this, R.string.image_upload_failed, Toast.LENGTH_SHORT).show()
                    );




        } else if (requestCode == REQ_SEAL && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;

            List<ImageBean> list = data.getParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA);
            if (list.isEmpty()) {
                return;
            }

            ImageBean imageBean = list.get(0);

            // 压缩
            new Compressor(this).setMaxHeight(1280)
                    .setMaxWidth(1280)
                    .setQuality(80)  // 输出照片的品质
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(getCacheDir().getPath())
                    .compressToFileAsFlowable(new File(imageBean.getImagePath()))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            file -> {
                                // Overwrites any earlier seal path, so the latest successful pick
                                // is the one submitted.
                                sealImage = file.getPath();

                                GlideApp.with(this).load(sealImage).into(sealUpload);
                                updateTextState();
                            },
                            throwable -> Toast.makeText(this, R.string.image_upload_failed, Toast.LENGTH_SHORT).show()
                    );

        }
    }
}
