/*
 * Shows a paged list of bids that a driver can filter by city, box type, date and search text, and
 * lets a certified user open or quote a bid. onResume calls initDatas, which resets the filters,
 * builds a fresh adapter, loads the current user and the filter configuration, and starts the
 * first page through onRefresh. Every filter callback stores its value in a field and calls
 * filterBidDataList, which restarts paging from page 1, and loadMore reads those fields on each
 * request. The page, loading, canLoadMore and generation fields are shared by the scroll listener,
 * onRefresh and loadMore, and they keep only one page request counted at a time.
 */
package group.eryu.yundao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import group.eryu.yundao.activities.BillingBidActivity;
import group.eryu.yundao.activities.IdCardVerifyActivity;
import group.eryu.yundao.adapters.DropMenuAdapter;
import group.eryu.yundao.adapters.ExplorsionBidAdapter;
import group.eryu.yundao.controllers.AsyncCall;
import group.eryu.yundao.controllers.ExplorsionController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.entities.DriverQuoteBidInfo;
import group.eryu.yundao.entities.ExplorsionConfigInfo;
import group.eryu.yundao.entities.ExplosionBidInfo;
import group.eryu.yundao.entities.FilterBean;
import group.eryu.yundao.entities.UserInfo;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;
import group.eryu.yundao.views.filter.DropDownMenu;
import group.eryu.yundao.views.filter.interfaces.OnDateDoneListener;
import group.eryu.yundao.views.filter.interfaces.OnFilterDoneListener;
import group.eryu.yundao.views.filter.interfaces.OnSearchDoneListener;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class GetExplorsionFragment extends Fragment implements OnFilterDoneListener, DropMenuAdapter.OnSortCallbackListener, DropMenuAdapter.OnMultiFilterCallbackListener, SwipeRefreshLayout.OnRefreshListener, OnDateDoneListener, OnSearchDoneListener {

    /**
     * Supplies curUserInfo, whose certification status decides what tapping a bid does.
     */
    @Inject
    UserController userController;
    /**
     * Built once per view in onCreateView and shown for certification statuses 0 and 3.
     */
    private AlertDialog verifyDialog;
    private FilterBean filterBean;
    /**
     * Entry 0 is the "all" item with count -1, and the cities follow with ids 1, 2 and so on,
     * which onMultiFilterCallbackListener matches against the id the menu reports.
     */
    private List<FilterBean.InstitutionObject> objectbeans;
    /**
     * Stays null until the user request answers, and until then taps on bids do nothing.
     */
    private UserInfo curUserInfo;

    @BindView(R.id.dropdown_menu)
    DropDownMenu dropdownMenu;
    /**
     * Titles of the drop-down menu tabs, in the order the tabs appear.
     */
    private String[] filterNames = {"提箱点", "门点", "做箱时间", "箱型"};
    /**
     * Box type choices for the sort tab: first the "all" text, then "size box" strings that
     * onSortCallbackListener splits apart again.
     */
    private List<String> cargoListData;
    private DropMenuAdapter dropMenuAdapter;
    /**
     * Each filter field is passed unchanged to getExplosionBidInfos, and null means that criterion
     * is not applied.
     */
    String cityFilter = null;
    String dateFilter = null;
    String boxFilter = null;

    String sizeFilter = null;

    String takeBoxFilter = null;

    @BindView(R.id.rv_get_explorsion)
    RecyclerView rvGetExplorsion;
    @BindView(R.id.swipe_get_explorsion)
    SwipeRefreshLayout swipeGetExplorsion;

    private ExplorsionBidAdapter adapter;
    /**
     * Next page number to ask for, starting at 1 and advanced only after a non-empty page.
     */
    private int page = 1;
    /**
     * True while a page request is outstanding, so scroll events do not start a second one.
     */
    private boolean loading = false;
    /**
     * Cleared when a page comes back empty, or fails for any reason other than a token timeout,
     * which stops further loads until the next refresh.
     */
    private boolean canLoadMore = true;
    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    private int generation;

    @Inject
    ExplorsionController explorsionController;


    public GetExplorsionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Binding happens before injection, and the injected controllers are first used in
        // onResume, after both have run.
        View view = inflater.inflate(R.layout.fragment_get_explorsion, container, false);

        ButterKnife.bind(this, view);

        AndroidSupportInjection.inject(this);
        verifyDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.dialog_verify_title)
                .setMessage(R.string.dialog_verify_content)
                .setPositiveButton(R.string.dialog_verify_sure, (dialog, which) -> {
                    // The positive button sends the user to identity verification.
                    startActivity(new Intent(requireContext(), IdCardVerifyActivity.class));
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so coming back from another screen rebuilds the list and filter
        // menus and reloads from page 1.
        initDatas();
    }

    private void initDatas() {


        swipeGetExplorsion.setOnRefreshListener(this);

        // The filter menus are rebuilt below with nothing chosen, so the list starts unfiltered too.
        cityFilter = dateFilter = boxFilter = sizeFilter = takeBoxFilter = null;

        initBidList();

        // The answer is stored without an isAdded check because it only sets a field.
        userController.getCurrentUserInfo().onResult(res -> {
            curUserInfo = res;
        });

        // The menu can be built only after this config arrives, and until then dropdownMenu has no
        // adapter.
        explorsionController.getExplorsionConfig().onResult(config -> {
            // The answer can arrive after the fragment was detached, when getString would fail.
            if (!isAdded()) return;
            cargoListData = new ArrayList<>();
            cargoListData.add(getString(R.string.filter_all));
            for (ExplorsionConfigInfo.BoxType boxType : config.getBoxType()) {
                cargoListData.add(boxType.size + " " + boxType.box);
            }

            filterBean = new FilterBean();
            objectbeans = new ArrayList<>();
            FilterBean.InstitutionObject defaultItem = new FilterBean.InstitutionObject();
            defaultItem.setName(getString(R.string.filter_all));
            // Count -1 marks the "all" item so the city lookup never turns it into a filter value.
            defaultItem.setCount(-1);
            defaultItem.setId(0);
            objectbeans.add(defaultItem);
            int cnt = 1;
            for (ExplorsionConfigInfo.CityInfo cityInfo : config.getCity()) {
                FilterBean.InstitutionObject cityDefaultItem = new FilterBean.InstitutionObject();

                cityDefaultItem.setName(cityInfo.city);
                cityDefaultItem.setCount(cityInfo.count);
                cityDefaultItem.setId(cnt);

                objectbeans.add(cityDefaultItem);
                cnt++;
            }
            filterBean.setObject((ArrayList<FilterBean.InstitutionObject>) objectbeans);
            initDropdownViews();
        }).onError(error -> {
            error.printStackTrace();
            // A timed-out token sends the user to login, and any error leaves the filter menus
            // unbuilt.
            if (TokenTimeoutUtil.isTimeout(error)) {
                TokenTimeoutUtil.goToLogin(getContext());
            }
        });

        // Starts page 1 at once, without waiting for the config request.
        loadBidDataList();

        rvGetExplorsion.addOnScrollListener(onScrollListener);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Load the next page when scrolled within 100px of the bottom
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                    >= recyclerView.computeVerticalScrollRange() - 100) {
                loadMore();
            }
        }

    };

    private void loadMore() {
        if (!loading && canLoadMore) {

            loading = true;
            // Captures the generation so that, if a refresh happens during this request, its
            // answer is ignored and loading and page are left to the newer request.
            final int asked = generation;

            // Pages are requested 10 items at a time, with every current filter field.
            explorsionController.getExplosionBidInfos(page, 10, cityFilter, dateFilter, boxFilter, sizeFilter, takeBoxFilter)
                    .onResult(infos -> {
                        if (asked != generation) return;
                        loading = false;
                        // Stops the swipe spinner started by a pull-to-refresh, whether or not
                        // data came back.
                        swipeGetExplorsion.setRefreshing(false);
                        if (infos != null && !infos.isEmpty()) {
                            adapter.addData(infos);
                            page += 1;
                        } else {
                            // An empty or null page ends paging, and page stays unchanged.
                            canLoadMore = false;
                        }
                    }).onError(error -> {
                if (asked != generation) return;
                loading = false;
                swipeGetExplorsion.setRefreshing(false);

                error.printStackTrace();
                Log.e(GetExplorsionFragment.class.getSimpleName(), String.valueOf(error.getMessage()));

                // After a token timeout canLoadMore stays true, so another scroll can try the same
                // page again.
                if (TokenTimeoutUtil.isTimeout(error)) {
                    TokenTimeoutUtil.goToLogin(getContext());
                } else {
                    canLoadMore = false;
                }
            });
        }
    }

    /**
     * Wraps the detail fetch for one bid in a Single that never fails. If the detail has
     * bidBillings, its quote and status are copied onto bidBillings and that is emitted; a missing
     * detail or an error emits the original info unchanged.
     */
    private Single<ExplosionBidInfo> loadSingleInfoStatus(ExplosionBidInfo info) {
        return Single.create(new SingleOnSubscribe<ExplosionBidInfo>() {
            @Override
            public void subscribe(SingleEmitter<ExplosionBidInfo> emitter) throws Exception {
                explorsionController.getExplrsionInfoById(info.id)
                        .onResult(new AsyncCall.OnResult<DriverQuoteBidInfo>() {
                            @Override
                            public void onResult(DriverQuoteBidInfo res) {
                                if (res != null && res.bidBillings != null) {
                                    res.bidBillings.quote = res.quote;
                                    res.bidBillings.status = res.status;
                                    emitter.onSuccess(res.bidBillings);
                                } else {
                                    emitter.onSuccess(info);
                                }
                            }
                        })
                        .onError(new AsyncCall.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                emitter.onSuccess(info);
                            }
                        });
            }
        });

    }

    private void loadBidDataList() {
        // Refreshing and reloading are the same operation: page 1 with the current filters.
        onRefresh();
    }

    void filterBidDataList() {
        // Closes the open menu tab before the list restarts with the changed filter.
        dropdownMenu.close();
        loadBidDataList();
    }

    private void initBidList() {

        rvGetExplorsion.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new adapter replaces any earlier one on every resume, which drops the rows loaded
        // before.
        adapter = new ExplorsionBidAdapter();

        rvGetExplorsion.setAdapter(adapter);

        adapter.setEmptyView(R.layout.view_empty_full, rvGetExplorsion);

        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (curUserInfo != null) {
                    // Status 1 may open a bid, statuses 0 and 3 get the verification dialog, and
                    // any other status gets a toast.
                    switch (curUserInfo.getCertificationStatus()) {
                        case 1:
                            ExplosionBidInfo bidInfo = adapter.getItem(position);
                            // Rows whose isGray is "1" ignore the tap.
                            if (bidInfo != null && !bidInfo.isGray.equals("1")) {
                                Intent intent = new Intent(getContext(), BillingBidActivity.class);
                                intent.putExtra(BillingBidActivity.EXTRA_BID_INFO, bidInfo);
                                startActivity(intent);
                            }

                            break;
                        case 0:
                        case 3:
                            verifyDialog.show();
                            break;
                        default:
                            Toast.makeText(requireContext(), R.string.alert_verify_bid, Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        };
        adapter.setOnItemClickListener(onItemClickListener);

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // "go bid" opens the offer as a row tap does
            if (view.getId() == R.id.btn_go_bid) {
                onItemClickListener.onItemClick(baseQuickAdapter, view, position);
            }
            if (view.getId() == R.id.btn_go_explore) {
                ExplosionBidInfo itemData = adapter.getItem(position);
                if (itemData != null && curUserInfo != null) {
                    switch (curUserInfo.getCertificationStatus()) {
                        case 1:
                            if (!itemData.isGray.equals("1")) {
                                // Asks for confirmation, showing the item's price, before posting
                                // a quote at that same price.
                                new AlertDialog.Builder(view.getContext())
                                        .setTitle(R.string.go_bid)
                                        .setMessage(getString(R.string.go_bid_confirm_fmt, itemData.price))
                                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                            dialog.dismiss();

                                            ProgressDialogUtil.show(getContext(), getString(R.string.uploading));

                                            explorsionController.postDriverQuote(itemData.taskNo, itemData.price, itemData.orderNo)
                                                    .onResult(response -> {
                                                        ProgressDialogUtil.dismiss();
                                                        // A successful quote reloads the list from page 1 so
                                                        // the bid's new state shows.
                                                        loadBidDataList();
                                                        Toast.makeText(getContext(), getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
                                                    })
                                                    .onError(error -> {
                                                        Log.e(ExplorsionListFragment.class.getSimpleName(), String.valueOf(error.getMessage()));
                                                        ProgressDialogUtil.dismiss();
                                                        if (TokenTimeoutUtil.isTimeout(error)) {
                                                            TokenTimeoutUtil.goToLogin(getContext());
                                                        } else {
                                                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                        })
                                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .create().show();
                            }

                            break;
                        case 3:
                        case 0:
                            verifyDialog.show();
                            break;
                        default:
                            Toast.makeText(requireContext(), R.string.alert_verify_bid, Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        });
    }

    private void initDropdownViews() {
        dropMenuAdapter = new DropMenuAdapter(getContext(), filterNames, this, this, this);
        dropMenuAdapter.setSortListData(cargoListData);
        dropMenuAdapter.setFilterBean(filterBean);
        dropdownMenu.setMenuAdapter(dropMenuAdapter);
        //设置排序的回调：注意当排序还按照默认排序时，返回的是R.string.filter_all，此时我们不过滤
        dropMenuAdapter.setOnSortCallbackListener(this);
        //设置多个筛选的回调
        dropMenuAdapter.setOnMultiFilterCallbackListener(this);
    }

    @Override
    public void onSortCallbackListener(String result) {

        // The "all" entry clears both parts of the box filter.
        if (getString(R.string.filter_all).equals(result)) {
            boxFilter = null;
            sizeFilter = null;
        } else {
            // Entries are built as size, then a space, then box, so for example "20 GP" gives
            // sizeFilter "20" and boxFilter "GP".
            String[] sizeAndBox = result.split(" ");
            boxFilter = sizeAndBox[1];
            sizeFilter = sizeAndBox[0];
        }

        filterBidDataList();
    }

    @Override
    public void onMultiFilterCallbackListener(int institutionID) {
        // Reset first so an id with no match, or the "all" item with count -1, leaves the city
        // unfiltered; with two cities, for example, id 2 selects the second city's name.
        cityFilter = null;
        for (FilterBean.InstitutionObject object : objectbeans) {
            if (object.getId() == institutionID && object.getCount() >= 0) {
                cityFilter = object.getName();
                break;
            }
        }
        filterBidDataList();
    }

    @Override
    public void onRefresh() {
        // Resets paging, empties the list and bumps generation so the answer to any request still
        // in flight is dropped. loading is cleared so that old request does not block the loadMore
        // call below.
        page = 1;
        canLoadMore = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        generation++;
        loading = false;
        loadMore();
    }

    @Override
    public void onFilterDone(int year, String startDate, String endDate) {
    }

    @Override
    public void onFilterDone(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // The month argument is taken as 1-based: the first set stores it as is, then MONTH is
        // overwritten with month - 1, so month 3 becomes Calendar index 2 and formats as "03".
        c.set(year, month, day);
        c.set(Calendar.MONTH, month - 1);
        // The filter is sent as a yyyy-MM-dd string.
        dateFilter = new SimpleDateFormat("yyyy-MM-dd").format(new Date(c.getTimeInMillis()));

        filterBidDataList();
    }

    @Override
    public void onDefault() {
        // Clears only the date filter and reloads.
        dateFilter = null;
        filterBidDataList();
    }

    @Override
    public void onFilterSearchDone(String value) {
        // The search text becomes the take-box filter, and onClearSearch removes it again.
        takeBoxFilter = value;
        filterBidDataList();
    }

    @Override
    public void onClearSearch() {
        takeBoxFilter = null;
        filterBidDataList();
    }
}
