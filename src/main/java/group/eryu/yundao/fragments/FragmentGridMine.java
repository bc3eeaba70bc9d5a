/*
 * Profile tab screen. On every resume it fetches the current user's info and shows the user name,
 * a membership icon and an expiry-date line. Five cards open activities; the user-info card passes
 * cached profile fields to either a read-only or an edit screen, depending on whether a real name
 * is set. webUserInfo is shared between the async result and the click handler. Binding and
 * injection in onCreateView must happen before onResume calls initData.
 */
package group.eryu.yundao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.activities.MoreSettingActivity;
import group.eryu.yundao.activities.MyBalanceActivity;
import group.eryu.yundao.activities.MyCanTakeActivity;
import group.eryu.yundao.activities.MyStatementRequestListActivity;
import group.eryu.yundao.activities.UserInfoActivity;
import group.eryu.yundao.activities.UserInfoEditActivity;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.entities.UserInfo;
import group.eryu.yundao.utils.TokenTimeoutUtil;

import javax.inject.Inject;

public class FragmentGridMine extends Fragment {
    @Inject
    UserController userController;

    @BindView(R.id.img_vip)
    ImageView imgVip;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_vip_date)
    TextView tvVipExpireDate;

    @BindView(R.id.ll_vip_date)
    LinearLayout llVipDate;

    @BindView(R.id.cv_cantack)
    CardView cvCantack;

    @BindView(R.id.cv_setting)
    CardView cvSetting;

    @BindView(R.id.cv_my_balance)
    CardView cvMyBalance;

    @BindView(R.id.cv_my_precorder)
    CardView cvMyPrecorder;

    @BindView(R.id.cv_user_info)
    CardView cvUserInfo;

    /**
     * Null until the first successful fetch and replaced by each later one. A failed fetch leaves
     * the previous value in place.
     */
    private UserInfo webUserInfo = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_grid_home_my, container, false);
        ButterKnife.bind(this,view);
        AndroidSupportInjection.inject(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The info is fetched again on every resume, so changes made in screens opened from here
        // show when the user comes back.
        initData();
    }

    private void initData() {
        // The lambda parameter shadows the field; this.webUserInfo refers to the cached copy.
        userController.getCurrentUserInfo().onResult(webUserInfo -> {
            // The result can arrive after the fragment detaches, and getString or the bound views
            // would then fail.
            if (!isAdded()) return;
            tvUserName.setVisibility(View.VISIBLE);
            imgVip.setVisibility(View.VISIBLE);
            tvUserName.setText(webUserInfo.getUserName());
            this.webUserInfo = webUserInfo;

            // There are three cases. With no expiry date, the plain user icon shows and the date
            // row is hidden. With a date and memberStatus 1, the VIP icon and the date show. With
            // a date and any other status, the default icon shows and a fixed suffix is appended
            // to the date text.
            if (webUserInfo.getExpiryDate() != null) {
                llVipDate.setVisibility(View.VISIBLE);
                if (this.webUserInfo.getMemberStatus() == 1) {
                    imgVip.setImageResource(R.mipmap.ic_user_vip);
                    tvVipExpireDate.setText(getString(R.string.mine_vip_expire_date, this.webUserInfo.getExpiryDate()));
                } else {
                    imgVip.setImageResource(R.mipmap.ic_user_default);
                    String expireDate = getString(R.string.mine_vip_expire_date, this.webUserInfo.getExpiryDate());
                    tvVipExpireDate.setText(expireDate + "(已过期)");
                }
            } else {
                imgVip.setImageResource(R.mipmap.ic_user);
                llVipDate.setVisibility(View.GONE);
            }
        }).onError(throwable -> {
            if (!isAdded()) return;
            if (TokenTimeoutUtil.isTimeout(throwable)) {
                TokenTimeoutUtil.goToLogin(requireContext());
            }
        });
    }

    @OnClick({
            R.id.cv_cantack,
            R.id.cv_my_balance,
            R.id.cv_my_precorder,
            R.id.cv_setting,
            R.id.cv_user_info,
    })
    public void onViewClicked(View view) {
        Intent intent = null;
        // Each case starts its own activity; unlisted ids do nothing.
        switch (view.getId()) {
            case R.id.cv_cantack:
                intent = new Intent(requireContext(), MyCanTakeActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_my_balance:
                intent = new Intent(requireContext(), MyBalanceActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_my_precorder:
                intent = new Intent(requireContext(), MyStatementRequestListActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_setting:
                intent = new Intent(requireContext(), MoreSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_user_info:
                // Before the first result arrives there is nothing to pass on, so a "not ready"
                // toast is shown and no screen opens.
                if (webUserInfo == null) {
                    Toast.makeText(requireContext(), R.string.templately_unready_pls_wait, Toast.LENGTH_SHORT).show();
                    break;
                }

                // A non-empty real name opens the read-only UserInfoActivity, which also gets the
                // certification status. Otherwise the edit screen opens without it. The extra keys
                // must match what each activity reads.
                if (webUserInfo.getRealName() != null && !webUserInfo.getRealName().isEmpty()) {
                    intent = new Intent(requireContext(), UserInfoActivity.class);
                    intent.putExtra("name", webUserInfo.getRealName());
                    intent.putExtra("phone", webUserInfo.getUserName());
                    intent.putExtra("certification", webUserInfo.getCertificationStatus());
                    intent.putExtra("province", webUserInfo.getProvince());
                    intent.putExtra("city", webUserInfo.getCity());
                    intent.putExtra("address", webUserInfo.getAddress());
                    intent.putExtra("area", this.webUserInfo.getArea());
                    intent.putExtra("identity", webUserInfo.getIdcard());
                    intent.putExtra("plate", webUserInfo.getCarcard());
                    startActivity(intent);
                } else {
                    intent = new Intent(requireContext(), UserInfoEditActivity.class);
                    // On this branch realName is null or empty, so the edit screen starts with
                    // that field blank.
                    intent.putExtra("name", this.webUserInfo.getRealName());
                    intent.putExtra("phone", this.webUserInfo.getUserName());
                    intent.putExtra("province", this.webUserInfo.getProvince());
                    intent.putExtra("city", this.webUserInfo.getCity());
                    intent.putExtra("address", this.webUserInfo.getAddress());
                    intent.putExtra("area", this.webUserInfo.getArea());
                    intent.putExtra("identity", this.webUserInfo.getIdcard());
                    intent.putExtra("plate", this.webUserInfo.getCarcard());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
