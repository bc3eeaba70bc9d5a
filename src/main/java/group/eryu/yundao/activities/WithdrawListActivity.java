/*
 * Shows the user's withdrawal records in a list loaded 10 at a time, with the first page numbered
 * 1. onCreate starts the first load. Pull-to-refresh clears the list and starts again at page 1,
 * and scrolling near the bottom asks for the next page. The page, loading, canLoadMore and
 * generation fields coordinate these paths so that no page is requested twice. A stale answer is
 * never appended either. A token timeout sends the user to the login screen.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.WithdrawListAdapter;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

public class WithdrawListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = WithdrawListActivity.class.getName();

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    UserController userController;
    private WithdrawListAdapter adapter;
    /**
     * Next page to request; it advances only after a non-empty page arrives.
     */
    private int page = 1;

    private boolean loading = false;
    private boolean canLoadMore = true;
    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    private int generation;


    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 判断滚动到底部
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange() - 100) {
                loadMore();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_list);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adapter = new WithdrawListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onScrollListener);
        // Shows the spinner for the first load; both callbacks clear it.
        refreshLayout.setRefreshing(true);
        loadMore();
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Clears the list and shows it empty until the first page arrives.
        page = 1;
        canLoadMore = true;
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
        generation++;
        // Resetting loading lets the new first-page request go out while an older one is still
        // pending; that older answer returns early at its generation check without touching the
        // flag.
        loading = false;
        loadMore();
    }

    private void loadMore() {
        // At most one request is in flight at a time, besides one whose answer a refresh drops.
        // Once an empty page or an error sets canLoadMore false, only a refresh re-enables loading.
        if (!loading && canLoadMore) {
            loading = true;
            final int asked = generation;
            userController.withdrawList(page, 10).onResult(withdrawInfos -> {
                // Without this check, a page requested before a refresh would be appended to the
                // freshly cleared list.
                if (asked != generation) return;
                loading = false;
                refreshLayout.setRefreshing(false);
                if (withdrawInfos != null && !withdrawInfos.isEmpty()) {
                    Log.d(TAG, "onResult:" + withdrawInfos.size());
                    adapter.getDataList().addAll(withdrawInfos);
                    adapter.notifyDataSetChanged();
                    // For example, a full first page of 10 moves page from 1 to 2.
                    page++;
                } else {
                    // A null or empty page ends paging until the next refresh.
                    canLoadMore = false;
                }
            }).onError(e -> {
                if (asked != generation) return;
                loading = false;
                refreshLayout.setRefreshing(false);
                if (TokenTimeoutUtil.isTimeout(e)) {
                    // A timeout leaves canLoadMore unchanged and sends the user to log in again.
                    TokenTimeoutUtil.goToLogin(this);
                } else {
                    canLoadMore = false;
                }
            });
        }
    }
}
