/*
 * Supplies the pages of a ViewPager2 by position, creating a new fragment each time one is
 * requested. Position 0 gives PackagingSearchFragment and position 1 gives MyPackageListFragment;
 * any other position gives GetExplorsionFragment.
 */
package group.eryu.yundao.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import group.eryu.yundao.fragments.GetExplorsionFragment;
import group.eryu.yundao.fragments.MyPackageListFragment;
import group.eryu.yundao.fragments.PackagingSearchFragment;

public class PackagingPageAdapter extends FragmentStateAdapter {

    public PackagingPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new PackagingSearchFragment();
            case 1:
                return new MyPackageListFragment();
            default:
                return new GetExplorsionFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Two pages, so the pager requests positions 0 and 1.
        return 2;
    }
}
