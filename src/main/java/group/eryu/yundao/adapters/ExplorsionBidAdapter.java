/*
 * Turns each ExplosionBidInfo into one row of layout_explorsion_bid_item. The texts that every row
 * shows are set first, then the optional box and transport labels. The listType field then decides
 * which buttons, status text, quote and colours the row shows. The isGray check runs last and can
 * hide the bid button whatever the mode chose. Taps on btn_go_bid and btn_go_explore are
 * registered with addOnClickListener, so the host receives them through the adapter's child-click
 * callback.
 */
package group.eryu.yundao.adapters;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import group.eryu.yundao.R;
import group.eryu.yundao.entities.ExplosionBidInfo;

/**
 * @PackageName: group.eryu.yundao.adapters
 * @Description: 抢单Item
 */
public class ExplorsionBidAdapter extends BaseQuickAdapter<ExplosionBidInfo, BaseViewHolder> {

    // 0 获取抢单界面，1 我的投标界面，2 我的失标界面,3 我的任务界面, 4 我的完成任务界面
    public static final int LIST_TYPE_GET = 0;
    public static final int LIST_TYPE_MY_BIDDING = 1;
    public static final int LIST_TYPE_MY_FAIL = 2;
    public static final int LIST_TYPE_MINE = 3;
    public static final int LIST_TYPE_FINISH = 4;

    /**
     * Screen mode shared by every row, 0 to 4 as listed above. Writing the field directly does not
     * redraw rows that are already bound; setListType does.
     */
    public int listType = LIST_TYPE_GET;

    public ExplorsionBidAdapter() {
        super(R.layout.layout_explorsion_bid_item);
    }

