/*
 * Shows account changes ten rows per page, fetched through the injected RechargeController and
 * appended to the adapter. The first page loads from onCreate, later pages from the scroll
 * listener, and a pull restarts at page one, all through loadMore. loadMore and onRefresh share
 * page, loading, canLoadMore and generation: loading allows one request at a time, canLoadMore
 * stops fetching after an empty page or an error, and generation discards stale answers.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.ConsumeListAdapter;
import group.eryu.yundao.controllers.RechargeController;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

/**
 * Paged list of account changes with pull-to-refresh and load-on-scroll; loading prevents
 * overlapping requests while scrolling, and a refresh drops the answer of one still in flight.
 */
public class ConsumeListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ConsumeListAdapter adapter;
    private int page = 1;
    private boolean loading = false;
    private boolean canLoadMore = true;
    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    private int generation;
    @Inject
    RechargeController rechargeController;

    // Loads the next page once the list is scrolled within 100px of its end
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Fires on every scroll step, so it relies on loadMore's guards to avoid duplicate
            // requests. Example: extent 1800 plus offset 3000 gives 4800, range 4850 minus 100
            // gives 4750, so it loads.
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange() - 100) {
                loadMore();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comsume_list);
        ButterKnife.bind(this);
        // Must run before loadMore below, which calls the injected rechargeController; bind runs
        // first so refreshLayout and recyclerView are set before use.
        AndroidInjection.inject(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        this.adapter = new ConsumeListAdapter();
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onScrollListener);
        refreshLayout.setRefreshing(true);
        loadMore();
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        canLoadMore = true;
        // Clears existing rows before the first page arrives, so the list stays empty until the
        // first page is added.
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
        // Resetting loading lets the new request start even while an older one is in flight; that
        // older answer then fails the generation check and leaves loading untouched, since the
        // flag now belongs to the new request.
        generation++;
        loading = false;
        loadMore();
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    private void loadMore() {
        if (loading) {
            return;
        }
        if (!canLoadMore) {
            return;
        }
        loading = true;

        final int asked = generation;
        rechargeController.getAccountChangeList(page, 10).onResult(data -> {
            if (asked != generation) return;
            // Only a null or empty page ends paging; a short page of fewer than ten rows still
            // advances page and allows one more request.
            if (data != null && !data.isEmpty()) {
                adapter.getDataList().addAll(data);
                page++;
                adapter.notifyDataSetChanged();
            } else {
                canLoadMore = false;
            }
            loading = false;
            refreshLayout.setRefreshing(false);
        }).onError(e -> {
            if (asked != generation) return;
            loading = false;
            refreshLayout.setRefreshing(false);
            // A token timeout opens login without clearing canLoadMore, while any other error
            // stops paging until the next pull-to-refresh.
            if (TokenTimeoutUtil.isTimeout(e)) {
                TokenTimeoutUtil.goToLogin(this);
                return;
            }
            canLoadMore = false;
        });
    }
}
