/*
 * Collects seven photos: the front and back of three documents plus a photo with the vehicle.
 * Tapping an image view opens a single-image picker under that slot's request code.
 * onActivityResult compresses the chosen file off the main thread, stores its cache path in the
 * matching field and refreshes the hint texts. The submit button checks that all seven paths are
 * set, uploads them one at a time through prerecordController, and passes the ordered list of
 * returned strings to explorsionController. The activity finishes with RESULT_OK only when that
 * final submission completes.
 */
package group.eryu.yundao.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;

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
import group.eryu.yundao.controllers.AsyncCall;
import group.eryu.yundao.controllers.ExplorsionController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.utils.ProgressDialogUtil;

import id.zelory.compressor.Compressor;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class IdCardVerifyActivity extends AppCompatActivity {
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.divider_main)
    View dividerMain;
    @BindView(R.id.img_id_front_upload)
    ImageView imgIdFrontUpload;
    @BindView(R.id.tv_id_front_text)
    TextView tvIdFrontText;
    @BindView(R.id.img_id_back_upload)
    ImageView imgIdBackUpload;
    @BindView(R.id.tv_id_back_text)
    TextView tvIdBackText;
    @BindView(R.id.img_drive_front_upload)
    ImageView imgDriveFrontUpload;
    @BindView(R.id.tv_drive_front_text)
    TextView tvDriveFrontText;
    @BindView(R.id.img_drive_back_upload)
    ImageView imgDriveBackUpload;
    @BindView(R.id.tv_drive_back_text)
    TextView tvDriveBackText;
    @BindView(R.id.img_car_photo_upload)
    ImageView imgCarPhotoUpload;
    @BindView(R.id.tv_car_photo_text)
    TextView tvCarPhotoText;
    @BindView(R.id.btn_upload_photo)
    Button btnUploadPhoto;
    @BindView(R.id.btn_back)
    Button btnBack;

    /**
     * Filled by AndroidInjection.inject in onCreate. It is package-private so the members injector
     * can assign it directly.
     */
    @Inject
    PrerecordController prerecordController;

    @Inject
    ExplorsionController explorsionController;

    /**
     * Request codes passed to the picker and read back in onActivityResult. Each of the seven
     * values selects one image slot, so the values must stay distinct.
     */
    private static final int REQ_IDCARD_FRONT = 1;
    private static final int REQ_IDCARD_BACK = 2;
    private static final int REQ_LICENCE_FRONT = 3;
    private static final int REQ_LICENCE_BACK = 4;
    private static final int REQ_CAR_PHOTO = 5;

    private static final int REQ_PERMIT_FRONT = 6;
    private static final int REQ_PERMIT_BACK = 7;

    /**
     * Paths of compressed JPEGs in the cache directory, one per slot. Each stays null until that
     * slot's pick and compression succeed, and null is the state that both updateTextState and
     * commitPhotoToOss test for.
     */
    String idFrontImg;
    String idBackImg;
    String licenceFrontImg;
    String licenceBackImg;
    String carPhotoImg;

    @BindView(R.id.img_permit_front_photo_upload)
    ImageView imgPermitFrontPhotoUpload;
    @BindView(R.id.tv_permit_front_photo_text)
    TextView tvPermitFrontPhotoText;
    @BindView(R.id.img_permit_back_photo_upload)
    ImageView imgPermitBackPhotoUpload;
    @BindView(R.id.tv_permit_back_photo_text)
    TextView tvPermitBackPhotoText;

    /**
     * These two follow the same null-until-picked rule as the other path fields.
     */
    String permitFrontImg;
    String permitBackImg;
    @BindView(R.id.guideline5)
    Guideline guideline5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard_upload);

        // Injection fills both controllers here; they are first used when the submit button is
        // tapped.
        AndroidInjection.inject(this);

        // Binding must come after setContentView so the @BindView ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        // One picker configuration serves every slot: single selection with a camera option. Slots
        // are told apart only by the request code given to start.
        imagePicker = new ImagePicker()
                .pickType(ImagePickType.SINGLE)
                .needCamera(true)
                .displayer(new IImagePickerDisplayer() {
                    // This variant loads the path into the view and does not use the placeholder
                    // or error resources.
                    @Override
                    public void display(Context context, String imagePath, ImageView imageView, int placeholderRes, int errorRes) {
                        GlideApp.with(context).load(imagePath).into(imageView);
                    }

                    // The sized variant applies the placeholder and error resources but does not
                    // use width and height.
                    @Override
                    public void display(Context context, String imagePath, ImageView imageView, int placeholderRes, int errorRes, int width, int height) {
                        GlideApp.with(context).load(imagePath)
                                .placeholder(placeholderRes)
                                .error(errorRes)
                                .into(imageView);
                    }
                });
    }

    /**
     * Assigned in onCreate; every picker start in onViewClicked uses this one instance.
     */
    private ImagePicker imagePicker;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, or one that returns no data, leaves every slot unchanged.
        if (resultCode == RESULT_OK && data != null) {
            List<ImageBean> result = data.getParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA);
            if (!result.isEmpty()) {
                // Only the first entry is used, which matches the SINGLE pick type.
                File origin = new File(result.get(0).getImagePath());


                // Bounds the image to 1280 by 1280 and re-encodes it as JPEG at quality 80 into
                // the cache directory. The work runs on the computation scheduler, and both
                // callbacks run on the main thread because they touch views and the slot fields.
                new Compressor(this)
                        .setMaxHeight(1280)
                        .setMaxWidth(1280)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(getCacheDir().getPath())
                        .compressToFileAsFlowable(origin)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                // A result arriving after the screen was destroyed is dropped.
                                if (isDestroyed()) return;
                                // requestCode is read inside the callback, so the compressed file
                                // lands in the slot that started the pick even if another pick
                                // finishes first.
                                switch (requestCode) {
                                    case REQ_IDCARD_FRONT:
                                        idFrontImg = file.getPath();
                                        GlideApp.with(IdCardVerifyActivity.this).load(idFrontImg).into(imgIdFrontUpload);
                                        break;
                                    case REQ_IDCARD_BACK:
                                        idBackImg = file.getPath();
                                        GlideApp.with(IdCardVerifyActivity.this).load(idBackImg).into(imgIdBackUpload);
                                        break;
                                    case REQ_LICENCE_FRONT:
                                        licenceFrontImg = file.getPath();
                                        GlideApp.with(IdCardVerifyActivity.this).load(licenceFrontImg).into(imgDriveFrontUpload);
                                        break;
                                    case REQ_LICENCE_BACK:
                                        licenceBackImg = file.getPath();
                                        GlideApp.with(IdCardVerifyActivity.this).load(licenceBackImg).into(imgDriveBackUpload);
                                        break;
                                    case REQ_CAR_PHOTO:
                                        carPhotoImg = file.getPath();
                                        GlideApp.with(IdCardVerifyActivity.this).load(carPhotoImg).into(imgCarPhotoUpload);
                                        break;
                                    case REQ_PERMIT_FRONT: {
                                        permitFrontImg = file.getPath();
                                        GlideApp.with(IdCardVerifyActivity.this).load(permitFrontImg).into(imgPermitFrontPhotoUpload);
                                        break;
                                    }
                                    case REQ_PERMIT_BACK: {
                                        permitBackImg = file.getPath();
                                        GlideApp.with(IdCardVerifyActivity.this).load(permitBackImg).into(imgPermitBackPhotoUpload);
                                        break;
                                    }
                                }

                                // All seven hint texts are refreshed, not just the slot that
                                // changed, so every text matches its field after each pick.
                                updateTextState();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An image that cannot be read or decoded leaves the slot as it was.
                                Toast.makeText(IdCardVerifyActivity.this, R.string.image_upload_failed, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }
    }

    /**
     * Shows the upload hint for an empty slot and the re-upload hint once a path is stored. It is
     * called only after a compressed image has been stored.
     */
    private void updateTextState() {
        if (idFrontImg == null) {
            tvIdFrontText.setText(getString(R.string.upload_hint_idcard_front));
        } else {
            tvIdFrontText.setText(getString(R.string.reupload_hint_idcard_front));
        }

        if (idBackImg == null) {
            tvIdBackText.setText(getString(R.string.upload_hint_idcard_back));
        } else {
            tvIdBackText.setText(getString(R.string.reupload_hint_idcard_back));
        }

        if (licenceFrontImg == null) {
            tvDriveFrontText.setText(getString(R.string.upload_hint_drive_front));
        } else {
            tvDriveFrontText.setText(getString(R.string.reupload_hint_drive_front));
        }

        if (licenceBackImg == null) {
            tvDriveBackText.setText(getString(R.string.upload_hint_drive_back));
        } else {
            tvDriveBackText.setText(getString(R.string.reupload_hint_drive_back));
        }

        if (carPhotoImg == null) {
            tvCarPhotoText.setText(getString(R.string.upload_hint_car_photo));
        } else {
            tvCarPhotoText.setText(getString(R.string.reupload_hint_car_photo));
        }

        if (permitFrontImg == null) {
            tvPermitFrontPhotoText.setText(getString(R.string.upload_hint_permit_front));
        } else {
            tvPermitFrontPhotoText.setText(getString(R.string.reupload_hint_permit_front));
        }

        if (permitBackImg == null) {
            tvPermitBackPhotoText.setText(getString(R.string.upload_hint_permit_back));
        } else {
            tvPermitBackPhotoText.setText(getString(R.string.reupload_hint_permit_back));
        }
    }

    /**
     * 上传图片到oss
     */

    private void commitPhotoToOss() {
        // Checks run in slot order and stop at the first empty slot, so one tap reports one
        // missing photo. For example, with only the ID front picked, the ID-back message is shown
        // and nothing is uploaded.
        if (idFrontImg == null) {
            Toast.makeText(this, "请选择身份证正面照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        if (idBackImg == null) {
            Toast.makeText(this, "请选择身份证反面照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        if (licenceFrontImg == null) {
            Toast.makeText(this, "请选择行驶证正面照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        if (licenceBackImg == null) {
            Toast.makeText(this, "请选择行驶证反面照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        if (carPhotoImg == null) {
            Toast.makeText(this, "请选择与车辆的合照照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        if (permitFrontImg == null) {
            Toast.makeText(this, "请选择驾驶证正面照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        if (permitBackImg == null) {
            Toast.makeText(this, "请选择驾驶证反面照片。", Toast.LENGTH_SHORT).show();
            return;
        }

        // concatArray subscribes to each upload only after the previous one succeeds, so toList
        // yields the seven results in exactly this argument order. commitCertificate reads them by
        // index, so reordering here changes which result is sent as which image. Any failed upload
        // ends the chain with onError and skips the commit.
        Single.concatArray(
                uploadSingleImage(idFrontImg)
                , uploadSingleImage(idBackImg)
                , uploadSingleImage(licenceFrontImg)
                , uploadSingleImage(licenceBackImg)
                , uploadSingleImage(carPhotoImg)

                , uploadSingleImage(permitFrontImg)
                , uploadSingleImage(permitBackImg)
        )
                .toList()
                .flatMapCompletable(new Function<List<String>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(List<String> strings) throws Exception {
                        return commitCertificate(strings);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the tapping thread before the work is scheduled, so
                        // the progress dialog appears at once.
                        ProgressDialogUtil.show(IdCardVerifyActivity.this, getString(R.string.uploading_pls_wait));
                    }

                    @Override
                    public void onComplete() {
                        ProgressDialogUtil.dismiss();
                        Toast.makeText(IdCardVerifyActivity.this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                        // Setting RESULT_OK before finishing lets the caller tell a completed
                        // submission from a back press.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismiss();
                        // String.valueOf keeps a null message from reaching Log.e as null.
                        Log.e(IdCardVerifyActivity.class.getSimpleName(), String.valueOf(e.getMessage()));
                        Toast.makeText(IdCardVerifyActivity.this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * Sends the seven strings to explorsionController in list order. A null list, or a list of any
     * other length, ends with an error and never calls the controller.
     */
    private Completable commitCertificate(List<String> strings) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                if (strings == null || strings.size() != 7) {
                    emitter.onError(new Throwable("数据错误，请重试。"));
                } else {

                    // Indices 0 to 6 follow the upload order in commitPhotoToOss: ID front, ID
                    // back, licence front, licence back, car photo, permit front, permit back.
                    explorsionController.submitCertificationImages(
                            strings.get(0)
                            , strings.get(1)
                            , strings.get(2)
                            , strings.get(3)
                            , strings.get(4)
                            , strings.get(5)
                            , strings.get(6)
                    )
                            .onResult(new AsyncCall.OnResult<Boolean>() {
                                @Override
                                public void onResult(Boolean result) {
                                    emitter.onComplete();
                                }

                            })
                            .onError(new AsyncCall.OnError() {
                                @Override
                                public void onError(Throwable throwable) {
                                    // A controller failure is forwarded to the observer in
                                    // commitPhotoToOss, which then shows the failure toast.
                                    emitter.onError(throwable);
                                }
                            });
                }
            }
        });
    }


    /**
     * Wraps the callback-based upload in a Single that emits the controller's result string.
     * Nothing is sent until the Single is subscribed, which is what lets concatArray upload the
     * images one by one.
     */
    private Single<String> uploadSingleImage(String imgPath) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                // Every image is sent with the same fixed tag "IDCard", whichever slot it came
                // from.
                prerecordController.uploadPrerecordImage(imgPath, "IDCard")
                        .onResult(new AsyncCall.OnResult<String>() {
                            @Override
                            public void onResult(String url) {
                                emitter.onSuccess(url);
                            }
                        })
                        .onError(new AsyncCall.OnError() {
                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
                            }
                        });

            }
        });
    }


    /**
     * Each image view starts the picker with its own request code, and the result returns through
     * onActivityResult with that code. The back button finishes without setting a result, so the
     * caller receives Android's default cancelled result.
     */
    @OnClick({R.id.img_id_front_upload, R.id.img_id_back_upload, R.id.img_drive_front_upload, R.id.img_drive_back_upload, R.id.img_car_photo_upload, R.id.btn_upload_photo, R.id.btn_back, R.id.img_permit_front_photo_upload, R.id.img_permit_back_photo_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_id_front_upload:
                imagePicker.start(IdCardVerifyActivity.this, REQ_IDCARD_FRONT);
                break;
            case R.id.img_id_back_upload:
                imagePicker.start(IdCardVerifyActivity.this, REQ_IDCARD_BACK);
                break;
            case R.id.img_drive_front_upload:
                imagePicker.start(IdCardVerifyActivity.this, REQ_LICENCE_FRONT);
                break;
            case R.id.img_drive_back_upload:
                imagePicker.start(IdCardVerifyActivity.this, REQ_LICENCE_BACK);
                break;
            case R.id.img_car_photo_upload:
                imagePicker.start(IdCardVerifyActivity.this, REQ_CAR_PHOTO);
                break;
            case R.id.btn_upload_photo:
                commitPhotoToOss();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_permit_front_photo_upload: {
                imagePicker.start(IdCardVerifyActivity.this, REQ_PERMIT_FRONT);
                break;
            }
            case R.id.img_permit_back_photo_upload: {
                imagePicker.start(IdCardVerifyActivity.this, REQ_PERMIT_BACK);
                break;
            }
        }
    }
}
