/*
 * Shows three ExplorsionListFragment pages in a ViewPager2 under a TabLayout, all built with
 * PAGE_TYPE_RECEIVED and states 0, 1 and 2. onCreateView inflates the layout, binds the views with
 * ButterKnife, injects with Dagger and only then builds the pages, so the tab and pager fields
 * exist before initViews uses them. A TabLayoutMediator names each tab by its position, and
 * reselecting the current tab refreshes the matching child list.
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
import group.eryu.yundao.adapters.MyBidOrdersPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DoneExplorsionFragment extends Fragment {

    @BindView(R.id.tab_explorsion)
    TabLayout tabExplorsion;
    @BindView(R.id.vp_my_explorsions)
    ViewPager2 vpMyExplorsions;

    MyBidOrdersPageAdapter pageAdapter;

    /**
     * Kept as fields so the reselect listener can reach the child list shown at each tab position.
     */
    ExplorsionListFragment fragmentNoPackage;
    ExplorsionListFragment fragmentPackaging;
    ExplorsionListFragment fragmentFinished;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_my_explorsion, container, false);
        ButterKnife.bind(this, view);
        AndroidSupportInjection.inject(this);
        initViews();
        initDatas();
        return view;
    }

    private void initDatas() {

    }

    private void initViews() {
        // States 0, 1 and 2 match pager positions 0, 1 and 2 and the tab titles set below;
        // ExplorsionListFragment turns state 0 into LIST_TYPE_MINE and states 1 and 2 into
        // LIST_TYPE_FINISH.
        fragmentNoPackage = ExplorsionListFragment.newFragment(0, ExplorsionListFragment.PAGE_TYPE_RECEIVED);
        fragmentPackaging = ExplorsionListFragment.newFragment(1, ExplorsionListFragment.PAGE_TYPE_RECEIVED);
        fragmentFinished = ExplorsionListFragment.newFragment(2, ExplorsionListFragment.PAGE_TYPE_RECEIVED);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragmentNoPackage);
        fragments.add(fragmentPackaging);
        fragments.add(fragmentFinished);
        // Pager positions follow the order of this list, which is why the title and refresh checks
        // below compare the position against 0 and 1.
        pageAdapter = new MyBidOrdersPageAdapter(this, fragments);
        vpMyExplorsions.setAdapter(pageAdapter);
        new TabLayoutMediator(tabExplorsion, vpMyExplorsions, (tab, position) -> {
            // Any position other than 0 or 1 gets the finish title; with three pages that can only
            // be position 2.
            if (position == 0) {
                tab.setText(getString(R.string.title_tab_not_package));
            } else if (position == 1) {
                tab.setText(getString(R.string.title_tab_packageing));
            } else {
                tab.setText(getString(R.string.title_tab_finish));
            }
        }).attach();
        tabExplorsion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Selecting a different tab does nothing here; only tapping the tab that is
                // already selected calls the child's onRefresh.
                if (tab.getPosition() == 0) {
                    // If the child has not built its views yet, onRefresh only resets page and
                    // canLoadMore and skips the reload, because its adapter is still null.
                    fragmentNoPackage.onRefresh();
                } else if (tab.getPosition() == 1) {
                    fragmentPackaging.onRefresh();
                } else {
                    fragmentFinished.onRefresh();
                }
            }
        });
    }
}
