package group.eryu.yundao.views.filter.util;

import android.content.Context;

/**
 * dp to pixel conversion for sizes set in code.
 */
public class DpUtils {

    /**
     * The 0.5 rounds to nearest: 3 dp at density 1.5 gives 5, not 4.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
