/*
 * Turns packaging records into list rows, each showing a time, bill number, box number, optional
 * contact line, a status label and up to three action buttons. The adapter hands its isMine flag
 * and userMobile to every holder before calling setData, which reads both. setData derives the
 * label and an ordered list of actions from packaging status, send-car status, sign status and
 * whether the record's driver phone equals userMobile. Each shown button gets its OpType as its
 * view tag, and clicks on all three buttons are registered with the adapter as child clicks, so a
 * listener can read the tag to tell the actions apart.
 */
package group.eryu.yundao.adapters;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import group.eryu.yundao.R;
import group.eryu.yundao.entities.PackagingInfo;

import java.util.ArrayList;
import java.util.List;

public class PackagingFixListAdapter extends BaseQuickAdapter<PackagingInfo, PackagingFixListAdapter.PackagingViewHolder> {

    /**
     * Compared with each record's driver phone; while it is null no record counts as the user's
     * own, so no Confirm or Prerecord action appears.
     */
    private String userMobile;

    public PackagingFixListAdapter() {
        super(R.layout.view_packaging_item);
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * When false, labels ignore the driver phone and Confirm and Prerecord are never offered.
     */
    private boolean isMine = false;

    public void setMine(boolean mine) {
        this.isMine = mine;
    }

    /**
     * Holders are recycled, so the flag and phone are pushed on every bind, and they must be set
     * before setData because setData reads them.
     */
    @Override
    protected void convert(PackagingViewHolder helper, PackagingInfo item) {
        helper.setMine(isMine);
        helper.setUserMobile(userMobile);
        helper.setData(item);
        helper.addOnClickListener(R.id.txt_op);
        helper.addOnClickListener(R.id.txt_op2);
        helper.addOnClickListener(R.id.txt_op3);
    }

    public static class PackagingViewHolder extends BaseViewHolder {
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
        @BindView(R.id.txt_op2)
        TextView op2;
        @BindView(R.id.txt_op3)
        TextView op3;
        @BindView(R.id.divider_ops)
        View divider;
        @BindView(R.id.divider_ops2)
        View divider2;
        int res = R.layout.view_packaging_item;
        /**
         * Each holds the action for one button slot and is assigned only when that slot gets an
         * action; otherwise it keeps its last value, which is still written to the hidden button's
         * tag.
         */
        private OpType opType;
        private OpType op2Type;
        private OpType op3Type;

        private PackagingInfo data;

        private boolean isMine;
        private String userMobile;

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setMine(boolean mine) {
            isMine = mine;
        }

        public PackagingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * data must be non-null: the log line tolerates null, but the first getter call does not.
         */
        public void setData(PackagingInfo data) {
            Log.d("Data", data+"");
            this.data = data;
            time.setText(data.getMakeTime());
            blNo.setText(itemView.getContext().getString(R.string.blno_format, data.getBlNo()));

            // A null or empty box number shows a placeholder text instead of the formatted number.
            if (data.getBoxNo() != null && !data.getBoxNo().isEmpty()) {
                boxNo.setText(itemView.getContext().getString(R.string.box_no_format, data.getBoxNo()));
            } else {
                boxNo.setText(R.string.box_no_wait_to_input);
            }

            // Null contact name or phone is replaced with "" on the record itself, so the
            // formatted line never shows "null" and later binds of the same record see the empty
            // strings.
            if (data.getDispatchRecord() != null) {
                if (data.getDispatchRecord().getContactName() == null) {
                    data.getDispatchRecord().setContactName("");
                }
                if (data.getDispatchRecord().getContactPhone() == null) {
                    data.getDispatchRecord().setContactPhone("");
                }
                operatorInfo.setVisibility(View.VISIBLE);
                operatorInfo.setText(itemView.getContext().getString(R.string.packaging_contacter_info,
                        data.getDispatchRecord().getContactName(),
                        data.getDispatchRecord().getContactPhone()));
            } else {
                operatorInfo.setVisibility(View.GONE);
            }
            // Parallel lists: entry i of ops is the text and entry i of opTypes the action for
            // button i, so the order of the adds decides which button shows what.
            List<String> ops = new ArrayList<>();
            List<OpType> opTypes = new ArrayList<>();
            // Confirm is offered only when the car was sent (send status 2), the record is
            // unsigned (null or 0), the packaging status is 0 to 5, and in mine mode the driver
            // phone matches userMobile.
            if (data.getSendCarStatus() != null && data.getSendCarStatus() == 2
                    && (data.getSignStatus() == null || data.getSignStatus() == 0)
                    && data.getPackagingStatus() != null && data.getPackagingStatus() >= 0 && data.getPackagingStatus() < 6) {
                if (isMine && userMobile != null && userMobile.equals(data.getDriverPhone())) {
                    ops.add(itemView.getContext().getString(R.string.confirm));
                    opTypes.add(OpType.Confirm);
                }
            }
            // With a null packaging status the label is not set at all, so a recycled row keeps
            // its previous text.
            if (data.getPackagingStatus() != null) {
                switch (data.getPackagingStatus()) {
                    // In mine mode, a record whose driver phone differs from userMobile gets the
                    // sent-to-others label; this check repeats for -3, 3/4, 5, 6, 7 and 8, while
                    // -2 to 2 ignore it.
                    case -3:
                        if (!isMine) {
                            state.setText(R.string.prerecord_reversed);
                            break;
                        }
                        if (userMobile != null && userMobile.equals(data.getDriverPhone())) {
                            state.setText(R.string.prerecord_reversed);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    case -2:
                        state.setText(R.string.transfered);
                        break;
                    case -1:
                        state.setText(R.string.canceled);
                        break;
                    case 0:
                        state.setText(R.string.newal);
                        break;
                    case 1:
                        state.setText(R.string.transed);
                        break;
                    case 2:
                        state.setText(R.string.confirmed);
                        break;
                    case 3:
                    // Statuses 3 and 4 show "uploaded" once the send status is 2; otherwise they
                    // follow the same mine-mode driver check as the other statuses.
                    case 4:
                        if (data.getSendCarStatus() != null && data.getSendCarStatus() == 2) {
                            state.setText(R.string.uploaded);
                        } else {
                            if (!isMine) {
                                state.setText(R.string.car_sended);
                                break;
                            }
                            if (userMobile != null && userMobile.equals(data.getDriverPhone())) {
                                state.setText(R.string.car_sended);
                            } else {
                                state.setText(R.string.sent_to_others);
                            }
                        }
                        break;
                    case 5:
                        if (!isMine) {
                            state.setText(R.string.wait_prerecord);
                            break;
                        }
                        // Prerecord is added after any Confirm. Example: status 5, send status 2,
                        // sign null, matching phone and a plate number gives Confirm, Prerecord,
                        // Map on the three buttons.
                        if (userMobile != null && userMobile.equals(data.getDriverPhone())) {
                            state.setText(R.string.wait_prerecord);
                            ops.add(itemView.getContext().getString(R.string.prerecord));
                            opTypes.add(OpType.Prerecord);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    case 6:
                        if (!isMine) {
                            state.setText(R.string.prorecord_send);
                            break;
                        }
                        if (userMobile != null && userMobile.equals(data.getDriverPhone())) {
                            state.setText(R.string.prorecord_send);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    case 7:
                        if (!isMine) {
                            state.setText(R.string.prerecord_finished);
                            break;
                        }
                        if (userMobile != null && userMobile.equals(data.getDriverPhone())) {
                            state.setText(R.string.prerecord_finished);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    case 8:
                        if (!isMine) {
                            state.setText(R.string.write_offed);
                            break;
                        }
                        if (userMobile != null && userMobile.equals(data.getDriverPhone())) {
                            state.setText(R.string.write_offed);
                        } else {
                            state.setText(R.string.sent_to_others);
                        }
                        break;
                    // Unknown status codes clear the label.
                    default:
                        state.setText("");
                }
            }

            // Map is added for statuses 3 to 7 with a non-empty plate number. Confirm needs a
            // status below 6 and Prerecord only comes with 5, so at most three actions ever arise
            // and the three buttons always suffice.
            if (data.getPackagingStatus() != null && data.getPackagingStatus() >= 3 && data.getPackagingStatus() < 8) {
                if (data.getCarPlateNo() != null && !data.getCarPlateNo().isEmpty()) {
                    ops.add(itemView.getContext().getString(R.string.car_position));
                    opTypes.add(OpType.Map);
                }
            }

            TextView opBtns[] = {op, op2, op3};
            // The first slot has no divider, hence null; divider i separates button i from the one
            // before it. Example: two actions show op, divider and op2, and hide divider2 and op3.
            View dividers[] = {null, divider, divider2};
            for (int i = 0; i < opBtns.length; i++) {
                int vis = View.GONE;
                if (i < ops.size()) {
                    opBtns[i].setText(ops.get(i));
                    if (i == 0) {
                        this.opType = opTypes.get(i);
                    } else if (i == 1) {
                        this.op2Type = opTypes.get(i);
                    } else {
                        this.op3Type = opTypes.get(i);
                    }
                    vis = View.VISIBLE;
                }

                opBtns[i].setVisibility(vis);
                if (dividers[i] != null)
                    dividers[i].setVisibility(vis);
            }
            // Tags are set after the loop so each button carries its slot's action for the
            // child-click listener to read.
            op.setTag(opType);
            op2.setTag(op2Type);
            op3.setTag(op3Type);
        }
    }

    /**
     * Actions a button can carry as its view tag.
     */
    public enum OpType {
        Prerecord,
        Confirm,
        Map,
        Statement
    }

}
