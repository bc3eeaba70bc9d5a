/*
 * Lists the user's withdrawable statements. loadMore asks StatementController for the current page
 * and appends the rows to the adapter. loadMore is called from onCreate, from the scroll listener
 * near the list bottom, and from onRefresh after it resets to page 1 and empties the list. The
 * loading and canLoadMore flags keep at most one request in flight and stop paging after an empty
 * page or an error. Tapping a row opens StatementRequestActivity in view mode for that statement.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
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
import group.eryu.yundao.adapters.CanTakeListAdapter;
import group.eryu.yundao.controllers.StatementController;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

/**
 * Paged list of statements that can be withdrawn, ten per page, with pull-to-refresh and
 * load-on-scroll.
 */
public class MyCanTakeActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CanTakeListAdapter adapter;

    @Inject
    StatementController statementController;

    /**
     * This is the next page to request, starting at 1; it grows by one after each non-empty page.
     */
    private int page = 1;
    /**
     * loading is true while a request is pending. canLoadMore turns false after a null or empty
     * page or a non-timeout error, and only onRefresh sets it back.
     */
    private boolean loading = false;
    private boolean canLoadMore = true;
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Loads when the visible bottom is within 100 pixels of the content end. For example,
            // an extent of 800 plus an offset of 1150 gives 1950, which is at least a range of
            // 2000 minus 100, so it loads.
            int visibleBottom = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset();
            int threshold = recyclerView.computeVerticalScrollRange() - 100;
            if (visibleBottom >= threshold) {
                loadMore();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_can_take);
        ButterKnife.bind(this);
        // Injection must happen before the loadMore call at the end of onCreate, because loadMore
        // uses statementController.
        AndroidInjection.inject(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adapter = new CanTakeListAdapter();
        adapter.setOnItemClickListener(item -> {
            Intent intent = new Intent(MyCanTakeActivity.this, StatementRequestActivity.class);
            intent.putExtra(StatementRequestActivity.EXTRA_PACKAGING_ID, item.getId());
            intent.putExtra(StatementRequestActivity.EXTRA_PAGE_MODE, StatementRequestActivity.PAGE_MODE_VIEW);
            intent.putExtra(StatementRequestActivity.EXTRA_DRIVER_NAME, item.getCreateName());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onScrollListener);
        // The spinner is turned on by hand for the first load; the result or error callback turns
        // it off.
        refreshLayout.setRefreshing(true);
        loadMore();
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }


    @Override
    public void onRefresh() {
        page = 1;
        canLoadMore = true;
        // Clearing without notifying leaves the old rows drawn until the first page arrives and
        // notifyDataSetChanged runs. If a request is still pending, loadMore does nothing, and
        // that request's callback stops the spinner.
        adapter.getDataList().clear();
        loadMore();
    }

    private void loadMore() {
        if (!loading && canLoadMore) {
            loading = true;
            statementController.getMyCanTakeList(page, 10).onResult(myCanTakeList -> {
                loading = false;

                refreshLayout.setRefreshing(false);
                if (myCanTakeList == null || myCanTakeList.isEmpty()) {
                    canLoadMore = false;
                } else {
                    adapter.getDataList().addAll(myCanTakeList);
                    adapter.notifyDataSetChanged();
                    page++;
                }
            }).onError(e -> {
                loading = false;
                refreshLayout.setRefreshing(false);
                // An expired token sends the user to login instead of stopping paging, so paging
                // stays allowed.
                if (TokenTimeoutUtil.isTimeout(e)) {
                    TokenTimeoutUtil.goToLogin(this);
                } else {
                    canLoadMore = false;
                }
            });
        }
    }
}
