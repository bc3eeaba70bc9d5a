/*
 * Lets the user edit profile fields that are prefilled from the launching intent's extras, then
 * sends them through UserController. Province, city and district are chosen in cascade. Each
 * picker lists the AreaUtils entries whose parent id is the id of the level above, and that id is
 * found again by matching the displayed name, so the TextViews' text is the only state the levels
 * share. Save shows a progress dialog, which both the result callback and the error callback
 * close.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.AreaAdapter;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.utils.AreaUtils;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.views.LabelEditView;

import javax.inject.Inject;

/**
 * Edits the real name, ID number, plate and address, with province, city and district picked from
 * the area list.
 */
public class UserInfoEditActivity extends AppCompatActivity {
    /**
     * Parent id of the provinces in the area list.
     */
    private static final int ROOT_PID = 0;

    @BindView(R.id.lev_name)
    LabelEditView name;
    @BindView(R.id.lev_phone)
    LabelEditView phone;
    @BindView(R.id.lev_identity)
    LabelEditView identity;
    @BindView(R.id.lev_plate)
    LabelEditView plate;
    /**
     * These three hold area names, not ids; findAreaId turns a name back into an id each time a
     * lower picker opens.
     */
    @BindView(R.id.txt_province)
    TextView province;
    @BindView(R.id.txt_city)
    TextView city;
    @BindView(R.id.txt_area)
    TextView area;
    @BindView(R.id.lev_address)
    LabelEditView address;
    /**
     * Assigned by AndroidInjection.inject in onCreate and read only in onSaveClick.
     */
    @Inject
    UserController userController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_edit);
        ButterKnife.bind(this);
        // Views are bound before injection, and both steps finish before any click handler can
        // run.
        AndroidInjection.inject(this);

        // A missing extra gives null, which TextView shows as empty. A province or city name from
        // the intent that is not in the area list makes the lower pickers refuse to open.
        Intent intent = getIntent();
        name.setText(intent.getStringExtra("name"));
        phone.setText(intent.getStringExtra("phone"));
        identity.setText(intent.getStringExtra("identity"));
        plate.setText(intent.getStringExtra("plate"));
        province.setText(intent.getStringExtra("province"));
        city.setText(intent.getStringExtra("city"));
        area.setText(intent.getStringExtra("area"));
        address.setText(intent.getStringExtra("address"));
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.txt_province)
    void onProvinceClick() {
        // A province pick clears city and district, since their old values belong to the previous
        // province.
        pickArea(ROOT_PID, province, city, area);
    }

    @OnClick(R.id.txt_city)
    void onCityClick() {
        int provinceId = findAreaId(ROOT_PID, province.getText().toString());
        if (provinceId < 0) {
            Toast.makeText(this, R.string.account_select_province_first, Toast.LENGTH_SHORT).show();
            return;
        }
        pickArea(provinceId, city, area);
    }

    @OnClick(R.id.txt_area)
    void onAreaClick() {
        int provinceId = findAreaId(ROOT_PID, province.getText().toString());
        // Falls to -1 when the province is unknown, so one toast covers both a missing province
        // and a missing city.
        int cityId = provinceId < 0 ? -1 : findAreaId(provinceId, city.getText().toString());
        if (cityId < 0) {
            Toast.makeText(this, R.string.account_select_city_first, Toast.LENGTH_SHORT).show();
            return;
        }
        pickArea(cityId, area);
    }

    /**
     * Lists the areas under pid; the picked name goes into target and the lower levels are
     * cleared.
     */
    private void pickArea(int pid, TextView target, TextView... lowerLevels) {
        // The callback reads the same adapter object, so the picked name comes from the list that
        // was shown.
        AreaAdapter adapter = new AreaAdapter(AreaUtils.findByPid(pid));
        new AlertDialog.Builder(this)
                .setAdapter(adapter, (dialog, which) -> {
                    target.setText(((AreaUtils.AreaInfo) adapter.getItem(which)).name);
                    // With no lowerLevels, as for the district picker, nothing is cleared.
                    for (TextView lower : lowerLevels) {
                        lower.setText("");
                    }
                })
                .show();
    }

    /**
     * Returns -1 when no area under pid has that name.
     */
    private static int findAreaId(int pid, String areaName) {
        SparseArray<AreaUtils.AreaInfo> areas = AreaUtils.findByPid(pid);
        // SparseArray iterates in ascending key order, so if two areas under pid share a name, the
        // one with the smaller id wins; names at keys 5 and 3 give 3.
        for (int i = 0; i < areas.size(); i++) {
            if (areas.valueAt(i).name.equals(areaName)) {
                return areas.keyAt(i);
            }
        }
        return -1;
    }

    @OnClick(R.id.btn_save)
    void onSaveClick() {
        ProgressDialogUtil.show(this, getString(R.string.submiting));
        // updateUserInfo hands its arguments on by position: the 1st is sent as realName, the 3rd
        // to 5th as province, city and area, the 6th as address, the 7th as idcard and the 8th as
        // carcard; the 2nd is not sent.
        userController.updateUserInfo(name.getText().toString(), null,
                province.getText().toString(), city.getText().toString(), area.getText().toString(),
                address.getText().toString(), identity.getText().toString(), plate.getText().toString())
                .onResult(success -> {
                    ProgressDialogUtil.dismiss();
                    // On failure the screen stays open with the entered values, so the user can
                    // save again.
                    if (success) {
                        Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                    }
                })
                .onError(throwable -> {
                    ProgressDialogUtil.dismiss();
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }
}
