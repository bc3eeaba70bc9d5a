/*
 * Renders bid records with BaseQuickAdapter using one row layout: convert fills the detail texts,
 * then shows or hides the bid controls according to listType. The same adapter serves several
 * lists, and callers pick one with setListType, which redraws every row. Taps on the bid button go
 * through the library's child click mechanism, registered with addOnClickListener.
 */
package group.eryu.yundao.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import group.eryu.yundao.R;
import group.eryu.yundao.entities.ExplosionBidInfo;

public class DriverQuotesAdapter extends BaseQuickAdapter<ExplosionBidInfo, BaseViewHolder> {

    public static final int LIST_TYPE_GET = 0;    //可报价
    public static final int LIST_TYPE_MY_BIDDING =1; //我的竞标中
    public static final int LIST_TYPE_MY_FAIL =2; //我的竞标失败

    public static final int LIST_TYPE_MINE =3;  //司机爆仓单


    /**
     * Read on every convert call and defaults to the quotable list; values outside 0 to 3 leave
     * visibility as the layout or an earlier bind left it.
     */
    public int listType = LIST_TYPE_GET;


    public DriverQuotesAdapter() {
        super(R.layout.layout_explorsion_bid_item);
    }

    public void setListType(int listType) {
        this.listType = listType;
        // Needed because existing rows pick up the new mode only when they are rebound.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExplosionBidInfo item) {
        // addOnClickListener registers the bid button so its taps reach the adapter's item child
        // click listener instead of the row click.
        helper.setText(R.id.tv_take_box, item.takeBox)
                .setText(R.id.tv_goback_box, item.gobackBox)
                .setText(R.id.tv_store_address, item.storeAddress)
                .setText(R.id.tv_box_type, item.box)
                .setText(R.id.tv_box_size, item.size)
                .setText(R.id.tv_box_weight, item.sigCargoWeight)
                .setText(R.id.tv_make_box_time, item.makeboxTime)
                .setText(R.id.tv_make_box_detail, item.remark)
                .addOnClickListener(R.id.btn_go_bid);


        // setGone with true shows a view and with false hides it: the quotable list shows only the
        // bid button, while the other modes hide it and show status and quote text colored
        // main_red, main_disable or main_green.
        switch (listType){
            case LIST_TYPE_GET:
                helper.setGone(R.id.btn_go_bid,true)
                .setGone(R.id.tv_bid_status,false)
                .setGone(R.id.tv_bid_quote,false);
                break;
            case LIST_TYPE_MY_BIDDING:
                helper.setGone(R.id.btn_go_bid,false)
                        .setGone(R.id.tv_bid_status,true)
                        .setGone(R.id.tv_bid_quote,true)
                        .setTextColor(R.id.tv_bid_status,ContextCompat.getColor(mContext,R.color.main_red))
                        .setTextColor(R.id.tv_bid_quote,ContextCompat.getColor(mContext,R.color.main_red));;
                break;
            case LIST_TYPE_MY_FAIL:
                helper.setGone(R.id.btn_go_bid,false)
                        .setGone(R.id.tv_bid_status,true)
                        .setGone(R.id.tv_bid_quote,true)
                        .setTextColor(R.id.tv_bid_status,ContextCompat.getColor(mContext,R.color.main_disable))
                        .setTextColor(R.id.tv_bid_quote,ContextCompat.getColor(mContext,R.color.main_disable));
                break;
            case LIST_TYPE_MINE:
                helper.setGone(R.id.btn_go_bid,false)
                        .setGone(R.id.tv_bid_status,true)
                        .setGone(R.id.tv_bid_quote,true)
                        .setTextColor(R.id.tv_bid_status,ContextCompat.getColor(mContext,R.color.main_green))
                        .setTextColor(R.id.tv_bid_quote,ContextCompat.getColor(mContext,R.color.main_green));;
                break;
            default:
        }
    }
}
