package group.eryu.yundao.views.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * Row of the filter lists; the list's single choice checks it.
 */
public class FilterCheckedTextView extends CheckedTextView {

    public FilterCheckedTextView(Context context) {
        super(context);
    }

    /**
     * The (Context, AttributeSet) form is the one layout inflation calls, so rows declared in XML
     * need it.
     */
    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
