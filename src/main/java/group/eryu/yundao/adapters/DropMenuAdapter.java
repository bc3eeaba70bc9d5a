/*
 * Supplies the views of a four-tab dropdown filter menu. Titles come from the constructor array,
 * and each tab position builds a fresh panel: search box at 0, multi-select grid at 1, date editor
 * at 2, single-choice sort list at 3. The grid reads filterBean and the sort list reads
 * sortListData, so those setters must be called before the panels are built. Grid and sort choices
 * go up through their callback listeners and then to onFilterDone, while the search and date
 * panels report straight to their own listeners.
 */
package group.eryu.yundao.adapters;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import group.eryu.yundao.entities.FilterBean;
import group.eryu.yundao.views.filter.adapter.MenuAdapter;
import group.eryu.yundao.views.filter.adapter.SimpleTextAdapter;
import group.eryu.yundao.views.filter.interfaces.OnDateDoneListener;
import group.eryu.yundao.views.filter.interfaces.OnFilterDoneListener;
import group.eryu.yundao.views.filter.interfaces.OnSearchDoneListener;
import group.eryu.yundao.views.filter.typeview.DateEditorView;
import group.eryu.yundao.views.filter.typeview.MultiGridView;
import group.eryu.yundao.views.filter.typeview.SearchEditorView;
import group.eryu.yundao.views.filter.typeview.SingleListView;
import group.eryu.yundao.views.filter.util.DpUtils;
import group.eryu.yundao.views.filter.util.FilterUtils;
import group.eryu.yundao.views.filter.util.MLog;
import group.eryu.yundao.views.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * 描述 下拉菜单主要Adapter
 */

public class DropMenuAdapter implements MenuAdapter {
    private final Context mContext;
    /**
     * Its length sets the tab count, and getMenuTitle indexes it directly.
     */
    private String[] titles = null;
    private OnFilterDoneListener onFilterDoneListener;
    private FilterBean filterBean;
    private List<String> sortListData;
    private OnDateDoneListener onDateDoneListener;
    private OnSearchDoneListener onSearchDoneListener;

    public DropMenuAdapter(Context mContext, String[] titles,
                           OnFilterDoneListener onFilterDoneListener,
                           OnDateDoneListener onDateDoneListener,
                           OnSearchDoneListener onSearchDoneListener) {
        this.mContext = mContext;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        this.onDateDoneListener = onDateDoneListener;
        this.onSearchDoneListener = onSearchDoneListener;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }


    @Override
    public int getBottomMargin(int position) {
        // The sort panel at position 3 gets no bottom margin; every other panel gets 140dp,
        // converted to pixels for the screen density.
        return position == 3 ? 0 : DpUtils.dpToPx(mContext, 140);
    }


    @Override
    public View getView(int menuPosition, FrameLayout parentContainer) {
        // The existing child is looked up but replaced by a new panel for positions 0 to 3; only
        // other positions return it, which may be null.
        View convertView = parentContainer.getChildAt(menuPosition);
        switch (menuPosition) {
            case 0://搜索条件
                convertView = createSearchView();
                break;
            case 1://多选列表
                convertView = createMutiGrid();
                break;
            case 2://日期选择
                convertView = createDateView();
                break;
            case 3://单选列表
                convertView = createSingleListView();
                break;
        }
        return convertView;
    }

    public void setFilterBean(FilterBean filterBean) {
        this.filterBean = filterBean;
    }

    public void setSortListData(List<String> sortListData) {
        this.sortListData = sortListData;
    }

    public OnPlaceCallbackListener onPlaceCallbackListener;

    public void setOnPlaceCallbackListener(OnPlaceCallbackListener onPlaceCallbackListener) {
        this.onPlaceCallbackListener = onPlaceCallbackListener;
    }

    public OnMultiFilterCallbackListener onMultiFilterCallbackListener;

    public void setOnMultiFilterCallbackListener(OnMultiFilterCallbackListener onMultiFilterCallbackListener) {
        this.onMultiFilterCallbackListener = onMultiFilterCallbackListener;
    }

