package group.eryu.yundao.views.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import group.eryu.yundao.R;
import group.eryu.yundao.views.filter.view.FilterCheckedTextView;

import java.util.List;

/**
 * One text row per item. A null list shows no rows; setList does not refresh the view by itself.
 */
public abstract class SimpleTextAdapter<T> extends BaseAdapter {

    private final Context context;
    private List<T> list;

    public SimpleTextAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // No null check is needed: with a null list getCount reports 0, so no valid position
        // reaches this.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id does not follow its item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView checkedTextView;
        if (convertView == null) {
            checkedTextView = (FilterCheckedTextView) LayoutInflater.from(context).inflate(R.layout.filter_list_item, parent, false);
            // Runs once per new row; a recycled row keeps the setup it got then.
            initCheckedTextView(checkedTextView);
        } else {
            checkedTextView = (FilterCheckedTextView) convertView;
        }
        // Set on every call, since a recycled row still shows its previous item's text.
        checkedTextView.setText(provideText(getItem(position)));
        return checkedTextView;
    }

    /**
     * Text shown for the item.
     */
    public abstract String provideText(T t);

    /**
     * Called once for each new row, e.g. to set its padding.
     */
    protected abstract void initCheckedTextView(FilterCheckedTextView checkedTextView);
}
