/*
 * Supplies the ViewPager2 pages by position: 0 is the home grid, 1 is the mine grid, and any other
 * position gets a GetExplorsionFragment.
 */
package group.eryu.yundao.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import group.eryu.yundao.fragments.FragmentGridHome;
import group.eryu.yundao.fragments.FragmentGridMine;
import group.eryu.yundao.fragments.GetExplorsionFragment;

/**
 * @PackageName: group.eryu.yundao.adapters
 */
public class HomeMainPageAdapter extends FragmentStateAdapter {

    public HomeMainPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call returns a new fragment. FragmentStateAdapter keeps track of created pages and
        // saves and restores their state itself.
        switch (position) {
            case 0:
                return new FragmentGridHome();
            case 1:
                return new FragmentGridMine();
            case 2:
            default:
                return new GetExplorsionFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
