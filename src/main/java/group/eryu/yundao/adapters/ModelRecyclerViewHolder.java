/*
 * Base RecyclerView holder typed by its root view V and the data T it displays; a subclass fills
 * its views from setData when its adapter binds a position.
 */
package group.eryu.yundao.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @PackageName: group.eryu.yundao.adapters
 */
public abstract class ModelRecyclerViewHolder<V extends View, T> extends RecyclerView.ViewHolder {


    public ModelRecyclerViewHolder(V view) {
        super(view);
    }

    public abstract void setData(T data);


}
