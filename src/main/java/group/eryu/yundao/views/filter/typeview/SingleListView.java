/*
 * A ListView of T items that keeps at most one row checked and hands the clicked row's item to a
 * listener. setSingleListAdapter must be called before setList or any click, since both read
 * mAdapter and would fail on null. Both setters return the view so calls can be chained. setList
 * replaces the adapter's data, sets or clears the checked row, then has the list redraw.
 */
package group.eryu.yundao.views.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import group.eryu.yundao.views.filter.adapter.SimpleTextAdapter;

import java.util.List;

/**
 * Single-choice text list; a row click checks the row and reports its item.
 */
public class SingleListView<T> extends ListView implements AdapterView.OnItemClickListener {

    /**
     * Kept with its type so setList and getItem can be called without casting the ListView's own
     * adapter.
     */
    private SimpleTextAdapter<T> mAdapter;
    private OnSingleListClickListener<T> mOnSingleListClickListener;

    public SingleListView(Context context) {
        this(context, null);
    }

    public SingleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // In single choice mode the list itself tracks the checked row, so checking one row
        // unchecks the previous one.
        setChoiceMode(CHOICE_MODE_SINGLE);
        // The view takes its own clicks and forwards the item to whatever listener
        // onSingleListClick set.
        setOnItemClickListener(this);
    }

    public SingleListView<T> setSingleListAdapter(SimpleTextAdapter<T> adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onSingleListClick(OnSingleListClickListener<T> listener) {
        mOnSingleListClickListener = listener;
        return this;
    }

    /**
     * Shows the list with the row at checkedPosition checked; -1 checks none.
     */
    public void setList(List<T> list, int checkedPosition) {
        mAdapter.setList(list);
        // Only -1 clears the choice; for example, 2 checks the third row of the new list.
        if (checkedPosition != -1) {
            setItemChecked(checkedPosition, true);
        } else {
            clearChoices();
        }
        // Redraws the rows so both the new data and the check state show.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener set, a click only moves the check.
        if (mOnSingleListClickListener != null) {
            mOnSingleListClickListener.onSingleListCallback(mAdapter.getItem(position));
        }
    }

    public interface OnSingleListClickListener<T> {
        void onSingleListCallback(T t);
    }
}
