/*
 * Looks up the list, the swipe layout and the drop-down menu of GetExplorsionFragment in its
 * inflated view and stores them in the fragment's fields. unbind nulls them again and may be
 * called only once.
 */
package group.eryu.yundao.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;
import group.eryu.yundao.views.filter.DropDownMenu;

public class GetExplorsionFragment_ViewBinding implements Unbinder {
    private GetExplorsionFragment target;

    public GetExplorsionFragment_ViewBinding(GetExplorsionFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.rvGetExplorsion = Utils.findRequiredViewAsType(source, R.id.rv_get_explorsion, "field 'rvGetExplorsion'", RecyclerView.class);
        target.swipeGetExplorsion = Utils.findRequiredViewAsType(source, R.id.swipe_get_explorsion, "field 'swipeGetExplorsion'", SwipeRefreshLayout.class);
        target.dropdownMenu = Utils.findRequiredViewAsType(source, R.id.dropdown_menu, "field 'dropdownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        GetExplorsionFragment target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvGetExplorsion = null;
        target.swipeGetExplorsion = null;
        target.dropdownMenu = null;
    }
}
