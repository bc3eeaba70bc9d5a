/*
 * Backs a list widget with a SparseArray of AreaInfo and shows each entry's name in one text row.
 * Positions are mapped to keys through keyAt, so rows follow the array's ascending key order and
 * each row id is its key.
 */
package group.eryu.yundao.adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import group.eryu.yundao.R;
import group.eryu.yundao.utils.AreaUtils.AreaInfo;

/**
 * 描述 区域列表
 */
public class AreaAdapter extends BaseAdapter {

    private SparseArray<AreaInfo> data;

    public AreaAdapter(SparseArray<AreaInfo> info) {
        this.data = info;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // The position indexes the sorted keys; for example, with keys 3 and 7, position 1 returns
        // the area stored under key 7.
        return data.get(data.keyAt(position));
    }

    @Override
    public long getItemId(int position) {
        return data.keyAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_area_item, parent, false);
        }

        TextView txt_1 = convertView.findViewById(R.id.txt_1);
        AreaInfo area = (AreaInfo) getItem(position);
        txt_1.setText(area.name);

        return convertView;
    }
}
