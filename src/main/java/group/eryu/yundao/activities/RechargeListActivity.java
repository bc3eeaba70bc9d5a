/*
 * Shows a paged list of recharge records with pull to refresh and loading on scroll. loadMore
 * requests the current page with a page size of 10. It is guarded by loading and canLoadMore, so
 * only one request runs at a time and none after an empty page or a non-timeout error. Each
 * non-empty answer is appended and advances page. onRefresh resets page, list and flags and bumps
 * generation, so answers to older requests are ignored. The scroll listener calls loadMore near
 * the bottom, and onCreate starts the first load with the spinner showing.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.RechargeListAdapter;
import group.eryu.yundao.controllers.RechargeController;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

public class RechargeListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private RechargeListAdapter adapter;

    /**
     * The next page number to request, starting at 1. It advances only after a non-empty page
     * arrives.
     */
    private int page = 1;
    /**
     * loading blocks overlapping requests. canLoadMore turns false after an empty page or a
     * non-timeout error and stays false until a refresh.
     */
    private boolean loading = false;
    private boolean canLoadMore = true;
    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    private int generation;

    @Inject
    RechargeController rechargeController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_list);

        ButterKnife.bind(this);
        AndroidInjection.inject(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        adapter = new RechargeListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onScrollListener);

        // The spinner is turned on here because no pull gesture started this first load.
        refreshLayout.setRefreshing(true);
        loadMore();
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }



    @Override
    public void onRefresh() {
        // A load already in flight is not waited for: its answer is dropped and page 1 is asked
        // for again.
        page = 1;
        canLoadMore = true;
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
        generation++;
        // loading is reset because the dropped request's callback returns early and never clears
        // it. Without this reset, the loadMore call below would do nothing.
        loading = false;
        loadMore();
    }

    private void loadMore() {

        if (!loading && canLoadMore) {
            loading = true;
            // Captured per request and compared against the current generation in both callbacks.
            final int asked = generation;
            rechargeController.getRechargeRecordList(page, 10)
                    .onResult(
                            records -> {
                                if (asked != generation) return;

                                loading = false;
                                refreshLayout.setRefreshing(false);

                                // For example, a first answer of 10 records fills the list with 10
                                // and sets page to 2. A later empty or null answer sets
                                // canLoadMore false, so further scrolling sends no requests.
                                if (records != null && !records.isEmpty()) {
                                    adapter.getDataList().addAll(records);
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    canLoadMore = false;
                                }

                            }
                    )
                    .onError(
                            throwable -> {
                                if (asked != generation) return;

                                loading = false;
                                refreshLayout.setRefreshing(false);

                                // A token timeout goes to login and leaves canLoadMore true. Any
                                // other error stops loading until a refresh.
                                if (TokenTimeoutUtil.isTimeout(throwable)) {
                                    TokenTimeoutUtil.goToLogin(this);
                                } else {
                                    canLoadMore = false;
                                }

                            }
                    );
        }

    }

    /**
     * Created as a field initializer, so it already exists when onCreate registers it.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // range minus offset minus extent is the distance left to scroll. For example, range
            // 2000, offset 1000 and extent 920 leave 80, which triggers loadMore. Repeated
            // triggers while a request is pending are ignored by loadMore's guard.
            int range = recyclerView.computeVerticalScrollRange();
            int offset = recyclerView.computeVerticalScrollOffset();
            int extent = recyclerView.computeVerticalScrollExtent();

            // Load the next page once within 100px of the bottom
            if (range - offset - extent <= 100) {
                loadMore();
            }
        }
    };

}
