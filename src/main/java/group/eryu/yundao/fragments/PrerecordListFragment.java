/*
 * Shows the user's prerecord submissions as a paged, pull-to-refresh list, together with a form
 * for picking, compressing and submitting a new prerecord image with a comment, and the user's
 * balances. Dependencies are injected in onCreateView, and onResume then fetches balances, reloads
 * the list from page 1 and subscribes to PrerecordController status changes, which onPause undoes.
 * The paging fields page, canLoadMore, loading and generation are shared by reloadData,
 * loadMoreData and the scroll listener, so overlapping requests are skipped and answers from
 * before a reload are dropped. Rejected items get forward and delete actions built per item.
 */
package group.eryu.yundao.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.GlideApp;
import group.eryu.yundao.R;
import group.eryu.yundao.activities.PackagingDetailActivity;
import group.eryu.yundao.activities.RechargeSelectActivity;
import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.dialogs.ImageViewDialog;
import group.eryu.yundao.dialogs.PreviewDialog;
import group.eryu.yundao.entities.Prerecord;
import group.eryu.yundao.utils.DialUtil;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;
import group.eryu.yundao.views.PrerecordItem;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Registers itself as the scroll listener, the swipe-refresh listener and a PrerecordController
 * status listener, so all three kinds of event arrive through this one instance.
 */
