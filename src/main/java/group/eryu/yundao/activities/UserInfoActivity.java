/*
 * Fills a page of labelled rows from the launching intent's string extras and a serializable
 * certification code. It offers back and edit buttons. Edit passes the same extras on to
 * UserInfoEditActivity and closes this page.
 */
package group.eryu.yundao.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.views.LabelEditView;

import javax.inject.Inject;

/**
 * Read-only profile passed in by FragmentGridMine's extras, with the certification state.
 */
public class UserInfoActivity extends AppCompatActivity {

    @BindView(R.id.lev_name)
    LabelEditView name;
    @BindView(R.id.lev_phone)
    LabelEditView phone;
    @BindView(R.id.lev_certification)
    LabelEditView certification;
    @BindView(R.id.lev_identity)
    LabelEditView identity;
    @BindView(R.id.lev_plate)
    LabelEditView plate;
    @BindView(R.id.lev_region)
    LabelEditView region;
    @BindView(R.id.lev_address)
    LabelEditView address;
    @Inject
    UserController userController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);

        Intent intent = getIntent();
        name.setText(intent.getStringExtra("name"));
        phone.setText(intent.getStringExtra("phone"));
        identity.setText(intent.getStringExtra("identity"));
        plate.setText(intent.getStringExtra("plate"));
        // Each null part becomes empty. For example, province "P", no city and area "A" give "P
        // A" with two spaces, and three missing parts give just the two spaces.
        region.setText(nonNull(intent.getStringExtra("province")) + " "
                + nonNull(intent.getStringExtra("city")) + " "
                + nonNull(intent.getStringExtra("area")));
        address.setText(intent.getStringExtra("address"));

        // Same codes GetExplorsionFragment acts on: 1 certified, 0 none, 3 refused, others under
        // review.
        Integer status = (Integer) intent.getSerializableExtra("certification");
        if (status == null || status == 0) {
            certification.setText(R.string.account_not_certified);
        } else if (status == 1) {
            certification.setText(R.string.account_certified);
        } else if (status == 3) {
            certification.setText(R.string.account_certify_refused);
        } else {
            certification.setText(R.string.account_certify_reviewing);
        }
    }

    private static String nonNull(String s) {
        // Lets region join its parts without the text "null" that string concatenation would
        // insert.
        return s == null ? "" : s;
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_edit)
    void onEditClick() {
        Intent intent = new Intent(this, UserInfoEditActivity.class);
        // Copies every extra of this page's intent, so the edit screen starts from the same
        // values.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing means that going back from the edit screen does not return to this page with
        // its old values.
        finish();
    }
}
