/*
 * Lists account change records in a RecyclerView, using the same placeholder scheme as the other
 * list adapters: type -1 and a count of one when the list is empty. Each data row shows the change
 * time, a payment kind chosen by change type, and an amount converted from hundredths. Rows have
 * no click handling, and setDataList does not notify, so callers must refresh the adapter
 * themselves.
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
import group.eryu.yundao.entities.AccountChangeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述 消费列表
 */
public class ConsumeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AccountChangeInfo> dataList = new ArrayList<>();

    public List<AccountChangeInfo> getDataList() {
        return dataList;
    }

    /**
     * Swaps the reference only; the RecyclerView is not told about the change.
     */
    public void setDataList(List<AccountChangeInfo> dataList) {
        this.dataList = dataList;
    }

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
        // Type -1 comes from getItemViewType when the list is empty and selects the shared empty
        // layout.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_consume_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only data holders are bound; the placeholder shows fixed content.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // One row is reported for an empty list so the placeholder is shown.
        return dataList.size() > 0 ? dataList.size() : 1;
    }

    /**
     * 描述 显示数据的列表项
     */
    static class ViewHolder extends ModelRecyclerViewHolder<View, AccountChangeInfo> {
        @BindView(R.id.txt_consume_type)
        TextView type;
        @BindView(R.id.txt_pay_type)
        TextView pay;
        @BindView(R.id.txt_time)
        TextView time;
        @BindView(R.id.txt_amount)
        TextView amount;

        private AccountChangeInfo data;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(AccountChangeInfo data) {
            this.data = data;

            // Uses a full date and time pattern, and clears the view when the date is missing so a
            // recycled row shows no old time.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            if (data.getCreateDate() != null) {
                time.setText(formatter.format(data.getCreateDate()));
            } else {
                time.setText("");
            }
            // Cleared first so change types other than 1, 2, 3 and 5 show no stale pay or amount
            // text.
            pay.setText("");
            amount.setText("");
            if (data.getChangetype() == 1) {
                pay.setText(R.string.free);

                amount.setText("");
            } else if (data.getChangetype() == 2) {
                pay.setText(R.string.token);

                // The change count is held in hundredths; for example, 1250 becomes 12.50.
                amount.setText(String.format(Locale.ENGLISH, "%.2f",
                        data.getChangecount().doubleValue() / 100));
            } else if (data.getChangetype() == 3) {
                pay.setText(R.string.balance);

                // Uses the same hundredths conversion as type 2.
                amount.setText(String.format(Locale.ENGLISH, "%.2f",
                        data.getChangecount().doubleValue() / 100));
            } else if (data.getChangetype() == 5){
                pay.setText(R.string.member_free);

                // Type 5 always shows a zero amount; other unlisted types show none.
                amount.setText("0");
            }

            // Every row gets the same type label, whatever its change type.
            type.setText(R.string.prerecord);
        }
    }
}
