/*
 * Supplies ViewPager2 with three fragment pages, creating a new fragment each time a position
 * needs one.
 */
package group.eryu.yundao.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import group.eryu.yundao.fragments.DoneExplorsionFragment;
import group.eryu.yundao.fragments.GetExplorsionFragment;
import group.eryu.yundao.fragments.MyExplorsionFragment;

/**
 * Page order matches ExplorsionActivity's tab titles: 0 offers to quote on, 1 my quotes, 2 orders
 * taken.
 */
public class ExplorsionPageAdapter extends FragmentStateAdapter {

    /**
     * The pages are owned by the activity's fragment manager and follow its lifecycle.
     */
    public ExplorsionPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new GetExplorsionFragment();
            case 1:
                return new MyExplorsionFragment();
            // Covers position 2, but any other position also lands here, so the count below and
            // these cases must change together.
            default:
                return new DoneExplorsionFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
