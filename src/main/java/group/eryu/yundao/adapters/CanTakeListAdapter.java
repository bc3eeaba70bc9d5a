/*
 * Shows statement request records in a RecyclerView, or one placeholder row when there are none.
 * For an empty list, getItemViewType returns -1, onCreateViewHolder inflates the empty layout for
 * that type, and getItemCount reports one row so the placeholder appears. The item click listener
 * is copied into each holder when it is created, so it must be set before rows are built.
 * setDataList only swaps the list, so callers must notify the adapter afterwards.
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
import group.eryu.yundao.entities.JformStatementRequestPage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述 可提取的数据列表
 */
public class CanTakeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<JformStatementRequestPage> dataList = new ArrayList<>();

    OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<JformStatementRequestPage> getDataList() {
        return dataList;
    }

    /**
     * Stores the given reference as is and does not notify the RecyclerView; callers must call a
     * notify method afterwards.
     */
    public void setDataList(List<JformStatementRequestPage> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList == null || dataList.isEmpty()) {
            // -1 marks the placeholder type; when there is data, every row uses the default type.
            return -1;
        }

        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_can_take_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is captured here, so a listener set later reaches only holders created
        // after that point.
        holder.setOnItemClickListener(onItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has nothing to bind, so only data rows receive setData.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder can show; for example, 0 records
        // give 1 and 5 records give 5.
        return dataList.size() > 0 ? dataList.size() : 1;
    }

    /**
     * 描述 显示数据的列表项
     */
    static class ViewHolder extends ModelRecyclerViewHolder<View, JformStatementRequestPage> {
        /**
         * Filled in by ButterKnife.bind in the constructor, through the generated binding class.
         */
        @BindView(R.id.txt_request_date)
        TextView time;
        @BindView(R.id.txt_request_amount)
        TextView amount;
        @BindView(R.id.txt_term_date)
        TextView termDate;
        @BindView(R.id.txt_term_status)
        TextView termStatus;

        private JformStatementRequestPage data;

        private OnItemClickListener onItemClickListener;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(JformStatementRequestPage data) {
            this.data = data;

            // A new formatter is made for each bind and shows dates only, as year-month-day.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // When a field is null, its view keeps whatever text it already had.
            if (data.getCreateDate() != null) {
                time.setText(formatter.format(data.getCreateDate()));
            }
            if (data.getTotal() != null) {
                // The total is printed with two decimals using English digits, so 12.5 shows as
                // 12.50; it is not divided by 100 as in ConsumeListAdapter.
                amount.setText(String.format(Locale.ENGLISH, "%.2f",
                        data.getTotal().doubleValue()));
            }
            if (data.getTermDate() != null) {
                termDate.setText(formatter.format(data.getTermDate()));
            }
            // Status codes 0 to 4 map to string resources; any other code leaves the status text
            // unchanged.
            switch (data.getTermStatus()) {
                case 0:
                    termStatus.setText(R.string.term_waiting);
                    break;
                case 1:
                    termStatus.setText(R.string.auto_paid);
                    break;
                case 2:
                    termStatus.setText(R.string.advance_paid);
                    break;
                case 3:
                    termStatus.setText(R.string.overtime_paid);
                    break;
                case 4:
                    termStatus.setText(R.string.overtime_not_pay);
                    break;
            }

            // The handler is set again on every bind so it reports the record currently shown; the
            // null check covers holders created before any listener was set.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            });
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }

    /**
     * Receives the record of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(JformStatementRequestPage data);
    }
}
