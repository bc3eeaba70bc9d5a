package group.eryu.yundao.entities;

/**
 * A top-up option; count and givecount are in cents.
 */
public class RechargeOption {

    /**
     * Both values are cents, e.g. a count of 10000 is 100.00. Boxed, so either may be null.
     */
    private Integer count;
    private Integer givecount;

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }

    public void setGivecount(Integer givecount) {
        this.givecount = givecount;
    }

    public Integer getGivecount() {
        return givecount;
    }
}
