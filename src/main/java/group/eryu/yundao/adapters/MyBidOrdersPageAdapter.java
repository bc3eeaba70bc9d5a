package group.eryu.yundao.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Pages of DoneExplorsionFragment: the given list pages, in list order.
 */
public class MyBidOrdersPageAdapter extends MyQuotesPageAdapter {

    /**
     * Adds nothing to MyQuotesPageAdapter, so the same list rules apply.
     */
    public MyBidOrdersPageAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment, fragments);
    }
}
