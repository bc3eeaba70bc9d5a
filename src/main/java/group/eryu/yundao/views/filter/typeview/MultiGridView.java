package group.eryu.yundao.views.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import group.eryu.yundao.R;
import group.eryu.yundao.entities.FilterBean;
import group.eryu.yundao.views.filter.adapter.SimpleTextAdapter;
import group.eryu.yundao.views.filter.interfaces.OnFilterDoneListener;
import group.eryu.yundao.views.filter.util.DpUtils;
import group.eryu.yundao.views.filter.view.FilterCheckedTextView;

/**
 * Grid of the filter bean's entries, one of them checked; confirm reports the checked entry's id.
 */
public class MultiGridView extends LinearLayout implements View.OnClickListener {

    private GridView gridView;
    private SimpleTextAdapter<FilterBean.InstitutionObject> adapter;
    private FilterBean filterBean;
    private OnFilterDoneListener mOnFilterDoneListener;
    private OnMultiGridViewCallbackListener onMultiGridViewCallbackListener;

    public MultiGridView(Context context) {
        this(context, null);
    }

    public MultiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
        inflate(context, R.layout.filter_multi_grid, this);
        gridView = findViewById(R.id.filter_grid);
        findViewById(R.id.filter_grid_confirm).setOnClickListener(this);
    }

    /**
     * Returns this so setup calls chain, e.g.
     * setFilterBean(bean).setOnFilterDoneListener(l).build().
     */
    public MultiGridView setFilterBean(FilterBean filterBean) {
        this.filterBean = filterBean;
        return this;
    }

    public MultiGridView setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        this.mOnFilterDoneListener = onFilterDoneListener;
        return this;
    }

    /**
     * Fills the grid from the filter bean, so setFilterBean must come first. The first entry starts
     * checked.
     */
    public MultiGridView build() {
        // With no filter bean set, this line throws NullPointerException.
        adapter = new SimpleTextAdapter<FilterBean.InstitutionObject>(filterBean.getObject(), getContext()) {
            @Override
            public String provideText(FilterBean.InstitutionObject object) {
                // A count of -1 marks the "all" entry, which shows no count.
                if (object.getCount() < 0) {
                    return object.getName();
                }
                return object.getName() + "(" + object.getCount() + ")";
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                // Converted from dp so the padding has the same physical size on every screen; 10
                // dp is 20 px at density 2.0.
                int padding = DpUtils.dpToPx(getContext(), 10);
                checkedTextView.setPadding(padding, padding, padding, padding);
            }
        };
        gridView.setAdapter(adapter);
        // Checking position 0 gives confirm an answer before the user taps any entry.
        gridView.setItemChecked(0, true);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in a chain.
     */
    public void setOnMultiGridViewClick(OnMultiGridViewCallbackListener onMultiGridViewCallbackListener) {
        this.onMultiGridViewCallbackListener = onMultiGridViewCallbackListener;
    }

    @Override
    public void onClick(View view) {
        // Gives INVALID_POSITION when nothing is checked, e.g. with an empty list, and then
        // nothing is reported.
        int position = gridView.getCheckedItemPosition();
        if (onMultiGridViewCallbackListener != null && position != AdapterView.INVALID_POSITION) {
            // The checked entry's id is reported, not its grid position.
            onMultiGridViewCallbackListener.onSureClickListener(adapter.getItem(position).getId());
        }
    }

    public interface OnMultiGridViewCallbackListener {
        /**
         * @param number id of the checked entry
         */
        void onSureClickListener(int number);
    }
}
