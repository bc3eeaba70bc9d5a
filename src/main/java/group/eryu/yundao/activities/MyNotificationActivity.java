/*
 * Lists the notifications returned by PushController.getPushList in pages of ten, loading the next
 * page when the list is scrolled near its end and starting over on pull-to-refresh. The fields
 * page, loading, canLoadMore and generation are shared by the scroll listener, onRefresh and the
 * result callbacks: loading keeps one request in flight, canLoadMore stops paging after an empty
 * page or an error, and generation discards answers made stale by a refresh. Tapping a
 * notification returns to MainActivity on a page chosen by the notification's type.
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
import group.eryu.yundao.adapters.NotificationListAdapter;
import group.eryu.yundao.controllers.PushController;
import group.eryu.yundao.entities.PushInfo;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

public class MyNotificationActivity extends AppCompatActivity implements NotificationListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private NotificationListAdapter adapter;

    @Inject
    PushController pushController;

    /**
     * Next page number to request; starts at 1 and grows by one after each non-empty page.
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
            // Example: extent 600 plus offset 1320 gives 1920, and range 2000 minus 100 gives
            // 1900, so this scroll calls loadMore; it fires on many scroll events, and the loading
            // flag filters the repeats.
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
        setContentView(R.layout.activity_my_notification);
        ButterKnife.bind(this);
        // Must run before the loadMore at the end of onCreate, which uses the injected controller.
        AndroidInjection.inject(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        adapter = new NotificationListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onScrollListener);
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
        // The list and view are emptied before the new first page arrives, so the old entries are
        // not shown alongside it.
        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();
        generation++;
        // Bumping generation and clearing loading lets a fresh page-1 request start even while an
        // older one is pending, whose answer is then ignored.
        loading = false;
        loadMore();
    }

    private void loadMore() {
        if (!loading && canLoadMore) {
            loading = true;
            final int asked = generation;
            pushController.getPushList(page, 10).onResult(pushList -> {
                // Compares the generation captured at request time with the current one, so an
                // answer to a request made before a refresh changes nothing.
                if (asked != generation) return;
                loading = false;

                refreshLayout.setRefreshing(false);
                // An empty or null page marks the end; page stays put and no further request is
                // made until a refresh.
                if (pushList == null || pushList.isEmpty()) {
                    canLoadMore = false;
                } else {
                    adapter.getDataList().addAll(pushList);
                    adapter.notifyDataSetChanged();
                    page++;
                }
            }).onError(e -> {
                if (asked != generation) return;
                loading = false;
                refreshLayout.setRefreshing(false);
                // A token timeout sends the user to the login screen and leaves canLoadMore as it
                // was; any other error stops paging until the next refresh.
                if (TokenTimeoutUtil.isTimeout(e)) {
                    TokenTimeoutUtil.goToLogin(this);
                } else {
                    canLoadMore = false;
                }
            });
        }
    }

    @Override
    public void onItemClick(PushInfo item) {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, if a MainActivity is already in the task, the activities above it, this
        // one included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Type 3 asks MainActivity for page 1 and types 4 and 5 for page 2; any other type starts
        // MainActivity with no page extra.
        if (item.getType() == 3) {
            intent.putExtra(MainActivity.EXTRA_PAGE, 1);
        } else if (item.getType() == 4 || item.getType() == 5) {
            intent.putExtra(MainActivity.EXTRA_PAGE, 2);
        }
        startActivity(intent);
    }
}
