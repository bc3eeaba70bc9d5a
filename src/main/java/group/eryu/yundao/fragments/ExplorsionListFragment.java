/*
 * Shows one paged list of bids in a RecyclerView with pull-to-refresh, taking pages of 10 from
 * ExplorsionController: received orders for PAGE_TYPE_RECEIVED and driver quotes otherwise, both
 * filtered by state. loadMore asks for the current page; a non-empty answer is mapped by
 * QuoteToBidMapper off the main thread, then ExplorsionBidObserver appends it and advances the
 * page. That observer shares page, loading, canLoadMore and generation with this class: loading
 * allows one request at a time, and generation, bumped by onRefresh, makes stale answers drop.
 * onResume refreshes, so each return to the screen restarts from page 1.
 */
package group.eryu.yundao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.activities.BillingBidActivity;
import group.eryu.yundao.activities.StatementRequestActivity;
import group.eryu.yundao.adapters.ExplorsionBidAdapter;
import group.eryu.yundao.controllers.ExplorsionController;
import group.eryu.yundao.entities.ExplosionBidInfo;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ExplorsionListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys written by newFragment and read back in onCreateView.
     */
    public static final String EXTRA_BUNDLE_STATE = "extra_bundle_state";
    public static final String EXTRA_BUNDLE_TYPE = "extra_bundle_type";
    /**
     * Default type when no arguments are given; any type other than PAGE_TYPE_RECEIVED takes the
     * driver quote path and uses state directly as the adapter's list type.
     */
    public static final int PAGE_TYPE_LIST = 6;
    public static final int PAGE_TYPE_RECEIVED = 9;
    @Inject
    ExplorsionController explorsionController;
    @BindView(R.id.swipe_my_quotes)
    SwipeRefreshLayout swipeMyQuotes;
    @BindView(R.id.rv_my_explorsion)
    RecyclerView rvMyExplorsion;

    int state;
    /**
     * 1-based number of the next page to ask for; onRefresh puts it back to 1.
     */
    int page = 1;
    int type = PAGE_TYPE_LIST;
    ExplorsionBidAdapter adapter;
    /**
     * True from the start of a request until its answer is handled, so scroll events cannot start
     * overlapping requests.
     */
    boolean loading = false;
    /**
     * Cleared by an empty page or a non-timeout error; only onRefresh sets it again.
     */
    boolean canLoadMore = true;
    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    int generation;

    /**
     * The arguments go in a Bundle so they survive the system recreating the fragment, which
     * constructor parameters would not.
     */
    public static ExplorsionListFragment newFragment(int state, int type) {
        ExplorsionListFragment fragment = new ExplorsionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_BUNDLE_STATE, state);
        bundle.putInt(EXTRA_BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_list_explorsion, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before loadMore below, because loadMore calls explorsionController.
        AndroidSupportInjection.inject(this);
        // Without arguments, state stays 0 and type stays PAGE_TYPE_LIST.
        if (getArguments() != null) {
            state = getArguments().getInt(EXTRA_BUNDLE_STATE);
            type = getArguments().getInt(EXTRA_BUNDLE_TYPE);
        }
        initViews();
        // When onResume follows, its onRefresh bumps generation and starts a new request, so the
        // answer to this first request is dropped when it arrives.
        loadMore();
        return view;
    }

    /**
     * List type: received pages use LIST_TYPE_FINISH for any non-zero state and LIST_TYPE_MINE for
     * state 0. Other pages use the state itself.
     */
    private void initViews() {
        swipeMyQuotes.setOnRefreshListener(this);
        adapter = new ExplorsionBidAdapter();
        if (type == PAGE_TYPE_RECEIVED) {
            if (state != 0) {
                adapter.setListType(ExplorsionBidAdapter.LIST_TYPE_FINISH);
            } else {
                adapter.setListType(ExplorsionBidAdapter.LIST_TYPE_MINE);
            }
        } else {
            adapter.setListType(state);
        }
        // The full-size empty view shows whenever the adapter holds no items, for example right
        // after a refresh clears the list.
        adapter.setEmptyView(R.layout.view_empty_full, rvMyExplorsion);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips a click at a position that no longer has an item.
                ExplosionBidInfo info = ExplorsionListFragment.this.adapter.getItem(position);
                if (info == null) {
                    return;
                }
                if (view.getId() == R.id.btn_go_bid) {
                    // LIST_TYPE_FINISH opens the statement screen for the quote. Any other type
                    // opens the bid detail.
                    if (ExplorsionListFragment.this.adapter.listType == ExplorsionBidAdapter.LIST_TYPE_FINISH) {
                        Intent toPackage = new Intent(getActivity(), StatementRequestActivity.class);
                        // The quote id, which QuoteToBidMapper copied from the QuoteResult id, is
                        // sent as the packaging id.
                        toPackage.putExtra(StatementRequestActivity.EXTRA_PACKAGING_ID, info.quoteId);
                        toPackage.putExtra(StatementRequestActivity.EXTRA_DRIVER_NAME, info.userName);
                        startActivity(toPackage);
                    } else {
                        Intent toBidDetail = new Intent(getContext(), BillingBidActivity.class);
                        toBidDetail.putExtra(BillingBidActivity.EXTRA_BID_INFO, info);
                        startActivity(toBidDetail);
                    }
                }
            }
        });
        rvMyExplorsion.setAdapter(adapter);
        rvMyExplorsion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page when scrolled within 100px of the bottom, as the offer list does.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                        >= recyclerView.computeVerticalScrollRange() - 100) {
                    // Example: extent 800 plus offset 1150 is 1950, which is at least 2000 minus
                    // 100, so a load starts; the loading flag stops repeat calls while scrolling
                    // goes on.
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (loading || !canLoadMore)
            return;
        loading = true;
        // Captures the current generation so both callbacks and the observer can tell whether a
        // refresh happened in the meantime.
        final int asked = generation;
        (type == PAGE_TYPE_RECEIVED ? explorsionController.getReceivedOrderList(page, 10, state)
                : explorsionController.getDriverQuoteList(page, 10, state)).onResult(quoteResults -> {
            if (asked != generation) return;
            // The spinner stops for any answer that is still current, whether it is empty or not.
            swipeMyQuotes.setRefreshing(false);
            // An empty or null page marks the end, so no further loads run until onRefresh resets
            // the flag. A page with items stays loading until the observer has added it.
            if (quoteResults == null || quoteResults.isEmpty()) {
                loading = false;
                canLoadMore = false;
                return;
            }
            // Mapping runs on the io scheduler, and the items are collected into one list
            // delivered on the main thread, where the observer touches the adapter and the shared
            // fields.
            Flowable.fromIterable(quoteResults).map(new QuoteToBidMapper(this)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).toList().subscribe(new ExplorsionBidObserver(this, asked));
        }).onError(throwable -> {
            // Same rule as ExplorsionBidObserver.onError: a timeout goes to login and keeps paging
            // possible, while any other error stops paging.
            if (asked != generation) return;
            loading = false;
            swipeMyQuotes.setRefreshing(false);
            Log.e(GetExplorsionFragment.class.getSimpleName(), String.valueOf(throwable.getMessage()));
            if (TokenTimeoutUtil.isTimeout(throwable)) {
                TokenTimeoutUtil.goToLogin(getContext());
            } else {
                canLoadMore = false;
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        canLoadMore = true;
        if (adapter != null) {
            // Clears the adapter's backing list in place and notifies it, so the empty view shows
            // until page 1 arrives.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            // Bumping generation before clearing loading lets a new request start at once, while
            // any answer still in flight is ignored when it arrives.
            generation++;
            loading = false;
            loadMore();
            swipeMyQuotes.setRefreshing(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so coming back from BillingBidActivity or
        // StatementRequestActivity reloads the list from page 1.
        onRefresh();
    }
}
