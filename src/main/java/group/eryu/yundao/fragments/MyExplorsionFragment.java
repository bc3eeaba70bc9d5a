/*
 * Builds a two-page swipeable screen. The layout is inflated, its tab strip and pager are bound,
 * dependencies are injected, and two ExplorsionListFragment pages are placed in a
 * MyQuotesPageAdapter. A TabLayoutMediator keeps the tabs and pages in step and labels them. A tab
 * listener asks the matching page to refresh whenever its tab is selected or tapped again.
 * initViews uses the bound views, so binding must run before it in onCreateView.
 */
package group.eryu.yundao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.android.support.AndroidSupportInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.adapters.MyQuotesPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyExplorsionFragment extends Fragment {

    @BindView(R.id.tab_explorsion)
    TabLayout tabExplorsion;
    @BindView(R.id.vp_my_explorsions)
    ViewPager2 vpMyExplorsions;

    ExplorsionListFragment fragmentBilling;
    ExplorsionListFragment fragmentFailed;

    MyQuotesPageAdapter pageAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_my_explorsion, container, false);
        // Binding has to come before initViews, which reads tabExplorsion and vpMyExplorsions;
        // called earlier, those fields would still be null.
        ButterKnife.bind(this, view);
        AndroidSupportInjection.inject(this);
        // Initiate some initial values
        initViews();
        initDatas();
        return view;
    }

    private void initViews() {
        // Add quotes list fragments into adapter
        fragmentBilling = ExplorsionListFragment.newFragment(1, ExplorsionListFragment.PAGE_TYPE_LIST);
        // Each page gets a different first argument, 1 or 2. The order in which they are added
        // below decides the page index: 0 is fragmentBilling and 1 is fragmentFailed.
        fragmentFailed = ExplorsionListFragment.newFragment(2, ExplorsionListFragment.PAGE_TYPE_LIST);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragmentBilling);
        fragmentList.add(fragmentFailed);
        // Setup adapter to handle fragments
        pageAdapter = new MyQuotesPageAdapter(this, fragmentList);
        vpMyExplorsions.setAdapter(pageAdapter);

        new TabLayoutMediator(tabExplorsion, vpMyExplorsions, (tab, position) -> {
            // Any position other than 0 gets the second label, which matches the adapter because
            // it holds exactly two pages.
            if (position == 0) {
                tab.setText(getString(R.string.title_tab_bidding));
            } else {
                tab.setText(getString(R.string.title_tab_bidfail));
            }
        }).attach();

        tabExplorsion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab refreshes only the page at that position, using the same
                // 0-versus-other split as the labels.
                if (tab.getPosition() == 0) {
                    fragmentBilling.onRefresh();
                } else {
                    fragmentFailed.onRefresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again also refreshes its page, so a reload needs no switch
            // away and back.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    fragmentBilling.onRefresh();
                } else {
                    fragmentFailed.onRefresh();
                }
            }
        });
    }

    private void initDatas() {

    }
}
