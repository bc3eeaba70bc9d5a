/*
 * Shows the results of a packaging search and starts the follow-up actions for each entry.
 * onCreate waits for the current user and hands the user name to the adapter. It then reads the
 * three search keys from the intent and calls reload, which the swipe-to-refresh gesture and a
 * successful prerecord also call, and the canLoad flag keeps at most one search request pending. A
 * row tap opens the detail screen. The row operation buttons open the signing, map or statement
 * screens, or run the two-step prerecord flow: createPrerecord looks up container codes, then
 * doCreatePrerecord submits the chosen one.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.PackagingListAdapter;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.entities.PackagingInfo;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

public class PackagingSearchListActivity extends AppCompatActivity implements
        PackagingListAdapter.OnItemClickListener,
        PackagingListAdapter.OnOpClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys for the search values; a key the caller left out reads back as null and is
     * passed to the search as null.
     */
    public static final String EXTRA_BLNO = "_blno";
    public static final String EXTRA_BOX_NO = "box_no";
    public static final String EXTRA_CAR_NO = "car_no";

    @Inject
    PrerecordController prerecordController;
    @Inject
    PackagingController packagingController;
    @Inject
    UserController userController;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private PackagingListAdapter adapter;
    private String blno;
    private String boxNo;
    private String carNo;
    /**
     * True while no search request is pending; reload sets it false before the request, and both
     * the result and error callbacks set it back.
     */
    private boolean canLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packaging_search_list);
        ButterKnife.bind(this);
        // The injected controllers are first used on the next lines, so injection must stay before
        // the getCurrentUserInfo call.
        AndroidInjection.inject(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        adapter = new PackagingListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnOpClickListener(this);

        // The adapter and layout manager are attached, and the search started, only when a user
        // comes back; with a null user the list stays unattached and no spinner is shown.
        userController.getCurrentUserInfo().onResult(userInfo -> {
            if (userInfo != null) {
                adapter.setUserMobile(userInfo.getUserName());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));

                // Extras are read and the search started on every start, a recreation included.
                this.blno = getIntent().getStringExtra(EXTRA_BLNO);
                this.boxNo = getIntent().getStringExtra(EXTRA_BOX_NO);
                this.carNo = getIntent().getStringExtra(EXTRA_CAR_NO);
                // The spinner is switched on by hand because setRefreshing does not fire
                // onRefresh; only the user's swipe does.
                refreshLayout.setRefreshing(true);
                reload();
            }
        });
    }

    private void reload() {

        // A call made while a search is pending is dropped; that pending request's callbacks will
        // still stop the spinner.
        if (!canLoad) return;

        // The list is cleared, and the view with it, before the request.
        this.adapter.getDataList().clear();
        adapter.notifyDataSetChanged();

        canLoad = false;
        // Both callbacks reset canLoad and the spinner first, so a later refresh can run even when
        // this one ends in a dialog.
        packagingController.searchPackaging(blno, boxNo, carNo).onResult(result -> {
            canLoad = true;
            refreshLayout.setRefreshing(false);
            // A null or empty result counts as not found, and pressing OK on the dialog closes the
            // screen, so a search with no hits ends the screen.
            if (result != null && !result.isEmpty()) {
                adapter.getDataList().addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                new AlertDialog.Builder(PackagingSearchListActivity.this)
                        .setTitle(android.R.string.dialog_alert_title)
                        .setMessage(R.string.search_packaging_not_found)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            finish();
                        })
                        .create()
                        .show();
            }
        }).onError(e -> {
            canLoad = true;
            refreshLayout.setRefreshing(false);
            // An expired token sends the user to login instead of the dialog; any other error
            // shows its message, and OK closes the screen.
            if (TokenTimeoutUtil.isTimeout(e)) {
                TokenTimeoutUtil.goToLogin(PackagingSearchListActivity.this);
            } else {
                new AlertDialog.Builder(PackagingSearchListActivity.this)
                        .setTitle(android.R.string.dialog_alert_title)
                        .setMessage(e.getMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            finish();
                        })
                        .create()
                        .show();
            }
        });

    }

    @Override
    public void onRefresh() {
        // Also called after a prerecord is created, so the list is fetched again with the same
        // three keys.
        reload();
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        this.onBackPressed();
    }

    @Override
    public void onItemClick(PackagingInfo info) {
        // 跳转至详情页面
        Intent intent = new Intent(PackagingSearchListActivity.this,
                PackagingDetailActivity.class);
        // Only the packaging id is handed to the detail screen.
        intent.putExtra(PackagingDetailActivity.EXTRA_ID, info.getId());
        startActivity(intent);
    }

    @Override
    public void onOpClick(int position, PackagingListAdapter.OpType type, PackagingInfo info) {
        // Cases not listed here fall through with no action.
        switch (type) {
            case Confirm:
                // 新开界面进入签字功能
                Intent intent = new Intent(PackagingSearchListActivity.this,
                        PackagingSignActivity.class);
                intent.putExtra(PackagingSignActivity.EXTRA_ID, info.getId());
                // The signing screen gets both the packaging id and the id of its dispatch record,
                // and it sends the two together with the signature.
                intent.putExtra(PackagingSignActivity.EXTRA_DISPATCH_ID, info.getDispatchRecord().getId());
                startActivity(intent);
                break;
            case Prerecord:
                createPrerecord(info);
                break;
            case Map:
                goToMap(info);
                break;
            case Statement:
                Intent statementIntent = new Intent(PackagingSearchListActivity.this,
                        StatementRequestActivity.class);
                statementIntent.putExtra(StatementRequestActivity.EXTRA_PACKAGING_ID, info.getId());
                // The statement screen gets the packaging id and the driver name.
                statementIntent.putExtra(StatementRequestActivity.EXTRA_DRIVER_NAME, info.getDriverName());
                startActivity(statementIntent);
                break;
        }
    }

    void goToMap(PackagingInfo info) {

        Intent intent = new Intent(this, MapActivity.class);
        // The map screen is given only the plate number.
        intent.putExtra(MapActivity.EXTRA_CAR_NO, info.getCarPlateNo());
        startActivity(intent);

    }

    /**
     * Submits an electronic prerecord for the packaging id with the chosen etruck code, passing
     * null as the second argument. On success it shows a toast and reloads the list; a false
     * result or an error only shows a toast, and an expired token routes to login. The progress
     * dialog is dismissed on every path.
     */
    private void doCreatePrerecord(String id, String etruckCode) {
        ProgressDialogUtil.show(PackagingSearchListActivity.this,
                getString(R.string.prerecord_generating));
        prerecordController.createElecPrerecord(id, null, etruckCode).onResult(result -> {
            if (result) {
                ProgressDialogUtil.dismiss();
                Toast.makeText(PackagingSearchListActivity.this,
                        R.string.submit_success, Toast.LENGTH_SHORT).show();
                // Goes through reload, so the reload is skipped if a search is already pending.
                onRefresh();
            } else {
                Toast.makeText(PackagingSearchListActivity.this,
                        R.string.submit_failed, Toast.LENGTH_SHORT).show();
                ProgressDialogUtil.dismiss();
            }
        }).onError(e -> {
            if (TokenTimeoutUtil.isTimeout(e)) {
                TokenTimeoutUtil.goToLogin(PackagingSearchListActivity.this);
            } else {
                Toast.makeText(PackagingSearchListActivity.this,
                        e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
            ProgressDialogUtil.dismiss();
        });
    }

    /**
     * Looks up the container codes that match the packaging's box size and moves on to
     * doCreatePrerecord. If none are found, a toast is shown; if there is exactly one, it is
     * submitted directly; if there are several, they are offered in a list dialog and the pick is
     * submitted.
     */
    private void createPrerecord(PackagingInfo info) {

        ProgressDialogUtil.show(this, getString(R.string.check_box_size));

        // 高箱代替时需要修正boxSize字段，方便查询
        if (info.getHighInstead() != null && info.getHighInstead() == 1) {
            if (info.getBoxSize().startsWith("20")) {
                info.setBoxSize("20/HC");
            } else {
                info.setBoxSize("40/HC");
            }
        }

        packagingController.getCntrCodes(info.getBoxSize()).onResult(result -> {
            // The check dialog is dismissed before branching because doCreatePrerecord shows its
            // own progress dialog.
            ProgressDialogUtil.dismiss();
            if (result == null || result.isEmpty()) {
                Toast.makeText(PackagingSearchListActivity.this,
                        getString(R.string.failed_to_get_box_size),
                        Toast.LENGTH_SHORT).show();
            } else if (result.size() > 1) {
                // The dialog labels keep the result order, so the tapped index which maps straight
                // back to result.get(which).
                String[] items = new String[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    items[i] = result.get(i).getContent();
                }
                new AlertDialog.Builder(PackagingSearchListActivity.this)
                        .setTitle(R.string.select_box_size_please)
                        .setItems(items, (dialog, which) -> {
                            doCreatePrerecord(info.getId(), result.get(which).getEtruckCode());
                        })
                        .create()
                        .show();
            } else {
                doCreatePrerecord(info.getId(), result.get(0).getEtruckCode());
            }
        }).onError(e -> {
            if (TokenTimeoutUtil.isTimeout(e)) {
                TokenTimeoutUtil.goToLogin(PackagingSearchListActivity.this);
            } else {
                Toast.makeText(PackagingSearchListActivity.this,
                        e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
            ProgressDialogUtil.dismiss();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
