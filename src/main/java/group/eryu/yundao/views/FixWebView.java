/*
 * A WebView that, on API levels 21 and 22 only, is built with a configuration context made from a
 * new, empty Configuration instead of the caller's context; on other levels the context passes
 * through unchanged.
 */
package group.eryu.yundao.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixWebView extends WebView {

    public FixWebView(Context context) {
        this(context, null);
    }
    

    public FixWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public FixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleAttr);
    }

    private static Context getFixedContext(Context context) {
        // For example, SDK_INT 22 takes this branch and 23 does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)

            return context.createConfigurationContext(new Configuration());
        return context;
    }
}