    public void setListType(int listType) {
        this.listType = listType;
        // Rows already on screen were bound under the old mode, so all of them are rebound with
        // the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExplosionBidInfo item) {
        // These texts are written on every bind, whatever the mode. Only the weight gets a prefix,
        // so a weight of 20 shows as "重量：20".
        helper.setText(R.id.tv_take_box, item.takeBox)
              .setText(R.id.tv_goback_box, item.gobackBox)
              .setText(R.id.tv_store_address, item.storeAddress)
              .setText(R.id.tv_box_type, item.box)
              .setText(R.id.tv_box_size, item.size)
              .setText(R.id.tv_box_weight, "重量：" + item.sigCargoWeight)
              .setText(R.id.tv_make_box_time, item.makeboxTime)
              .setText(R.id.tv_make_box_detail, item.remark)
              .setText(R.id.tv_order_text, item.orderNo)
              .setText(R.id.tv_task_text, item.taskNo);

        // In BaseViewHolder, setGone(id, false) sets a view to GONE and true makes it VISIBLE.
        // With no zcBox, both the hint and its value disappear.
        if (item.zcBox == null) {
            helper.setGone(R.id.tv_zxbox_hint, false)
                  .setGone(R.id.tv_zcbox_text, false);
        } else {
            String zcLabel = mContext.getString(R.string.zxbox_box);
            // Only "1" selects the unbox label. Any other non-null value, such as "0" or "", keeps
            // the box label.
            if (item.zcBox.equals("1")) {
                zcLabel = mContext.getString(R.string.zxbox_unbox);
            }
            helper.setText(R.id.tv_zcbox_text, zcLabel)
                  .setGone(R.id.tv_zxbox_hint, true)
                  .setGone(R.id.tv_zcbox_text, true);
        }

        if (item.transport == null) {
            helper.setGone(R.id.tv_transport_hint, false)
                  .setGone(R.id.tv_transport_text, false);
        } else {
            // Values "2", "3" and "4" each get their own string. "1" and any value not listed fall
            // back to transport_1.
            String transportType = mContext.getString(R.string.transport_1);
            if (item.transport.equals("2")) {
                transportType = mContext.getString(R.string.transport_2);
            } else if (item.transport.equals("3")) {
                transportType = mContext.getString(R.string.transport_3);
            } else if (item.transport.equals("4")) {
                transportType = mContext.getString(R.string.transport_4);
            }
            helper.setText(R.id.tv_transport_text, transportType)
                  .setGone(R.id.tv_transport_hint, true)
                  .setGone(R.id.tv_transport_text, true);
        }

        // A listType outside 0 to 4 matches no case, so the buttons and status views keep whatever
        // state the view already had.
        switch (listType) {
            // The bid button stays visible with the edit label and is clickable. The driver's
            // quote and the in-progress status are shown in red.
            case LIST_TYPE_MY_BIDDING:
                // 我正在投标界面（未出结果时editbid ）
                helper.setGone(R.id.btn_go_bid, true)
                      .setGone(R.id.btn_go_explore, false)
                      .setGone(R.id.tv_bid_status, true)
                      .setGone(R.id.tv_bid_quote, true)
                      .setText(R.id.btn_go_bid, R.string.bid_status_edit)
                      .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_red))
                      .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_red))
                      .setText(R.id.tv_bid_status, R.string.bid_status_ing)
                      .setText(R.id.tv_bid_quote, item.quote)
                      .addOnClickListener(R.id.btn_go_bid);
                break;
            // Both buttons are hidden and no click is registered. The failed status and the quote
            // use the disabled colour.
            case LIST_TYPE_MY_FAIL:
                // 我失标了
                helper.setGone(R.id.btn_go_bid, false)
                      .setGone(R.id.btn_go_explore, false)
                      .setGone(R.id.tv_bid_status, true)
                      .setGone(R.id.tv_bid_quote, true)
                      .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_disable))
                      .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_disable))
                      .setText(R.id.tv_bid_status, R.string.bid_status_fail)
                      .setText(R.id.tv_bid_quote, item.quote);
                break;
            // A won task shows the success status and the quote in green, with no action buttons.
            case LIST_TYPE_MINE:
                // 任务界面
                helper.setGone(R.id.btn_go_bid, false)
                      .setGone(R.id.btn_go_explore, false)
                      .setGone(R.id.tv_bid_status, true)
                      .setGone(R.id.tv_bid_quote, true)
                      .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_green))
                      .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_green))
                      .setText(R.id.tv_bid_status, R.string.bid_status_success)
                      .setText(R.id.tv_bid_quote, item.quote);
                break;
            // btn_go_bid gets the statement-request label here, but whether it shows is decided by
            // statementStatus below.
            case LIST_TYPE_FINISH:
                // 我完成的任务
                helper.setText(R.id.btn_go_bid, mContext.getString(R.string.request_statement))
                      .setGone(R.id.btn_go_explore, false)
                      .setGone(R.id.tv_bid_status, true)
                      .setGone(R.id.tv_bid_quote, true)
                      .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_green))
                      .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_green))
                      .setText(R.id.tv_bid_status, R.string.bid_status_success)
                      .setText(R.id.tv_bid_quote, item.quote)
                      .addOnClickListener(R.id.btn_go_bid);

                // A null is stored back into the item as "0", so later binds see "0" as well.
                // Switching on a null String would throw a NullPointerException.
                if (item.statementStatus == null) {
                    item.statementStatus = "0";
                }
                // Status "0" (not yet filed) and "2" (failed) show the statement button. Status
                // "1" (accepted) and "3" (in progress) hide it.
                switch (item.statementStatus) {
                    case "0":
                        // 未申报对账
                        helper.setText(R.id.tv_bid_status, R.string.bid_status_statement_not)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_disable))
                              .setGone(R.id.btn_go_bid, true);
                        break;
                    case "1":
                        // 申报对账成功
                        helper.setText(R.id.tv_bid_status, R.string.bid_status_statement_ok)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_green))
                              .setGone(R.id.btn_go_bid, false);
                        break;
                    case "2":
                        // 申报对账失败
                        helper.setText(R.id.tv_bid_status, R.string.bid_status_statement_fail)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_red))
                              .setGone(R.id.btn_go_bid, true);
                        break;
                    case "3":
                        // 申报中
                        helper.setText(R.id.tv_bid_status, R.string.bid_status_statement_ing)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.colorHint))
                              .setGone(R.id.btn_go_bid, false);
                        break;
                    // For any other value, the success text and green colour set above remain, and
                    // the button's visibility is left as the view already had it.
                    default:
                        break;
                }
                break;
            // The row starts with only the bid button shown. The price and tsDriverQuote checks
            // below then adjust it.
            case LIST_TYPE_GET:
                //抢单界面
                helper.setGone(R.id.btn_go_bid, true).setGone(R.id.btn_go_explore, false).setGone(R.id.tv_bid_status, false).setGone(R.id.tv_bid_quote, false)
                      .addOnClickListener(R.id.btn_go_bid);

                // With a price, the explore button becomes visible and clickable, and the quote
                // view shows that price.
                if (item.price != null) {
                    helper.setGone(R.id.btn_go_explore, true).addOnClickListener(R.id.btn_go_explore).setText(R.id.tv_bid_quote, item.price).setGone(R.id.tv_bid_quote, true);
                }

                // Once the driver has quoted, the explore button is hidden and the driver's own
                // quote replaces the price. The red in-progress look is the default, used for
                // example when status is 1 or any unlisted value.
                if (item.tsDriverQuote != null) {
                    //司机已投标
                    helper.setGone(R.id.btn_go_bid, true)
                          .setGone(R.id.tv_bid_status, true)
                          .setGone(R.id.tv_bid_quote, true)
                          .setGone(R.id.btn_go_explore, false)
                          .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_red))
                          .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_red))
                          .setText(R.id.tv_bid_status, R.string.bid_status_ing)
                          .setText(R.id.tv_bid_quote, item.tsDriverQuote.quote)
                          .setText(R.id.btn_go_bid, R.string.bid_status_edit);

                    // Status 1 keeps the edit button. Status 2 and 3 hide it and switch to the
                    // failed or success colours.
                    if (item.tsDriverQuote.status == 1) {
                        //未处理编辑
                        helper.setText(R.id.btn_go_bid, R.string.bid_status_edit)
                              .setText(R.id.tv_bid_status, R.string.bid_status_ing)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_red))
                              .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_red))
                              .setGone(R.id.btn_go_bid, true);
                    } else if (item.tsDriverQuote.status == 2) {
                        //抢单失败
                        helper.setText(R.id.tv_bid_status, R.string.bid_status_fail)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_disable))
                              .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_disable))
                              .setGone(R.id.btn_go_bid, false);
                    } else if (item.tsDriverQuote.status == 3) {
                        //抢单成功
                        helper.setText(R.id.tv_bid_status, R.string.bid_status_success)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_green))
                              .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_green))
                              .setGone(R.id.btn_go_bid, false);
                    }
                } else {
                    // With no driver quote, status 2 offers the commit button in red and status 3
                    // shows another driver's win in green. Any other status keeps the state left
                    // by the price check.
                    if (item.status == 2) {
                        // 竞标
                        helper.setText(R.id.tv_bid_status, R.string.bid_status_ing)
                              .setText(R.id.btn_go_bid, R.string.go_bid_commit)
                              .setText(R.id.tv_bid_quote, item.price)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_red))
                              .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_red))
                              .setGone(R.id.btn_go_bid, true)
                              .setGone(R.id.btn_go_explore, false)
                              .setGone(R.id.tv_bid_status, true)
                              .setGone(R.id.tv_bid_quote, true);
                    } else if (item.status == 3) {
                        helper.setText(R.id.tv_bid_status, R.string.bid_status_other_success)
                              .setText(R.id.tv_bid_quote, item.price)
                              .setTextColor(R.id.tv_bid_status, ContextCompat.getColor(mContext, R.color.main_green))
                              .setTextColor(R.id.tv_bid_quote, ContextCompat.getColor(mContext, R.color.main_green))
                              .setGone(R.id.btn_go_bid, false)
                              .setGone(R.id.btn_go_explore, false)
                              .setGone(R.id.tv_bid_status, true)
                              .setGone(R.id.tv_bid_quote, true);
                    }
                }
                break;
        }

        // This runs after the switch in every mode. "1" hides the bid button even where a case
        // above made it visible, and shows tv_disable; any other value, including null, hides
        // tv_disable.
        if (item.isGray != null && item.isGray.equals("1")) {
            helper.setGone(R.id.btn_go_bid, false);
            helper.setGone(R.id.tv_disable, true);
        } else {
            helper.setGone(R.id.tv_disable, false);
        }
    }
}
