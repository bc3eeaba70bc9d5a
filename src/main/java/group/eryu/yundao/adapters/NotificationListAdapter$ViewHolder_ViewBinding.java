/*
 * Links a NotificationListAdapter.ViewHolder's title field to the txt_title TextView in its item
 * view, and clears that link again on unbind.
 */
package group.eryu.yundao.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.eryu.yundao.R;

public class NotificationListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NotificationListAdapter.ViewHolder target;

    @UiThread
    public NotificationListAdapter$ViewHolder_ViewBinding(NotificationListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationListAdapter.ViewHolder target = this.target;
        // unbind can run only once, because the first call sets target to null and any second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
