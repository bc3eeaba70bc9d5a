/*
 * Serves ViewPager2 the fragments of a list the caller builds; the page count is the list's size.
 */
package group.eryu.yundao.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of MyExplorsionFragment: the given list pages, in list order.
 */
public class MyQuotesPageAdapter extends FragmentStateAdapter {

    /**
     * Held as passed, not copied, so a later change to the list changes the pages the adapter
     * reports.
     */
    private final List<Fragment> fragments;

    public MyQuotesPageAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
