/*
 * Lists prerecords from PrerecordController for a date range, and lets the user open a bill view,
 * share through WeChat, view an image or dial a phone from each row. Every reload goes through
 * onRefresh, which clears the adapter, bumps generation and calls loadMore. loadMore asks for the
 * next page and appends it, and the scroll listener calls loadMore again near the bottom. The
 * fields page, loading, canLoadMore and generation are shared by these paths, so only one page
 * request per generation is in flight. onResume relies on onCreateView having already bound the
 * views, injected the fields and built the adapter.
 */
package group.eryu.yundao.fragments;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.activities.BillPaperActivity;
import group.eryu.yundao.activities.PackagingDetailActivity;
import group.eryu.yundao.adapters.PrerecordListAdapter;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.dialogs.ImageViewDialog;
import group.eryu.yundao.dialogs.ShareDialog;
import group.eryu.yundao.entities.Prerecord;
import group.eryu.yundao.utils.DialUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows the caller's prerecords in a date range, paged 10 per request, and refreshes on pull, on
 * resume, on a date change and when the controller reports TYPE_FINISHED.
 */
public class MyPrerecordListFragment extends Fragment implements PrerecordListAdapter.OnOpClickListener, PrerecordListAdapter.OnImageClickListener, PrerecordController.OnPrerecordStatusChangedListener, PrerecordListAdapter.OnPhoneClickListener,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by the injection call in onCreateView; it supplies the pages, the share info and the
     * status-change callbacks.
     */
    @Inject
    PrerecordController prerecordController;

    @BindView(R.id.txt_start)
    TextView startTime;
    @BindView(R.id.txt_end)
    TextView endTime;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Built in onCreateView. Its data list is the only store of loaded rows: onRefresh clears it
     * and each page is appended to it.
     */
    private PrerecordListAdapter adapter;

    /**
     * Next page number to request, starting at 1. onRefresh resets it, and it advances only after
     * a non-empty page arrives.
     */
    private int page = 1;
    /**
     * True while a page request is outstanding, so repeated scroll events cannot start a second
     * request.
     */
    private boolean loading = false;
    /**
     * Cleared by a null or empty page or by a non-timeout error, and stays false until the next
     * onRefresh.
     */
    private boolean canLoadMore = true;
    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    private int generation;
    /**
     * The range bounds are kept as Date values to seed the pickers. The request itself sends the
     * text shown in startTime and endTime, so each date change goes through setStartTime or
     * setEndTime.
     */
    private Date startDate = null;
    private Date endDate = null;

    /**
     * Injected with prerecordController and used only to send the share requests.
     */
    @Inject
    IWXAPI iwxapi;

    public static MyPrerecordListFragment newInstance() {
        return new MyPrerecordListFragment();
    }

    public MyPrerecordListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_prerecord_list, container, false);
        ButterKnife.bind(this, view);
        // Injection runs here, so prerecordController and iwxapi are null until onCreateView has
        // reached this line.
        AndroidSupportInjection.inject(this);
        // The default range is the last month. On 15 March it runs from 15 February to 15 March,
        // and on 31 March the start clamps to the last day of February.
        Calendar c = Calendar.getInstance();
        endDate = c.getTime();
        c.add(Calendar.MONTH, -1);
        startDate = c.getTime();
        //设置时间
        setStartTime();
        setEndTime();
        //配置下拉刷新
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //配置列表
        adapter = new PrerecordListAdapter();
        // Both op listeners point at onOpClick, which tells them apart by its op argument.
        adapter.setOnOp1ClickListener(this);
        adapter.setOnOp2ClickListener(this);
        adapter.setOnImageClickListener(this);
        adapter.setOnPhoneClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(onScrollListener);
        return view;
    }

    private void setStartTime() {
        // The English locale keeps the digits ASCII on any device locale. This text is what
        // loadMore sends as the range bound.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        startTime.setText(simpleDateFormat.format(startDate));
    }

    private void setEndTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        endTime.setText(simpleDateFormat.format(endDate));
    }

    @OnClick(R.id.txt_start)
    void onStartTimeClick() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // The picker's monthOfYear is 0-based like Calendar's, so it passes to set unchanged. The
        // lambda then updates the field and the label and starts a reload.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // set leaves the hour and minute of the current moment in place, but only the
            // formatted day reaches the request.
            picked.set(year, monthOfYear, dayOfMonth);
            startDate = picked.getTime();
            setStartTime();
            // setRefreshing does not call onRefresh, so both calls are needed: one shows the
            // spinner and the other starts the load, whose callbacks hide the spinner again.
            refreshLayout.setRefreshing(true);
            onRefresh();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.txt_end)
    void onEndTimeClick() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, monthOfYear, dayOfMonth);
            endDate = picked.getTime();
            setEndTime();
            refreshLayout.setRefreshing(true);
            onRefresh();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onRefresh() {
        //清空并且重新加载
        page = 1;
        canLoadMore = true;
        // Clearing before the new request makes stale rows vanish at once, not when the first page
        // arrives.
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
        // Bumping generation before clearing loading lets the new request start straight away,
        // while any older answer is dropped when it arrives.
        generation++;
        loading = false;
        loadMore();
    }

    private void loadMore() {
        if (loading || !canLoadMore)
            return;
        loading = true;
        // Captures the generation this request belongs to, for the two callbacks to compare
        // against.
        final int asked = generation;
        // Asks for page number page with 10 rows per page. The 2 and the two date strings go to
        // the controller as given, and the strings are read from the labels.
        prerecordController.getPrerecords(page, 10, 2, startTime.getText().toString(), endTime.getText().toString()).onResult(prerecords -> {
            // A stale answer returns without touching loading or the spinner, which belong to the
            // newer request.
            if (asked != generation) return;
            loading = false;
            refreshLayout.setRefreshing(false);
            // A null or empty page marks the end of the list. page stays as it is, and scrolling
            // then does nothing until a refresh.
            if (prerecords == null || prerecords.isEmpty()) {
                canLoadMore = false;
            } else {
                adapter.getDataList().addAll(prerecords);
                adapter.notifyDataSetChanged();
                // Advanced only on success, so a retry after an error asks for the same page
                // again.
                page++;
            }
        }).onError(throwable -> {
            if (asked != generation) return;
            loading = false;
            refreshLayout.setRefreshing(false);
            // On a token timeout canLoadMore stays true, so a later scroll or refresh can retry.
            // Any other error stops paging until the next refresh.
            if (!TokenTimeoutUtil.isTimeout(throwable)) {
                canLoadMore = false;
            }
        });
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int scrollExtent = recyclerView.computeVerticalScrollExtent();
            int scrollRange = recyclerView.computeVerticalScrollRange();
            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            // Loads when the visible bottom is within 100 scroll units of the content's end. For
            // example, extent 1000 plus offset 2950 gives 3950, which is at least 4000 - 100, so a
            // load starts. Repeated calls during one fling are absorbed by loadMore's guards.
            if (scrollExtent + scrollOffset >= scrollRange - 100) {
                loadMore();
            }
        }
    };


    @Override
    public void onOpClick(int op, Prerecord prerecord) {

        // Only rows with status 4 respond, and both ops are ignored for any other status.
        if (prerecord.getStatus() == 4) {
            if (op == 1) {
                //查看电子面单
                Intent intent = new Intent(getContext(), BillPaperActivity.class);
                // Passes the whole Prerecord, which putExtra accepts only as a Serializable or
                // Parcelable.
                intent.putExtra(BillPaperActivity.EXTRA_INFO, prerecord);
                startActivity(intent);
            } else if (op == 2) {
                //分享
                prerecordController.getRegShareInfo(prerecord.getId()).onResult(shareInfo -> {
                    ShareDialog.Builder builder = new ShareDialog.Builder(getContext());
                    builder.setButton1(R.mipmap.ic_wx, "分享给好友", (dialog, which) -> {
                        dialog.dismiss();
                        WXWebpageObject webpageObject = new WXWebpageObject();
                        webpageObject.webpageUrl = shareInfo.getUrl();
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.title = shareInfo.getTitle();
                        msg.mediaObject = webpageObject;
                        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction string tags the request with the prerecord id.
                        req.transaction = "regShare" + prerecord.getId();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        iwxapi.sendReq(req);
                    }).setButton2(R.mipmap.ic_wx_moment, "分享到朋友圈", (dialog, which) -> {
                        dialog.dismiss();
                        WXWebpageObject webpageObject = new WXWebpageObject();
                        webpageObject.webpageUrl = shareInfo.getUrl();
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.title = shareInfo.getTitle();
                        msg.mediaObject = webpageObject;
                        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "regShare" + prerecord.getId();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        iwxapi.sendReq(req);
                    }).build().show();
                }).onError(throwable -> {
                    // A token timeout sends the user to login, and any other failure shows a short
                    // toast.
                    if (TokenTimeoutUtil.isTimeout(throwable)) {
                        TokenTimeoutUtil.goToLogin(getContext());
                    } else {
                        Toast.makeText(getContext(), R.string.fail_to_get_share_info, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }

    @Override
    public void onImageClick(Prerecord prerecord) {
        // For yuluType 0, getImgUrl is shown as an image in a dialog. For every other type, the
        // same value is passed to PackagingDetailActivity as EXTRA_ID.
        if (prerecord.getYuluType() == 0) {
            ImageViewDialog imageViewDialog = new ImageViewDialog.Builder(getContext()).url(prerecord.getImgUrl()).build();
            imageViewDialog.show(getFragmentManager(), "review");
        } else {
            Intent intent = new Intent(getActivity(), PackagingDetailActivity.class);
            intent.putExtra(PackagingDetailActivity.EXTRA_ID, prerecord.getImgUrl());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreateView, so the initial
        // fetch happens here.
        onRefresh();
        // The listener is registered only while the fragment is resumed and is removed in onPause.
        // Changes made while it is paused cause no refresh; the reload at the next resume covers
        // them.
        prerecordController.addOnPrerecordStatusChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        prerecordController.removeOnPrerecordStatusChangedListener(this);
    }


    @Override
    public void onPrerecordStatusChanged(int type) {
        Log.d("onChanged", "p2:changed:" + type);
        // Only TYPE_FINISHED causes a reload, and other values are just logged.
        if (type == TYPE_FINISHED) {
            onRefresh();
        }
    }

    @Override
    public void onPhoneClick(String phone) {
        // Skips dialing when the fragment is not attached, since there is then no context to start
        // the call from.
        if (getContext() != null)
            DialUtil.call(getContext(), phone);
    }
}
