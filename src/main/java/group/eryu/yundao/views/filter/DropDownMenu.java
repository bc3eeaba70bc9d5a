package group.eryu.yundao.views.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import group.eryu.yundao.R;
import group.eryu.yundao.views.filter.adapter.MenuAdapter;

/**
 * A bar of menu tabs. Tapping a tab opens that menu's panel under the bar over a dimmed area;
 * tapping the same tab or the dimmed area closes it.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TAB_TEXT_COLOR = 0xff333333;

    private LinearLayout tabBar;
    private FrameLayout frameLayoutContainer;
    /**
     * Position of the open panel, -1 when closed.
     */
    private int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.filter_drop_down_menu, this);
        tabBar = findViewById(R.id.filter_tab_bar);
        frameLayoutContainer = findViewById(R.id.filter_container);
        frameLayoutContainer.setOnClickListener(v -> close());
    }

    /**
     * Builds one tab and one panel per menu. The panels are made once here, and the container's
     * child at index i is the panel of menu i.
     */
    public void setMenuAdapter(MenuAdapter menuAdapter) {
        // Closing first resets openPosition, so it cannot point at a panel about to be removed.
        close();
        tabBar.removeAllViews();
        frameLayoutContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Tab i and panel i are added in the same pass, so switchMenu can use one index for both.
        for (int i = 0; i < menuAdapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = (TextView) inflater.inflate(R.layout.filter_tab_item, tabBar, false);
            tab.setText(menuAdapter.getMenuTitle(i));
            tab.setOnClickListener(v -> switchMenu(position));
            tabBar.addView(tab);

            View panel = menuAdapter.getView(i, frameLayoutContainer);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // In a FrameLayout this margin limits how tall the panel can grow. It leaves that
            // strip of dimmed area below the panel free to tap for closing.
            params.bottomMargin = menuAdapter.getBottomMargin(i);
            // Taps inside the panel must not reach the dimmed area, which closes the menu.
            panel.setClickable(true);
            panel.setVisibility(GONE);
            frameLayoutContainer.addView(panel, params);
        }
    }

    /**
     * While a panel is open the menu takes all the height it may have, so the dimmed area covers
     * the content laid out below it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an AT_MOST bound is widened: under EXACTLY the height is already fixed, and
        // UNSPECIFIED gives no size to fill.
        if (openPosition != -1 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void switchMenu(int position) {
        if (openPosition == position) {
            close();
            return;
        }
        for (int i = 0; i < frameLayoutContainer.getChildCount(); i++) {
            frameLayoutContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == position
                    ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : TAB_TEXT_COLOR);
        }
        frameLayoutContainer.setVisibility(VISIBLE);
        // setVisibility has requested a layout, which runs after this line, so onMeasure already
        // sees the new openPosition.
        openPosition = position;
    }

    public void close() {
        frameLayoutContainer.setVisibility(GONE);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(TAB_TEXT_COLOR);
        }
        // Reset after hiding, so the next measure wraps content again.
        openPosition = -1;
    }
}
