/*
 * Shows the answers of statementController.getMyList as a paged list of ten rows per request. It
 * asks for the next page when the list nears its bottom and starts over on pull-to-refresh. Every
 * load goes through loadMore, where loading and canLoadMore keep one request in flight and stop
 * paging after an empty answer or a failure. generation ties each answer to the refresh that asked
 * for it. Tapping a row opens StatementRequestActivity in view mode.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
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
import group.eryu.yundao.adapters.StatementListAdapter;
import group.eryu.yundao.controllers.StatementController;
import group.eryu.yundao.entities.JformStatementRequestPage;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

public class MyStatementRequestListActivity extends AppCompatActivity implements StatementListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    StatementController statementController;

    private StatementListAdapter adapter;

    /**
     * The next page to request, starting at 1; it advances only when a non-empty page has been
     * added.
     */
    private int page = 1;

    /**
     * True while a request is in flight; scroll events repeat near the bottom, and this keeps them
     * to one request.
     */
    private boolean loading = false;

    /**
     * Cleared by an empty or null page or by an error other than a token timeout; only onRefresh
     * sets it again.
     */
    private boolean canLoadMore = true;

    /**
     * Bumped by each refresh; a page answer asked for before it is dropped.
     */
    private int generation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement_list);
        ButterKnife.bind(this);
        // Injection must happen before loadMore below, which uses statementController.
        AndroidInjection.inject(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adapter = new StatementListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onScrollListener);
        adapter.setOnItemClickListener(this);
        // Shows the spinner for the first load; the answer callbacks hide it.
        refreshLayout.setRefreshing(true);
        loadMore();
    }

    /**
     * This field initializer runs during construction, so the listener already exists when
     * onCreate adds it.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Example: extent 800, offset 1150 and range 2000 give 1950 >= 1900, so loadMore runs.
            // This repeats on every scroll step, so loadMore's own checks keep it to one request.
            super.onScrolled(recyclerView, dx, dy);

            //可见区域的高度
            int scrollYExtent = recyclerView.computeVerticalScrollExtent();
            //知道RecyclerView可以滚动的高度
            int scrollYRange = recyclerView.computeVerticalScrollRange();
            //已经划过的高度
            int scrollYOffset = recyclerView.computeVerticalScrollOffset();
            //距离底部不足100像素时触发加载
            if (scrollYExtent + scrollYOffset >= scrollYRange - 100) {
                //最后一行已经显示出来了，我们就需要加载下一页的数据了
                loadMore();
            }
        }
    };

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        page = 1;
        canLoadMore = true;
        // Clears the list and the view before the reload.
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
        generation++;
        // The abandoned request returns early and never clears this flag, so it is reset here;
        // without it, loadMore below would return at once.
        loading = false;
        loadMore();
    }

    private void loadMore() {
        if (loading || !canLoadMore) {
            return;
        }
        loading = true;

        // Captured for each request; both callbacks compare it with generation before they touch
        // any state.
        final int asked = generation;
        statementController.getMyList(page, 10).onResult(rst -> {
            // A stale answer leaves loading and the spinner alone, because they now belong to the
            // newer request.
            if (asked != generation) return;
            loading = false;
            refreshLayout.setRefreshing(false);
            // Only an empty or null page ends paging; a page of fewer than ten rows still lets a
            // later scroll ask again.
            if (rst == null || rst.isEmpty()) {
                canLoadMore = false;
                return;
            }
            adapter.getDataList().addAll(rst);
            adapter.notifyDataSetChanged();
            // For example, after pages 1 and 2 arrive, page is 3 and the list holds up to 20 rows.
            page++;
        }).onError(e -> {
            if (asked != generation) return;
            loading = false;
            refreshLayout.setRefreshing(false);
            // On a token timeout the user is sent to login and canLoadMore stays true; any other
            // error stops paging until a refresh.
            if (TokenTimeoutUtil.isTimeout(e)) {
                TokenTimeoutUtil.goToLogin(this);
            } else {
                canLoadMore = false;
            }
        });
    }

    @Override
    public void onItemClick(JformStatementRequestPage item) {
        Intent intent = new Intent(this, StatementRequestActivity.class);
        // The row's id goes in as EXTRA_PACKAGING_ID and its username as the driver name;
        // PAGE_MODE_VIEW opens the request for viewing.
        intent.putExtra(StatementRequestActivity.EXTRA_PACKAGING_ID, item.getId());
        intent.putExtra(StatementRequestActivity.EXTRA_DRIVER_NAME, item.getUsername());
        intent.putExtra(StatementRequestActivity.EXTRA_PAGE_MODE, StatementRequestActivity.PAGE_MODE_VIEW);
        startActivity(intent);
    }
}
