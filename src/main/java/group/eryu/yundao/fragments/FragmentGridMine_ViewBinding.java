/*
 * Wires the views of a grid screen into a FragmentGridMine instance and clears them again. The
 * constructor looks up each required view in the inflated source and stores it in the target's
 * field. For the five cards it also keeps a private reference and attaches a debouncing click
 * listener that forwards to target.onViewClicked, so one handler serves every card and must tell
 * them apart by view id. unbind may be called only once; it drops the target, nulls its fields and
 * detaches the listeners through the kept references.
 */
package group.eryu.yundao.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class FragmentGridMine_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private FragmentGridMine target;

    /**
     * Kept only so unbind can remove the click listener, because the target's own field is nulled
     * before the listeners are detached.
     */
    private View cvUserInfoView;
    private View cvMyBalanceView;
    private View cvMyPrecorderView;
    private View cvSettingView;
    private View cvCantackView;

    public FragmentGridMine_ViewBinding(final FragmentGridMine target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in this description, if the id is
        // missing from the layout, so a layout change fails here rather than as a later null.
        view = Utils.findRequiredView(source, R.id.cv_user_info, "field 'cvUserInfo' and method 'onViewClicked'");
        target.cvUserInfo = Utils.castView(view, R.id.cv_user_info, "field 'cvUserInfo'", CardView.class);
        cvUserInfoView = view;
        // DebouncingOnClickListener ignores a click that comes right after one it already handled,
        // so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_my_balance, "field 'cvMyBalance' and method 'onViewClicked'");
        target.cvMyBalance = Utils.castView(view, R.id.cv_my_balance, "field 'cvMyBalance'", CardView.class);
        cvMyBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_my_precorder, "field 'cvMyPrecorder' and method 'onViewClicked'");
        target.cvMyPrecorder = Utils.castView(view, R.id.cv_my_precorder, "field 'cvMyPrecorder'", CardView.class);
        cvMyPrecorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_setting, "field 'cvSetting' and method 'onViewClicked'");
        target.cvSetting = Utils.castView(view, R.id.cv_setting, "field 'cvSetting'", CardView.class);
        cvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_cantack, "field 'cvCantack' and method 'onViewClicked'");
        target.cvCantack = Utils.castView(view, R.id.cv_cantack, "field 'cvCantack'", CardView.class);
        cvCantackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views get only a field and no listener, so unbind has only the field to clear
        // for them.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
        target.tvVipExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipExpireDate'", TextView.class);
        target.llVipDate = Utils.findRequiredViewAsType(source, R.id.ll_vip_date, "field 'llVipDate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentGridMine target = this.target;
        if (target == null) {
            // A second unbind call fails loudly here instead of touching views that were already
            // released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cvUserInfo = null;
        target.cvMyBalance = null;
        target.cvMyPrecorder = null;
        target.cvSetting = null;
        target.cvCantack = null;
        target.tvUserName = null;
        target.imgVip = null;
        target.tvVipExpireDate = null;
        target.llVipDate = null;

        // Listeners are removed so a view that outlives this binding no longer calls back into the
        // released fragment.
        cvUserInfoView.setOnClickListener(null);
        cvUserInfoView = null;
        cvMyBalanceView.setOnClickListener(null);
        cvMyBalanceView = null;
        cvMyPrecorderView.setOnClickListener(null);
        cvMyPrecorderView = null;
        cvSettingView.setOnClickListener(null);
        cvSettingView = null;
        cvCantackView.setOnClickListener(null);
        cvCantackView = null;
    }
}
