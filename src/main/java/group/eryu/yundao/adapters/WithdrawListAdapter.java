/*
 * Shows withdrawal requests in a RecyclerView, one row per request, or a single empty-state row
 * when the list has nothing. getItemCount and getItemViewType agree on the empty case: a count of
 * 1 paired with view type -1. onCreateViewHolder turns that type into the empty layout, and
 * onBindViewHolder leaves it unbound. Request rows are filled by the nested holder, which formats
 * the time, amount and status.
 */
package group.eryu.yundao.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import group.eryu.yundao.R;
import group.eryu.yundao.entities.WithdrawRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WithdrawListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WithdrawRequest> dataList = new ArrayList<>();

    public List<WithdrawRequest> getDataList() {
        return dataList;
    }

    /**
     * Only swaps the list reference and does not notify the RecyclerView, so the caller has to
     * trigger the refresh.
     */
    public void setDataList(List<WithdrawRequest> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList != null && !dataList.isEmpty()) {
            return super.getItemViewType(position);
        }
        // empty view
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type -1 is the empty-state marker from getItemViewType, and any other type gets a
        // request row.
        if (viewType == -1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty,
                    parent, false);
            return new EmptyViewHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_withdraw_item,
                parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty holder has nothing to bind, so only request rows are filled.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // With an empty list this reports one item, so the empty view has a slot to appear in.
        return dataList.size() > 0 ? dataList.size() : 1;
    }

    static class ViewHolder extends ModelRecyclerViewHolder<View, WithdrawRequest> {
        @BindView(R.id.txt_withdraw_amount) TextView amount;
        @BindView(R.id.txt_withdraw_time) TextView time;
        @BindView(R.id.txt_withdraw_status) TextView status;

        private WithdrawRequest data;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(WithdrawRequest data) {
            this.data = data;
            // Locale.ENGLISH keeps the formatted digits the same whatever the device locale is.
            final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            if (data.getCreateDate() != null) {
                time.setText(fmt.format(data.getCreateDate()));
            }
            if (data.getAmount() != null) {
                // Type 0 labels the amount as cash and any other type as fuel cost, and the amount
                // is shown with two decimals, so 12.5 prints as the label followed by "12.50".
                String label = amount.getContext().getString((data.getType() == 0) ? R.string.cash : R.string.fuel_cost);

                amount.setText(label +" "+String.format(Locale.ENGLISH, "%.2f", data.getAmount().doubleValue()));
            }
            // A missing status clears the text, since the row view may be reused from another
            // request; a status outside -1 to 2 leaves the text unchanged.
            if (data.getStatus() == null) {
                status.setText("");
            } else {
                // -1：已取消, 0：待审核，1：提现成功，2：审核未通过
                switch (data.getStatus()) {
                    case -1:
                        status.setText("已取消");
                        break;
                    case 0:
                        status.setText("待审核");
                        break;
                    case 1:
                        status.setText("提现成功");
                        break;
                    case 2:
                        status.setText("审核未通过");
                }
            }
        }
    }
}
