package group.eryu.yundao.entities;

/**
 * Plain holder; bidBillings and orderCar are both ExplosionBidInfo and may point to the same
 * object or to different ones.
 */
public  class QuoteResult {

    /**
     * 任务编号
     */
    public String taskNo;

    /**
     * 名称
     */
    public String name;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 报价
     */
    public String quote;

    /**
     * 订单状态  10-供应商竞标 20-商务确认 30-客户体验 40-生成对账单 50-完成
     */
    public int status;

    /**
     * 对账单状态
     */
    public String statementStatus;

    public String id;

    /**
     * 招标信息
     */
    public ExplosionBidInfo bidBillings;

    public ExplosionBidInfo orderCar;

}
