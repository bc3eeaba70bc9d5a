/*
 * Lists PushInfo notifications by title, and shows a single empty-state row when the list has no
 * items. getItemViewType marks the empty case as -1, and onCreateViewHolder inflates view_empty
 * for that type. getItemCount reports 1 in that case so the empty row appears. Each item holder
 * receives the adapter's click listener when it is created and, when its row is tapped, passes
 * back the PushInfo it last bound.
 */
package group.eryu.yundao.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import group.eryu.yundao.R;
import group.eryu.yundao.entities.PushInfo;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<PushInfo> dataList = new ArrayList<>();

    public List<PushInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<PushInfo> dataList) {
        // Only the reference is replaced and no change is announced, so the caller must notify the
        // adapter before rows redraw.
        this.dataList = dataList;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {

        // -1 marks the empty-state row. Otherwise the default type is used, which is 0.
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_notification_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        // The listener is copied into the holder at creation. A listener set later reaches only
        // holders created after that.
        viewHolder.setOnItemClickListener(onItemClickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-state holder has no data, so only item holders are bound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // With 0 items this reports 1, the empty-state row. With 3 items it reports 3.
        return dataList.size() > 0 ? dataList.size() : 1;
    }

    public interface OnItemClickListener {

        void onItemClick(PushInfo data);
    }

    /**
     * ButterKnife fills title in the constructor. The whole item view is the click target.
     */
    static class ViewHolder extends ModelRecyclerViewHolder<View, PushInfo> implements View.OnClickListener {

        private OnItemClickListener onItemClickListener;
        private PushInfo data;

        @BindView(R.id.txt_title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        @Override
        public void setData(PushInfo data) {
            this.data = data;
            title.setText(data.getMsgtitle());
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // A tap without a listener is ignored. data is the item from the most recent setData,
            // which matters after recycling.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data);
            }
        }
    }
}
