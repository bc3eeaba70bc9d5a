/*
 * Presents three tabbed pages in a ViewPager2 whose pages come from ExplorsionPageAdapter.
 * TabLayoutMediator links the tabs to the pager and labels each tab from tabTitles by position;
 * the back button closes the screen with finish.
 */
package group.eryu.yundao.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.ExplorsionPageAdapter;

public class ExplorsionActivity extends AppCompatActivity {

    @BindView(R.id.vp_explosion_pager)
    ViewPager2 vpExplosionPager;
    @BindView(R.id.tab_explorsion)
    TabLayout tabExplorsion;
    private ExplorsionPageAdapter explorsionPageAdapter;
    /**
     * Indexed by tab position in onConfigureTab, so it needs at least as many titles as the
     * adapter has pages, or labelling a tab throws.
     */
    String[] tabTitles = new String[]{
            "报价接单","我的报价","已接单"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explorsion);
        ButterKnife.bind(ExplorsionActivity.this);
        AndroidInjection.inject(this);
        initView();

    }

    private void initView() {
        explorsionPageAdapter=new ExplorsionPageAdapter(ExplorsionActivity.this);
        vpExplosionPager.setAdapter(explorsionPageAdapter);
        new TabLayoutMediator(tabExplorsion, vpExplosionPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
