/*
 * Lists statement requests, with a single placeholder row when the list is empty.
 * onCreateViewHolder inflates the empty layout or view_statement_item and gives each new holder
 * the adapter's item callback. onBindViewHolder passes the holder its entry. setData formats the
 * date and total, maps the request and term status codes to labels, and sets a row click that
 * reports the entry.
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

public class StatementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<JformStatementRequestPage> dataList = new ArrayList<>();
    /**
     * The callback is copied into each holder when the holder is created, so it must be set before
     * rows are built; later changes do not reach holders that already exist.
     */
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
     * Swaps the reference only; the caller must notify the adapter for the list to redraw.
     */
    public void setDataList(List<JformStatementRequestPage> dataList) {
        this.dataList = dataList;
    }

    // -1 marks the single placeholder row shown for an empty list
    @Override
    public int getItemViewType(int position) {
        if (dataList == null || dataList.isEmpty()) {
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
        }else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_statement_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            // A null callback is allowed; the row click then does nothing.
            viewHolder.setOnItemClickListener(onItemClickListener);
            return viewHolder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skipping the placeholder holder keeps dataList.get from running on an empty list.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for the placeholder when the list is empty, otherwise one row per statement.
        return dataList.size()> 0 ? dataList.size() : 1;
    }

    static class ViewHolder extends ModelRecyclerViewHolder<View, JformStatementRequestPage> {

        @BindView(R.id.txt_request_date)
        TextView time;
        @BindView(R.id.txt_request_amount)
        TextView amount;
        @BindView(R.id.txt_term_status)
        TextView termStatus;
        @BindView(R.id.txt_request_status)
        TextView requestStatus;

        private JformStatementRequestPage data;

        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(JformStatementRequestPage data) {
            this.data = data;

            // Shows the date only, with no time of day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            if(data.getCreateDate()!=null){
                time.setText(simpleDateFormat.format(data.getCreateDate()));
            }

            // The total is shown unscaled with two decimals, so 12.5 shows as 12.50; unlike the
            // recharge list, it is not divided by 100.
            amount.setText(String.format(Locale.ENGLISH,"%.2f", data.getTotal().doubleValue()));

            // Only request codes 0, 1 and 2 have a label: waiting, accepted and refused.
            switch (data.getRequestStatus()){
                case 0:
                    requestStatus.setText(R.string.statement_request_waiting);
                    break;
                case 1:
                    requestStatus.setText(R.string.statement_request_accept);
                    break;
                case 2:
                    requestStatus.setText(R.string.statement_request_refused);
                    break;

            }

            // Each term code from 0 to 4 sets one label; other codes set none.
            switch (data.getTermStatus()){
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

            // A new listener is set on every bind and captures that bind's entry, so a recycled
            // row reports the entry it now shows. The callback itself is read from the holder's
            // field at click time.
            itemView.setOnClickListener(view->{
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(data);
                }
            });
        }
    }

    /**
     * Receives the entry of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(JformStatementRequestPage statement);
    }


}
