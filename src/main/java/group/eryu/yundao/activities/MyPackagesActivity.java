/*
 * Shows a ViewPager2 of pages from PackagingPageAdapter under a TabLayout that TabLayoutMediator
 * keeps in step with it, and opens on the second tab. The back button finishes the activity.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.PackagingPageAdapter;

public class MyPackagesActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.divider_main)
    View dividerMain;
    @BindView(R.id.guideline_hc)
    Guideline guidelineHc;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.vp_package)
    ViewPager2 vpPackage;
    @BindView(R.id.tab_package)
    TabLayout tabPackage;

    private PackagingPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_list);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        adapter = new PackagingPageAdapter(this);
        vpPackage.setAdapter(adapter);
        // Position 0 is labelled with the packaging string and every later position with
        // my_packaging; the mediator creates one tab per adapter page and links tab taps with
        // swipes.
        new TabLayoutMediator(tabPackage, vpPackage, (tab, position) -> {
            if (position == 0) {
                tab.setText(getString(R.string.packaging));
            } else {
                tab.setText(getString(R.string.my_packaging));
            }
        }).attach();

        // Open on the second tab; retry once later if the tabs are not laid out yet
        Runnable selectMyPackaging = () -> {
            TabLayout.Tab tab = tabPackage.getTabAt(1);
            if (tab != null) {
                tabPackage.selectTab(tab);
            }
        };
        // post defers the selection until the queued work after attach has run; if tab 1 still
        // does not exist, one more try follows 500 ms later, and after that no further attempt is
        // made.
        tabPackage.post(() -> {
            TabLayout.Tab tab = tabPackage.getTabAt(1);
            if (tab != null) {
                tabPackage.selectTab(tab);
            } else {
                tabPackage.postDelayed(selectMyPackaging, 500);
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