public class PrerecordListFragment extends Fragment implements NestedScrollView.OnScrollChangeListener, PrerecordController.OnPrerecordStatusChangedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request codes passed to ImagePicker and matched in onActivityResult: REQ_PICKER fills the
     * new-submission image and REQ_RE_PICK the replacement image.
     */
    private static final int REQ_PICKER = 1;
    private static final int REQ_RE_PICK = 2;

    /**
     * Set by AndroidSupportInjection.inject in onCreateView, so it is null before that call; it
     * supplies the list pages, uploads, submissions, deletes, share info and status events.
     */
    @Inject
    PrerecordController prerecordController;

    @Inject
    UserController userController;

    @Inject
    ConfigController configController;

    /**
     * Used to send the share request built by a rejected item's forward action.
     */
    @Inject
    IWXAPI iwxapi;

    /**
     * Shows the picked image once compression finishes, and the default upload icon again after a
     * successful submission.
     */
    @BindView(R.id.img_upload)
    ImageView imgUpload;

    /**
     * Text sent with a new submission and cleared after that submission succeeds.
     */
    @BindView(R.id.edt_comment)
    EditText comment;

    /**
     * Its first child is kept on reload, and loaded items are appended after it.
     */
    @BindView(R.id.prerecord_list)
    LinearLayout prerecordList;

    @BindView(R.id.txt_recharge_balance)
    TextView rechargeBalance;

    @BindView(R.id.txt_balance)
    TextView balance;

    @BindView(R.id.txt_free_count)
    TextView freeCount;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.scroller)
    NestedScrollView scroller;

    /**
     * Made visible at each reload and hidden only when a page with items arrives.
     */
    @BindView(R.id.emtpy_hint)
    ConstraintLayout emtpyHint;

    /**
     * Its measured height, compared with the scroll position, decides when the next page is
     * requested.
     */
    @BindView(R.id.content)
    ConstraintLayout content;

    @BindView(R.id.lbl_prerecord_hint)
    TextView prerecordHint;

    /**
     * Local path of the compressed image awaiting submission. Null means nothing is picked, which
     * makes a tap on the upload image open the picker instead of the preview.
     */
    private String toUploadImage = null;
    /**
     * Compressed replacement image. It is cleared once its upload returns a URI, or when the
     * re-pick is cancelled.
     */
    private String toReUploadImage = null;

    /**
     * Next page number to request. It is reset to 1 on reload and incremented after each page that
     * had items.
     */
    private int page = 1;
    /**
     * Becomes false after an empty page, a destroyed activity or a non-timeout error, and then
     * blocks further page requests until the next reload.
     */
    private boolean canLoadMore = true;
    /**
     * True while a page request is in flight, so repeated scroll events don't start overlapping
     * requests.
     */
    private boolean loading = false;
    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    private int generation;
    /**
     * Id sent with a replacement image to submitReSelectPrerecordImage. It is reset to null
     * whenever that flow finishes, fails or is cancelled.
     */
    private String rePickId = null;

    public static PrerecordListFragment newInstance() {
        return new PrerecordListFragment();
    }

    public PrerecordListFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before the listener calls below, because the @BindView fields are null
        // until ButterKnife.bind runs.
        View view = inflater.inflate(R.layout.fragment_prerecord_list, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before setPriceData, which reads configController.
        AndroidSupportInjection.inject(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        scroller.setOnScrollChangeListener(this);
        setPriceData();
        return view;
    }

    /**
     * Reads the prices from config as integers in hundredths and formats them into the hint as
     * decimals. For example, elecpaymoneycount "150" and paymoneycount "200" fill the format with
     * 1.5 and 2.0. A non-numeric paypackingcount also lands in the catch.
     */
    private void setPriceData(){
        String payMoney = configController.getConfig("paymoneycount");
        String succNum = configController.getConfig("paypackingcount");
        String elecMoney = configController.getConfig("elecpaymoneycount");
        try {
            int succNumInt = Integer.valueOf(succNum);
            int payMoneyInt = Integer.valueOf(payMoney);
            int elecMoneyInt = Integer.valueOf(elecMoney);
            prerecordHint.setText(getString(R.string.prerecord_hint2_fmt, (double) elecMoneyInt / 100.00, (double)payMoneyInt / 100.00));

        } catch (NumberFormatException e) {
            // invalid config values leave the hint unchanged
            return;
        }
    }

    /**
     * Before an image is picked, a tap opens the picker. Afterwards it reopens the preview, whose
     * reselect button opens the picker again.
     */
    @OnClick(R.id.img_upload)
    void onImgUploadClick() {
        if (toUploadImage == null) {
            onUploadPhotoClick();
        } else {
            showPreview();
        }
    }

    @OnClick(R.id.btn_upload_photo)
    void onUploadPhotoClick() {
        // Picks a single image, with the camera offered. The displayer loads the picker's
        // thumbnails through Glide, and the result returns to onActivityResult under REQ_PICKER.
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
                .start(this, REQ_PICKER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the return from RechargeSelectActivity or
        // PackagingDetailActivity, so balances and page 1 are fetched again each time.
        setBalance();
        reloadData();
        // Registered only while resumed. Because onPause removes it, status changes that happen
        // while paused trigger no reload.
        prerecordController.addOnPrerecordStatusChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        prerecordController.removeOnPrerecordStatusChangedListener(this);
    }

    @OnClick(R.id.btn_recharge)
    void onRechargeClick() {
        startActivity(new Intent(getContext(), RechargeSelectActivity.class));
    }

    /**
     * The amounts arrive in hundredths, and the available part is shown as total minus locked. For
     * example, Daibicount 1500 with Lockdaibicount 300 shows 12.0, and free count 5 minus locked 2
     * shows 3.
     */
    private void setBalance() {
        userController.getCurrentUserInfo().onResult(userInfo -> {
            // The answer can arrive after the fragment has left its activity, when getString and
            // the views can no longer be used, so such an answer is ignored.
            if (!isAdded() || isDetached()) {
                return;
            }
            rechargeBalance.setText(getString(R.string.remain_tokens, (userInfo.getDaibicount() - userInfo.getLockdaibicount()) / 100.0));
            freeCount.setText(String.format(Locale.ENGLISH, "%d", userInfo.getFreecount() - userInfo.getLockfreecount()));
            // Yuecount 12345 is shown as "123.45".
            balance.setText(String.format(Locale.ENGLISH, "%.2f", userInfo.getYuecount().doubleValue() / 100.0));
        });
    }

    /**
     * Runs two steps in sequence. The image is first uploaded under "Prerecord", and the returned
     * URI is then submitted with the comment. The progress dialog is dismissed on every exit from
     * both steps.
     */
    @OnClick(R.id.btn_submit_prerecord)
    void onSubmitPrerecordClick() {
        if (toUploadImage == null) {
            Toast.makeText(getContext(), R.string.pls_select_image, Toast.LENGTH_SHORT).show();
        } else {
            ProgressDialogUtil.show(getContext(), getString(R.string.uploading_pls_wait));
            prerecordController.uploadPrerecordImage(toUploadImage, "Prerecord").onResult(uri -> {
                Log.w("OSS", uri);
                prerecordController.submitPrerecordImage(uri, comment.getText().toString()).onResult(result -> {
                    if (result) {
                        // Clearing the image makes the next tap on the upload image open the
                        // picker. onRefresh then refetches the balances and page 1, so the new
                        // entry appears.
                        toUploadImage = null;
                        imgUpload.setImageResource(R.mipmap.ic_default_upload);
                        comment.setText("");
                        Toast.makeText(getContext(), R.string.submit_success, Toast.LENGTH_SHORT).show();
                        onRefresh();
                    } else {
                        Toast.makeText(getContext(), R.string.submit_failed, Toast.LENGTH_SHORT).show();
                    }
                    ProgressDialogUtil.dismiss();
                }).onError(t -> {
                    // An expired token sends the user to login instead of showing the error text.
                    if (TokenTimeoutUtil.isTimeout(t)) {
                        TokenTimeoutUtil.goToLogin(getContext());
                    } else {
                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                    ProgressDialogUtil.dismiss();
                });
            }).onError(t -> {
                ProgressDialogUtil.dismiss();
                Toast.makeText(getContext(), R.string.image_upload_failed, Toast.LENGTH_SHORT).show();
            });
        }
    }

    /**
     * Accept only closes the dialog and keeps toUploadImage. Reselect opens the picker, and a new
     * pick replaces the image.
     */
    private void showPreview() {
        new PreviewDialog.Builder(getContext())
                .onAcceptClick((dialog, which) -> dialog.dismiss())
                .onReselectClick((dialog, which) -> {
                    dialog.dismiss();
                    onUploadPhotoClick();
                })
                .url(toUploadImage)
                .build()
                .show(getFragmentManager(), "preview");
    }

    /**
     * Runs the same upload-then-submit chain as a new submission, but uploads under
     * "PrerecordReUpload" and submits against rePickId. On success it reloads only the list, not
     * the balances.
     */
    private void submitReSelect() {
        ProgressDialogUtil.show(getContext(), getString(R.string.uploading_pls_wait));
        prerecordController.uploadPrerecordImage(toReUploadImage, "PrerecordReUpload").onResult(uri -> {
            Log.w("OSS", uri);
            // Cleared as soon as the upload returns a URI, so this local file is not reused
            // whether or not the submit succeeds.
            toReUploadImage = null;
            prerecordController.submitReSelectPrerecordImage(rePickId, uri).onResult(result -> {
                rePickId = null;
                if (result) {
                    Toast.makeText(getContext(), R.string.submit_success, Toast.LENGTH_SHORT).show();
                    reloadData();
                } else {
                    Toast.makeText(getContext(), R.string.submit_failed, Toast.LENGTH_SHORT).show();
                }
                ProgressDialogUtil.dismiss();
            }).onError(t -> {
                rePickId = null;
                if (TokenTimeoutUtil.isTimeout(t)) {
                    TokenTimeoutUtil.goToLogin(getContext());
                } else {
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
                ProgressDialogUtil.dismiss();
            });
        }).onError(t -> {
            ProgressDialogUtil.dismiss();
            Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The labels change from the default accept and reselect to confirm and cancel. Confirm
     * uploads the replacement, and cancel abandons it by clearing rePickId.
     */
    private void showReSelectPreview() {
        new PreviewDialog.Builder(getContext())
                .accept(getString(R.string.confirm))
                .reselect(getString(R.string.cancel))
                .onAcceptClick((dialog, which) -> {
                    dialog.dismiss();
                    submitReSelect();
                })
                .onReselectClick((dialog, which) -> {
                    dialog.dismiss();
                    rePickId = null;
                })
                .url(toReUploadImage)
                .build()
                .show(getFragmentManager(), "reselect");
    }

    private void reSelect() {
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
                .start(this, REQ_RE_PICK);
    }

    /**
     * Both branches compress the first picked image to a JPEG of at most 1280x1280 at quality 80
     * in the cache directory. Compression runs on the computation scheduler, and the resulting
     * file is handled on the main thread.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves any earlier toUploadImage in place.
        if (requestCode == REQ_PICKER && resultCode == Activity.RESULT_OK && data != null) {
            List<ImageBean> imageBeans = data.getParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA);
            if (!imageBeans.isEmpty()) {
                ImageBean image = imageBeans.get(0);
                new Compressor(getContext())
                        .setMaxHeight(1280)
                        .setMaxWidth(1280)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(getContext().getCacheDir().getPath())
                        .compressToFileAsFlowable(new File(image.getImagePath()))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> {
                            // Compression finishes asynchronously. If the fragment is no longer
                            // shown by then, the file is dropped and toUploadImage stays as it
                            // was.
                            if (!isVisible()) {
                                return;
                            }
                            toUploadImage = file.getPath();
                            GlideApp.with(getContext()).load(toUploadImage).into(imgUpload);
                            showPreview();
                        }, t -> Toast.makeText(getContext(), R.string.image_upload_failed, Toast.LENGTH_SHORT).show());
            }
        } else if (requestCode == REQ_RE_PICK) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA);
                if (!imageBeans.isEmpty()) {
                    ImageBean image = imageBeans.get(0);
                    new Compressor(getContext())
                            .setMaxHeight(1280)
                            .setMaxWidth(1280)
                            .setQuality(80)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(getContext().getCacheDir().getPath())
                            .compressToFileAsFlowable(new File(image.getImagePath()))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(file -> {
                                // The preview dialog decides whether this file gets uploaded.
                                toReUploadImage = file.getPath();
                                showReSelectPreview();
                            }, t -> {
                                rePickId = null;
                                Toast.makeText(getContext(), R.string.image_upload_failed, Toast.LENGTH_SHORT).show();
                            });
                }
            } else {
                rePickId = null;
                toReUploadImage = null;
            }
        }
    }

    /**
     * Resets paging to page 1 and increments generation before loading. loadMoreData then discards
     * any answer to a request made before the reload, so old items cannot be appended to the
     * cleared list. loading is forced to false so that the abandoned request does not block the
     * new one.
     */
    private void reloadData() {
        refreshLayout.setRefreshing(true);
        // keep the first child, drop all loaded items
        prerecordList.removeViewsInLayout(1, prerecordList.getChildCount() - 1);
        emtpyHint.setVisibility(View.VISIBLE);
        page = 1;
        canLoadMore = true;
        generation++;
        loading = false;
        loadMoreData();
    }

    private void call(String number) {
        DialUtil.call(getContext(), number);
    }

    /**
     * Requests `page` with 10 items per page, the fixed argument 1 and two null arguments. Each
     * answer with items appends one PrerecordItem per prerecord and then advances page, so after
     * two such pages page is 3.
     */
    private void loadMoreData() {
        if (loading || !canLoadMore) {
            return;
        }
        loading = true;
        // Captured so the callbacks can tell whether a reload has happened since this request was
        // sent.
        final int asked = generation;
        prerecordController.getPrerecords(page, 10, 1, null, null).onResult(prerecords -> {
            if (asked != generation) return;
            loading = false;
            // An empty or null page, or an activity that is gone by the time the answer arrives,
            // ends paging. The empty hint stays visible if no items were ever added.
            if (prerecords == null || prerecords.isEmpty() || getActivity() == null || getActivity().isDestroyed()) {
                canLoadMore = false;
            } else {
                emtpyHint.setVisibility(View.GONE);
                // One formatter is shared by the items of this page. Creation dates print as
                // year-month-day followed by 24-hour time with seconds.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                for (Prerecord prerecord : prerecords) {
                    Log.d("prerecord", "" + prerecord);
                    PrerecordItem itemView = new PrerecordItem(getContext());
                    // Ops and reason start hidden, and only the status 3 branch shows them.
                    itemView.setOpsVisible(View.GONE);
                    itemView.setReasonVisible(View.GONE);
                    // yuluType 0 is an image item with a thumbnail. Any other value is a packaging
                    // item, whose imgUrl carries the id passed to PackagingDetailActivity.
                    if (prerecord.getYuluType() == 0) {
                        itemView.setThumbVisible(View.VISIBLE);
                        itemView.setThumb(prerecord.getImgUrl());
                        itemView.setPhotoText(R.string.prerecord_image);
                    } else {
                        itemView.setThumbVisible(View.INVISIBLE);
                        itemView.setPhotoText(R.string.packaging);
                    }
                    itemView.setTime(sdf.format(prerecord.getCreateDate()));
                    itemView.setOnImageClickListener(v -> {
                        if (prerecord.getYuluType() == 0) {
                            new ImageViewDialog.Builder(getContext())
                                    .url(prerecord.getImgUrl())
                                    .build()
                                    .show(getFragmentManager(), "review");
                        } else {
                            Intent intent = new Intent(getActivity(), PackagingDetailActivity.class);
                            intent.putExtra(PackagingDetailActivity.EXTRA_ID, prerecord.getImgUrl());
                            startActivity(intent);

                        }
                    });
                    // Status picks the label, the colour and the contact number: 1 uses the
                    // auditor's number, 2 the operator's, 3 is a rejection with actions, and 4 is
                    // finished with no phone. Any other value leaves the state unset.
                    if (prerecord.getStatus() == 1) {
                        itemView.setState(getString(R.string.waiting_review));
                        itemView.setStateColor(getResources().getColor(R.color.colorPrimaryDark));
                        itemView.setPhone(getString(R.string.service_phone, prerecord.getAuditorMobile()), v -> {
                            call(prerecord.getAuditorMobile());
                        });
                    } else if (prerecord.getStatus() == 2) {
                        itemView.setState(getString(R.string.prerecording));
                        itemView.setStateColor(getResources().getColor(R.color.colorPrimaryDark));
                        itemView.setPhone(getString(R.string.service_phone, prerecord.getOperatorMobile()), v -> {
                            call(prerecord.getOperatorMobile());
                        });
                    } else if (prerecord.getStatus() == 3) {
                        itemView.setState(getString(R.string.prerecord_rejected));
                        itemView.setStateColor(getResources().getColor(R.color.colorFall));
                        itemView.setOpsVisible(View.VISIBLE);
                        itemView.setReasonVisible(View.VISIBLE);
                        // A rejection shows the operator's number when an operator is set, and
                        // otherwise the auditor's.
                        if (prerecord.getOperator() != null && !prerecord.getOperator().isEmpty()) {
                            itemView.setPhone(getString(R.string.service_phone, prerecord.getOperatorMobile()), v -> call(prerecord.getOperatorMobile()));
                        } else {
                            itemView.setPhone(getString(R.string.service_phone, prerecord.getAuditorMobile()), v -> call(prerecord.getAuditorMobile()));
                        }
                        itemView.setOp1(getString(R.string.forward), v -> {
                            // Fetches share info for this prerecord, then sends a webpage message
                            // with its URL and title, using the launcher icon as thumbnail, to a
                            // chat session. The transaction tag carries the prerecord id.
                            prerecordController.getErrorShareInfo(prerecord.getId()).onResult(shareInfo -> {
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = shareInfo.getUrl();

                                WXMediaMessage message = new WXMediaMessage();
                                message.title = shareInfo.getTitle();
                                message.mediaObject = webpage;
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                message.setThumbImage(thumb);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "errorShare" + prerecord.getId();
                                req.message = message;
                                req.scene = SendMessageToWX.Req.WXSceneSession;

                                iwxapi.sendReq(req);
                            }).onError(t -> {
                                if (TokenTimeoutUtil.isTimeout(t)) {
                                    TokenTimeoutUtil.goToLogin(getContext());
                                } else {
                                    Toast.makeText(getContext(), R.string.fail_to_get_share_info, Toast.LENGTH_SHORT).show();
                                }
                            });
                        });
                        itemView.setOp2(getString(R.string.delete), v -> {
                            // The id is captured before the dialog opens, so confirming deletes
                            // this item. A successful delete reloads the whole list from page 1.
                            String deleteId = prerecord.getId();
                            new AlertDialog.Builder(getContext())
                                    .setTitle(R.string.delete)
                                    .setMessage(R.string.confirm_to_delete_the_prerecord)
                                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                        dialog.dismiss();
                                        prerecordController.deletePrerecord(deleteId).onResult(result -> {
                                            Toast.makeText(getContext(), R.string.prerecord_deleted, Toast.LENGTH_SHORT).show();
                                            reloadData();
                                        }).onError(t -> Toast.makeText(getContext(), R.string.prerecord_delete_failed, Toast.LENGTH_SHORT).show());
                                    })
                                    .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                                    .create()
                                    .show();
                        });
                        // A free-text reject message takes precedence. Otherwise rejecttype codes
                        // 1, 2 and 3 map to an unclear picture, a wrong vessel voyage and a wrong
                        // transfer port, and any other code maps to others.
                        if (prerecord.getRejectmsg() != null && !prerecord.getRejectmsg().isEmpty()) {
                            itemView.setReason(getString(R.string.reject_reason, prerecord.getRejectmsg()));
                        } else {
                            itemView.setReason(getString(R.string.reject_reason,
                                    prerecord.getRejecttype().equalsIgnoreCase("1") ? getString(R.string.the_picture_is_not_clear) :
                                            prerecord.getRejecttype().equalsIgnoreCase("2") ? getString(R.string.vessel_voyage_incorrect) :
                                                    prerecord.getRejecttype().equalsIgnoreCase("3") ? getString(R.string.transfer_port_incorrect) : getString(R.string.others)));
                        }
                    } else if (prerecord.getStatus() == 4) {
                        itemView.setState(getString(R.string.finished));
                        itemView.setStateColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                    prerecordList.addView(itemView);
                }
                // Incremented only after items were added, so the next call fetches the following
                // page.
                page++;
                canLoadMore = true;
            }
            // Also runs after an empty page, which ends the spinner started by reloadData.
            refreshLayout.setRefreshing(false);
        }).onError(t -> {
            // Stale errors are dropped too, so they cannot change the state of a newer request.
            if (asked != generation) return;
            loading = false;
            refreshLayout.setRefreshing(false);
            // A token timeout sends the user to login and leaves paging on, so a later reload
            // retries; other errors stop paging.
            if (TokenTimeoutUtil.isTimeout(t)) {
                TokenTimeoutUtil.goToLogin(getContext());
            } else {
                canLoadMore = false;
            }
        });
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Loads more once the bottom of the viewport is within 100 px of the bottom of the
        // content. For example, content height 2000, view height 1000 and scrollY 900 give 2000 <=
        // 2000, so a page is requested. Calls made while a request is in flight are ignored by
        // loadMoreData.
        if (content.getMeasuredHeight() <= (scrollY + v.getHeight() + 100)) {
            loadMoreData();
        }
    }

    @Override
    public void onPrerecordStatusChanged(int type) {
        Log.d("onChanged", "p1:changed:" + type);
        // Only TYPE_HANDLEING triggers a refresh, and only while the fragment is visible.
        if (type == TYPE_HANDLEING) {
            if (isVisible()) {
                setBalance();
                reloadData();
            }
        }
    }

    /**
     * Called by the swipe gesture and after a successful new submission. It refetches the balances
     * as well as restarting the list at page 1.
     */
    @Override
    public void onRefresh() {
        setBalance();
        reloadData();
    }
}
