/*
 * Lists recharge records, with a single placeholder row when there are none. onCreateViewHolder
 * inflates either the empty layout or view_recharge_item, and onBindViewHolder passes each record
 * to the holder's setData. setData formats the time, the amount and a label for the charge type.
 * Rows have no click handling.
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
import group.eryu.yundao.entities.RechargeInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RechargeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RechargeInfo> dataList = new ArrayList<>();

    public List<RechargeInfo> getDataList() {
        return dataList;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the change to appear.
     */
    public void setDataList(List<RechargeInfo> dataList) {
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
        // The placeholder type comes from getItemViewType, which returns -1 only when the list is
        // null or empty.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_recharge_item, parent, false);
            // Inflating with the parent but with attachToRoot set to false keeps the layout params
            // from the XML and leaves attaching the view to RecyclerView.
            return new ViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped, so dataList.get is never called on an empty list.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Shows one placeholder row when the list is empty, otherwise one row per record.
        return dataList.size() > 0 ? dataList.size() : 1;
    }

    static class ViewHolder extends ModelRecyclerViewHolder<View, RechargeInfo> {

        private RechargeInfo data;

        @BindView(R.id.txt_recharge_time)
        TextView time;

        @BindView(R.id.txt_recharge_type)
        TextView type;

        @BindView(R.id.txt_recharge_amount)
        TextView amount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * The amount is divided by 100 and shown with two decimals, so 1234 shows as 12.34 and 5
         * as 0.05.
         */
        @Override
        public void setData(RechargeInfo data) {
            this.data = data;

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            if(data.getCreateDate()!=null){
                time.setText(simpleDateFormat.format(data.getCreateDate()));
            }

            // money is stored in cents
            amount.setText(String.format(Locale.ENGLISH, "%.2f", data.getMoney().doubleValue()/100D));

            // Charge type 3 is labelled as a member charge; every other value is labelled as a
            // top-up.
            if(data.getChargeType() == 3){
                type.setText(R.string.member_charge);
            }else {
                type.setText(R.string.top_up);
            }

        }
    }
}
