/*
 * Holds the placeholder row that list adapters show when they have no data.
 */
package group.eryu.yundao.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述 空提示控件
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
