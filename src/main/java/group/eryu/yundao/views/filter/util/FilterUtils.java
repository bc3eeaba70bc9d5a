package group.eryu.yundao.views.filter.util;

/**
 * Filter state shared between the menu's pieces.
 */
public class FilterUtils {

    private static FilterUtils instance;

    /**
     * Title reported when menu 0 is done.
     */
    public String positionTitle;

    /**
     * Created on first call; every caller then shares one positionTitle, null until set.
     */
    public static FilterUtils instance() {
        if (instance == null) {
            instance = new FilterUtils();
        }
        return instance;
    }
}
