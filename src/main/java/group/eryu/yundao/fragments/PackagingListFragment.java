/*
 * Shows a paged list of packaging records between a start and end time, fetched through
 * PackagingController ten at a time and appended as the user scrolls near the bottom. Nothing
 * loads until the user's mobile is known and both times are set. Then tryGetItems calls onRefresh,
 * which clears the list, bumps generation and calls loadMore for page 1. loadMore is the only
 * fetch path: the loading flag keeps one request in flight, and the generation check drops answers
 * from before the latest refresh. Row taps open the detail screen; row buttons open signing or the
 * map, or start the prerecord flow.
 */
package group.eryu.yundao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.activities.MapActivity;
import group.eryu.yundao.activities.PackagingDetailActivity;
import group.eryu.yundao.activities.PackagingSignActivity;
import group.eryu.yundao.adapters.PackagingFixListAdapter;
import group.eryu.yundao.adapters.PackagingListAdapter;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.entities.PackagingInfo;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

/**
 * Acts as its own swipe-refresh and packaging-status listener, so a status change reported by
 * PackagingController reloads the list from page 1.
 */
public class PackagingListFragment extends Fragment
        implements PackagingListAdapter.OnItemClickListener,
        PackagingController.OnPackagingStatusChanged, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Next page to ask for. onRefresh resets it to 1, and it advances only after a non-empty page
     * arrives, so a retry asks for the same page again.
     */
    private int page = 1;

    /**
     * True while a page request is in flight, and loadMore does nothing while it is set. onRefresh
     * clears it so page 1 can start at once even while an older request is still pending.
     */
    private boolean loading = false;

    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    private int generation;

    /**
     * Cleared when a page comes back null or empty, or on an error that is not a token timeout. It
     * stays false, so scrolling loads nothing more, until the next onRefresh.
     */
    private boolean canLoadMore = true;

    /**
     * Set in the onCreateView setup once the mobile is known. onResume re-registers the status
     * listener only after this point.
     */
    private boolean inited = false;

    /**
     * Time bounds passed unchanged to getPackagings; tryGetItems loads nothing while either is
     * null.
     */
    private String startTime;
    private String endTime;

    /**
     * The three controllers are filled by AndroidSupportInjection.inject in onCreateView, so they
     * are null until that call.
     */
    @Inject
    UserController userController;

    @Inject
    PackagingController packagingController;

    @Inject
    PrerecordController prerecordController;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the loaded rows. Its data list is cleared and appended to directly, and each change is
     * followed by notifyDataSetChanged.
     */
    private PackagingFixListAdapter adapter;

    /**
     * Passed to getPackagings as the list type; only settable through newInstance, which keeps it
     * in the arguments.
     */
    private int type = 0;

    /**
     * The public no-argument constructor lets the system recreate the fragment, but callers should
     * use newInstance so the type argument is present.
     */
    public PackagingListFragment() {
    }

    /**
     * The type is kept in the arguments, so a fragment recreated by the system keeps it.
     */
    public static PackagingListFragment newInstance(int type) {
        PackagingListFragment fragment = new PackagingListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_packaging_list, container, false);
        // Binds refreshLayout and recyclerView; both are used further down in this method.
        ButterKnife.bind(this, v);
        // getArguments is read without a null check, so the fragment must have been created
        // through newInstance.
        type = getArguments().getInt("type");
        // Injection must run before userController and packagingController are used below.
        AndroidSupportInjection.inject(this);
        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is disabled. onRefresh therefore runs only through tryGetItems, status
        // changes and a successful prerecord submit.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adapter = new PackagingFixListAdapter();
        adapter.setMine(true);
        // A row tap goes to onItemClick, which opens the detail screen for that row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PackagingInfo item = PackagingListFragment.this.adapter.getItem(position);
                PackagingListFragment.this.onItemClick(item);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PackagingInfo packagingInfo = PackagingListFragment.this.adapter.getItem(position);
                // Each action button carries its OpType as the view tag, and that tag decides what
                // onOpClick does. The button id only maps txt_op2 to 1, txt_op3 to 2 and anything
                // else to 0.
                PackagingFixListAdapter.OpType opType = (PackagingFixListAdapter.OpType) view.getTag();
                int opBtnID = 0;
                switch (view.getId()){
                    case R.id.txt_op2:
                        opBtnID = 1;
                        break;
                    case R.id.txt_op3:
                        opBtnID = 2;
                        break;
                }
                PackagingListFragment.this.onOpClick(opBtnID, opType, packagingInfo);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(onScrollListener);
        // With a cached mobile, the setup is posted to the current thread's looper and runs after
        // onCreateView returns. Otherwise it waits for the user-info lookup and passes the user
        // name as the mobile. If the lookup returns null, the list never loads and never registers
        // for status changes.
        String mobile = userController.getMobile();
        if (mobile == null) {
            userController.getCurrentUserInfo().onResult(userInfo -> {
                if (userInfo != null) {
                    adapter.setUserMobile(userInfo.getUserName());
                    inited = true;
                    tryGetItems();
                    packagingController.addOnPackagingStatusChangedListener(PackagingListFragment.this);
                }
            });
        } else {
            new Handler().post(()->{
                adapter.setUserMobile(mobile);
                inited = true;
                tryGetItems();
                packagingController.addOnPackagingStatusChangedListener(PackagingListFragment.this);
            });
        }
        return v;
    }

    /**
     * Once both bounds are set and the fragment is added, every call to either setter reloads the
     * list from page 1.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
        if (isAdded()) {
            tryGetItems();
        }
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        if (isAdded()) {
            tryGetItems();
        }
    }

    public void tryGetItems() {
        if (startTime != null && endTime != null) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The reset order matters. Bumping generation makes any pending answer drop itself, and
        // clearing loading lets loadMore start page 1 at once instead of waiting for the old
        // request.
        page = 1;
        canLoadMore = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        generation++;
        loading = false;
        loadMore();
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Loads when the bottom of the visible area is within 100 scroll units of the content
            // end. For example, extent 800 plus offset 1150 gives 1950, which is at least range
            // 2000 minus 100 (1900), so a load starts. This check runs on every scroll step;
            // loading and canLoadMore keep it to one request at a time.
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                    >= recyclerView.computeVerticalScrollRange() - 100) {
                loadMore();
            }
        }
    };

    /**
     * Asks for the current page with a page size of 10. A non-empty answer is appended and
     * advances the page.
     */
    public void loadMore() {
        if (!loading) {
            if (!canLoadMore) {
                return;
            }
            loading = true;
            // Captures the generation so that callbacks from before a later onRefresh return
            // without touching loading, the list or the spinner.
            final int asked = generation;
            packagingController.getPackagings(page, 10, type, startTime, endTime).onResult(packagingInfoList -> {
                if (asked != generation) return;
                loading = false;
                refreshLayout.setRefreshing(false);
                if (packagingInfoList == null || packagingInfoList.isEmpty()) {
                    canLoadMore =false;
                } else {
                    adapter.getData().addAll(packagingInfoList);
                    adapter.notifyDataSetChanged();
                    page++;
                }
            }).onError(throwable -> {
                if (asked != generation) return;
                loading = false;
                refreshLayout.setRefreshing(false);
                // A token timeout leaves canLoadMore set, so a later scroll retries the same page.
                // Any other error stops paging until the next refresh.
                if (!TokenTimeoutUtil.isTimeout(throwable)) {
                    canLoadMore = false;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-adds the listener removed in onPause. Before inited is set, the onCreateView setup
        // does the first registration.
        if (inited) {
            packagingController.addOnPackagingStatusChangedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        packagingController.removeOnPackagingStatusChangedListener(this);
    }

    @Override
    public void onItemClick(PackagingInfo p) {
        // The record id travels in the "_id" extra.
        Intent intent = new Intent(getActivity(), PackagingDetailActivity.class);
        intent.putExtra("_id", p.getId());
        startActivity(intent);
    }

    /**
     * opIndex is the button index computed in onItemChildClick, unused here.
     */
    public void onOpClick(int opIndex, PackagingFixListAdapter.OpType opType,PackagingInfo packagingInfo) {
        // Confirm opens signing with both the record id and its dispatch record's id, so
        // getDispatchRecord must be non-null for that row. OpType values not listed here do
        // nothing.
        switch (opType) {
            case Confirm:
                Intent intent = new Intent(getActivity(), PackagingSignActivity.class);
                intent.putExtra("_id", packagingInfo.getId());
                intent.putExtra("dispatch_id",packagingInfo.getDispatchRecord().getId());
                startActivity(intent);
                break;
            case Prerecord:
                createPrerecord(packagingInfo);
                break;
            case Map:
                this.goToMap(packagingInfo);
                break;
        }
    }

    void goToMap(PackagingInfo packagingInfo) {
        Intent intent = new Intent(getActivity(), MapActivity.class);
        // Only the car plate number is passed to the map screen.
        intent.putExtra("car_no", packagingInfo.getCarPlateNo());
        startActivity(intent);
    }


    /**
     * 尝试生成预录信息
     *
     * @param packagingId 装柜单号
     * @param etruckCode  柜型代码
     */
    private void doCreatePrerecord(String packagingId, String etruckCode) {
        // Each path of the result and error callbacks dismisses this dialog. A successful submit
        // also reloads the list from page 1.
        ProgressDialogUtil.show(getActivity(), getString(R.string.prerecord_generating));
        prerecordController.createElecPrerecord(packagingId, null, etruckCode)
                .onResult(success -> {
                    if (success) {
                        ProgressDialogUtil.dismiss();
                        Toast.makeText(getContext(), R.string.submit_success, Toast.LENGTH_SHORT).show();
                        onRefresh();
                    } else {
                        Toast.makeText(getContext(), R.string.submit_failed, Toast.LENGTH_SHORT).show();
                        ProgressDialogUtil.dismiss();
                    }
                })
                .onError(t -> {
                    // A token timeout sends the user to login instead of showing the error
                    // message.
                    if (TokenTimeoutUtil.isTimeout(t)) {
                        TokenTimeoutUtil.goToLogin(getContext());
                    } else {
                        Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                    ProgressDialogUtil.dismiss();
                });
    }

    /**
     * 创建预录，根据箱型选择柜型代码
     *
     * @param packagingInfo 装柜信息
     */
    private void createPrerecord(PackagingInfo packagingInfo) {
        // Each callback of the code lookup dismisses this checking dialog.
        ProgressDialogUtil.show(getActivity(), getString(R.string.check_box_size));
        // A highInstead value of 1 rewrites the box size in place on the list's own item. A size
        // starting with "20" becomes "20/HC", and any other size, e.g. "45", becomes "40/HC". The
        // rewritten size is then used for the code lookup.
        if(packagingInfo.getHighInstead()!=null&&packagingInfo.getHighInstead()==1){
            if(packagingInfo.getBoxSize().startsWith("20")){
                packagingInfo.setBoxSize("20/HC");
            }else{
                packagingInfo.setBoxSize("40/HC");
            }
        }
        // An empty or null result shows a failure toast. Several codes open a picker, and the
        // chosen entry's etruck code is submitted. A single code is submitted without asking.
        packagingController.getCntrCodes(packagingInfo.getBoxSize()).onResult(cntrCodesList -> {
            ProgressDialogUtil.dismiss();
            if (cntrCodesList == null || cntrCodesList.isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.failed_to_get_box_size), Toast.LENGTH_SHORT).show();
            } else {
                if (cntrCodesList.size() > 1) {
                    String[] items = new String[cntrCodesList.size()];
                    for (int i = 0; i < cntrCodesList.size(); i++) {
                        items[i] = cntrCodesList.get(i).getContent();
                    }
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.select_box_size_please)
                            .setItems(items, (dialog, which) -> {
                                String etruckCode = cntrCodesList.get(which).getEtruckCode();
                                doCreatePrerecord(packagingInfo.getId(), etruckCode);
                            }).create().show();
                } else {
                    String etruckCode = cntrCodesList.get(0).getEtruckCode();
                    doCreatePrerecord(packagingInfo.getId(), etruckCode);
                }
            }
        }).onError(t -> {
            if (TokenTimeoutUtil.isTimeout(t)) {
                TokenTimeoutUtil.goToLogin(getContext());
            } else {
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
            ProgressDialogUtil.dismiss();
        });

    }

    @Override
    public void onPackagingStatusChanged(int statusCode) {
        // Every status code reloads the whole list from page 1, dropping any page request still
        // pending.
        onRefresh();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
