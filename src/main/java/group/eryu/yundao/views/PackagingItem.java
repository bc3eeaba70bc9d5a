/*
 * FrameLayout that only inflates view_packaging_item into itself, the same way from each
 * constructor, and has no fields or setters of its own.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import group.eryu.yundao.R;

public class PackagingItem extends FrameLayout {
    public PackagingItem(Context context) {
        super(context);
        init();
    }

    public PackagingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PackagingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_packaging_item, this);
    }
}
