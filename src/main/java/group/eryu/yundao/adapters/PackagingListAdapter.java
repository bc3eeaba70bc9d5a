/*
 * Shows packaging records in a RecyclerView, with a single empty-state row when there are none.
 * The adapter holds the record list, the user's mobile number and an own-list flag. It passes the
 * number and the flag to each ViewHolder before setData, which reads them to pick the status text
 * and up to three action buttons. A row tap goes to OnItemClickListener with its record; an action
 * tap goes to OnOpClickListener with slot index, OpType and record. setDataList and setMine don't
 * refresh rows, so callers must notify the adapter afterwards.
 */
package group.eryu.yundao.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import group.eryu.yundao.R;
import group.eryu.yundao.entities.PackagingInfo;
import group.eryu.yundao.views.PackagingItem;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PackagingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced wholesale by setDataList, which keeps the caller's list itself and triggers no
     * refresh.
     */
    private List<PackagingInfo> dataList = new ArrayList<>();

    public List<PackagingInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<PackagingInfo> dataList) {
        this.dataList = dataList;
    }

    private OnOpClickListener onOpClickListener = null;
    private OnItemClickListener onItemClickListener = null;

    public OnOpClickListener getOnOpClickListener() {
        return onOpClickListener;
    }

    public void setOnOpClickListener(OnOpClickListener onOpClickListener) {
        this.onOpClickListener = onOpClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Compared with each record's driver phone to decide whether the user is that record's driver;
     * setUserMobile refreshes every row because that comparison can change.
     */
    private String userMobile;

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        notifyDataSetChanged();
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    /**
     * True when the list is the user's own; then records driven by someone else show
     * sent_to_others, and action buttons other than Map need the user to be the driver.
     */
    private boolean isMine = false;

    @Override
    public int getItemViewType(int position) {
        // Type -1 marks the empty-state row; for example an empty list gives getItemCount 1 and
        // type -1 for position 0, while three records give count 3 and the default type for each.
        if (dataList == null || dataList.isEmpty()) {
            return -1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Record rows are built in code as PackagingItem views and given full width and wrapped
        // height, since they are not inflated against the parent.
        if (viewType == -1) {
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty, parent, false));
        } else {
            PackagingItem item = new PackagingItem(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-state holder has nothing to bind and is skipped.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The user mobile and the mine flag must be set before setData, which reads them when
            // choosing the state text and buttons.
            viewHolder.setUserMobile(userMobile);
            viewHolder.setMine(isMine);
            viewHolder.setData(dataList.get(position));
            viewHolder.setOnItemClickListener(onItemClickListener);
            viewHolder.setOnOpClickListener(onOpClickListener);
            viewHolder.setUserMobile(userMobile);
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the empty-state view fills that position.
        return dataList.size() > 0 ? dataList.size() : 1;
    }

    /**
     * Holder for one record row; ButterKnife.bind fills its view fields in the constructor, and
     * each setData call rebuilds its texts, buttons and slot types.
     */
    static class ViewHolder extends ModelRecyclerViewHolder<PackagingItem, PackagingInfo> implements View.OnClickListener {

        @BindView(R.id.txt_time)
        TextView time;
        @BindView(R.id.txt_state)
        TextView state;
        @BindView(R.id.txt_blno)
        TextView blNo;
        @BindView(R.id.txt_boxno)
        TextView boxNo;
        @BindView(R.id.txt_operator)
        TextView operatorInfo;
        @BindView(R.id.txt_op)
        TextView op;
        /**
         * The action types of the three slots are assigned in setData and sent back to the
         * listener when the matching slot is tapped.
         */
        private OpType opType;

        @BindView(R.id.txt_op2)
        TextView op2;
        private OpType op2Type;

        @BindView(R.id.txt_op3)
        TextView op3;
        private OpType op3Type;

        @BindView(R.id.divider_ops)
        View divider;
        @BindView(R.id.divider_ops2)
        View divider2;

        private PackagingInfo data;
        private OnOpClickListener onOpClickListener;
        private OnItemClickListener onItemClickListener;
        private String userMobile;
        private boolean isMine;

        public ViewHolder(PackagingItem itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void setOnOpClickListener(OnOpClickListener onOpClickListener) {
            this.onOpClickListener = onOpClickListener;
        }

        @Override
        public void setData(PackagingInfo data) {
            Log.d("Data", data + "");
            this.data = data;
            time.setText(data.getMakeTime());
            blNo.setText(itemView.getContext().getString(R.string.blno_format, data.getBlNo()));
            if (data.getBoxNo() != null && !data.getBoxNo().isEmpty()) {
                boxNo.setText(itemView.getContext().getString(R.string.box_no_format, data.getBoxNo()));
            } else {
                boxNo.setText(R.string.box_no_wait_to_input);
            }
            if (data.getDispatchRecord() != null) {
                if (data.getDispatchRecord().getContactName() == null) {
                    // Missing contact parts are replaced by empty strings on the record itself, so
                    // the formatted contact line gets no null values.
                    data.getDispatchRecord().setContactName("");
                }
                if (data.getDispatchRecord().getContactPhone() == null) {
                    data.getDispatchRecord().setContactPhone("");
                }
                operatorInfo.setVisibility(View.VISIBLE);
                operatorInfo.setText(itemView.getContext().getString(R.string.packaging_contacter_info, data.getDispatchRecord().getContactName(), data.getDispatchRecord().getContactPhone()));
            } else {
                operatorInfo.setVisibility(View.GONE);
            }
            // Buttons are collected in display order: Confirm, then Prerecord, then Map. Each is
            // added at most once, so no more than three result, matching the three slots.
            List<String> ops = new ArrayList<>();
            List<OpType> opTypes = new ArrayList<>();
            // confirm op, only for the assigned driver on their own list
            if (data.getSendCarStatus() != null && data.getSendCarStatus() == 2) {
                // Besides send-car status 2, Confirm needs a null or zero sign status, a packaging
                // status from 0 to 5, and the user as this record's driver in the mine list.
                if (data.getSignStatus() == null || data.getSignStatus() == 0) {
                    if (data.getPackagingStatus() != null && data.getPackagingStatus() >= 0 && data.getPackagingStatus() < 6) {
                        if (isMine && userMobile != null && userMobile.equals(data.getDriverPhone())) {
                            // confirm
                            ops.add(itemView.getContext().getString(R.string.confirm));
                            opTypes.add(OpType.Confirm);
                        }
                    }
                }
            }
            // Outside the mine list each status shows its own text. In the mine list, statuses -3
            // and 5 to 8, and 3 or 4 unless send-car status is 2, show sent_to_others when the
            // driver phone differs from the user's mobile. Statuses -2 to 2 skip this test.
            Integer status = data.getPackagingStatus();
            if (status != null) {
                switch (status) {
                    case -3:
                        // prerecord reversed
                        if (!isMine || (userMobile != null && userMobile.equals(data.getDriverPhone()))) {
                            state.setText(R.string.prerecord_reversed);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    case -2:
                        // transfered to others
                        state.setText(R.string.transfered);
                        break;
                    case -1:
                        // cancelled
                        state.setText(R.string.canceled);
                        break;
                    case 0:
                        // new
                        state.setText(R.string.newal);
                        break;
                    case 1:
                        // transed
                        state.setText(R.string.transed);
                        break;
                    case 2:
                        // confirmed
                        state.setText(R.string.confirmed);
                        break;
                    case 3:
                    case 4:
                        // A null send-car status counts as not yet at 2, as in the test above.
                        if (data.getSendCarStatus() != null && data.getSendCarStatus() == 2) {
                            state.setText(R.string.uploaded);
                        } else {
                            if (!isMine || (userMobile != null && userMobile.equals(data.getDriverPhone()))) {
                                state.setText(R.string.car_sended);
                            } else {
                                state.setText(R.string.sent_to_others);
                            }
                        }
                        break;
                    case 5:
                        // wait to prerecord
                        if (!isMine) {
                            state.setText(R.string.wait_prerecord);
                        } else if (userMobile != null && userMobile.equals(data.getDriverPhone())) {
                            state.setText(R.string.wait_prerecord);
                            // prerecord
                            ops.add(itemView.getContext().getString(R.string.prerecord));
                            opTypes.add(OpType.Prerecord);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    case 6:
                        // prerecord has send
                        if (!isMine || (userMobile != null && userMobile.equals(data.getDriverPhone()))) {
                            state.setText(R.string.prorecord_send);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    case 7:
                        // prerecord finished
                        if (!isMine || (userMobile != null && userMobile.equals(data.getDriverPhone()))) {
                            state.setText(R.string.prerecord_finished);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    case 8:
                        // write off finished
                        if (!isMine || (userMobile != null && userMobile.equals(data.getDriverPhone()))) {
                            state.setText(R.string.write_offed);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    // Any other status code clears the state text.
                    default:
                        state.setText("");
                }
            }
            // show map if necessary
            if (data.getPackagingStatus() != null && data.getPackagingStatus() >= 3 && data.getPackagingStatus() < 8 && data.getCarPlateNo() != null && !data.getCarPlateNo().isEmpty()) {
                // Car position is offered for packaging statuses 3 to 7 when a plate number is
                // present; for example, status 4 with a plate adds a Map button.
                ops.add(itemView.getContext().getString(R.string.car_position));
                opTypes.add(OpType.Map);
            }
            // Example: status 5 with send-car status 2, sign status 0, a plate, the mine list and
            // a matching driver yields Confirm, Prerecord and Map, filling all three slots and
            // showing both dividers. Status 4 with send-car status 1, a plate and the general list
            // yields only Map in the first slot, hiding op2, op3 and both dividers.
            TextView[] views = new TextView[]{op, op2, op3};
            // The first slot has no divider, so its entry is null; divider follows op2's
            // visibility and divider2 follows op3's.
            View[] dividers = new View[]{null, divider, divider2};
            for (int i = 0; i < views.length; i += 1) {
                int visibility = View.GONE;
                if (i < ops.size()) {
                    views[i].setText(ops.get(i));
                    if (i == 0) {
                        opType = opTypes.get(i);
                    } else if (i == 1) {
                        op2Type = opTypes.get(i);
                    } else {
                        op3Type = opTypes.get(i);
                    }
                    visibility = View.VISIBLE;
                }
                views[i].setVisibility(visibility);
                if (dividers[i] != null) {
                    dividers[i].setVisibility(visibility);
                }
            }
        }

        @OnClick(R.id.txt_op)
        void onOpClick() {
            if (onOpClickListener != null) {
                // Sends slot index 0 with the type recorded for the first slot at the last setData
                // call.
                onOpClickListener.onOpClick(0, opType, data);
            }
        }

        @OnClick(R.id.txt_op2)
        void onOp2Click() {
            if (onOpClickListener != null) {
                onOpClickListener.onOpClick(1, op2Type, data);
            }
        }

        @OnClick(R.id.txt_op3)
        void onOp3Click() {
            if (onOpClickListener != null) {
                onOpClickListener.onOpClick(2, op3Type, data);
            }
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * A tap anywhere on the row reports the record last bound to this holder.
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data);
            }
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setMine(boolean mine) {
            isMine = mine;
        }
    }

    /**
     * Receives the tapped slot index from 0 to 2, the action set for that slot, and its record.
     */
    public interface OnOpClickListener {
        void onOpClick(int opIndex, OpType opType, PackagingInfo data);
    }

    public interface OnItemClickListener {
        void onItemClick(PackagingInfo data);
    }

    /**
     * Action kinds a slot can carry; setData assigns Prerecord, Confirm and Map.
     */
    public enum OpType {
        Prerecord, Confirm, Map, Statement,
    }
}
