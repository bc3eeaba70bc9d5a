package group.eryu.yundao.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of DoneExplorsionFragment: the given list pages, in list order.
 */
public class MyBidOrdersPageAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public MyBidOrdersPageAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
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