    public OnSortCallbackListener onSortCallbackListener;
    /**
     * Replaces the date listener passed to the constructor; it affects only date panels built
     * after this call.
     */
    public void setOnDateDoneListener(OnDateDoneListener onDateDoneListener) {
        this.onDateDoneListener = onDateDoneListener;
    }
    public void setOnSortCallbackListener(OnSortCallbackListener onSortCallbackListener) {
        this.onSortCallbackListener = onSortCallbackListener;
    }
    /**
     * 日期选择
     */
    private View createDateView() {
        DateEditorView dateEditorView=new DateEditorView(mContext);
        dateEditorView.setOnFilterDoneListener(onDateDoneListener)
                .build();
        return dateEditorView;
    }

    /**
     * 多选
     */
    private View createMutiGrid() {
        MultiGridView mulGridView = new MultiGridView(mContext);
        // Builder style: the bean and done listener must be set before build, and the confirm
        // callback is attached to the built grid.
        mulGridView.setFilterBean(filterBean)
                .setOnFilterDoneListener(onFilterDoneListener)
                .build()
                .setOnMultiGridViewClick(new MultiGridView.OnMultiGridViewCallbackListener() {
                    /**
                     * @param number 选择器中选中的结果
                     */
                    @Override
                    public void onSureClickListener(int number) {
                        MLog.e("MultiGridView回调给==DropMenuAdapter的结果==", number);
                        // onMultiFilterCallbackListener must be set before the user confirms;
                        // onFilterDone(1) then reports tab 1 with a fixed title.
                        onMultiFilterCallbackListener.onMultiFilterCallbackListener(number);
                        onFilterDone(1);
                    }
                });
        return mulGridView;
    }

    /**
     * 单选
     */
    private View createSingleListView() {
        // The text adapter starts without data; setList below supplies sortListData.
        SingleListView<String> singleListView = new SingleListView<String>(mContext)
                .setSingleListAdapter(new SimpleTextAdapter<String>(null, mContext) {

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        // Applies 15dp of padding on every side except the right.
                        int padding = DpUtils.dpToPx(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String s) {
                        return s;
                    }

                });
        singleListView.onSingleListClick(new SingleListView.OnSingleListClickListener<String>() {
            @Override
            public void onSingleListCallback(String s) {
                // onFilterDone has no case for 3, so the sort choice reaches callers only through
                // onSortCallbackListener.
                onSortCallbackListener.onSortCallbackListener(s);
                onFilterDone(3);
            }
        });
        singleListView.setList(sortListData, 0);
        return singleListView;
    }

    /**
     * 搜索输入框
     */
    private View createSearchView() {
        SearchEditorView searchEditorView = new SearchEditorView(mContext);
        searchEditorView.setOnFilterDoneListener(onSearchDoneListener)
                .build();
        return searchEditorView;
    }



    /**
     * @param type 菜单位置，只处理0和1
     */
    private void onFilterDone(int type) {
        if (onFilterDoneListener != null) {
            switch (type) {
                case 0:
                    // Tab 0's title is read from the shared FilterUtils instance, and tab 1 always
                    // gets a fixed label; the third argument is empty in both cases.
                    onFilterDoneListener.onFilterDone(0, FilterUtils.instance().positionTitle, "");
                    break;
                case 1:
                    onFilterDoneListener.onFilterDone(1, "筛选", "");
                    break;
            }
        } else {
            // Without a listener, the event is only logged.
            MLog.e("DropMenuAdapter中设置的监听不起作用--onFilterDoneListener==null");
        }
    }

    //多选列表回调到当前Adapter
    public interface OnMultiFilterCallbackListener {
        void onMultiFilterCallbackListener(int number);
    }

    //排序列表内部回调给当前Adapter的监听
    public interface OnSortCallbackListener {
        void onSortCallbackListener(String sort);
    }

    //城市选择器监听
    public interface OnPlaceCallbackListener {
        void onPlaceCallbackListener(int provincePosition, int cityPosition, int districtPosition);
    }
}
