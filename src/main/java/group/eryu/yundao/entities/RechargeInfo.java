package group.eryu.yundao.entities;

import java.util.Date;

/**
 * One recharge record. money is in cents; chargeType 3 is a member charge.
 */
public class RechargeInfo {

    private Date createDate;
    /**
     * Cents: divide by 100 for display, e.g. 1250 is 12.50. Boxed, so it may be null, while
     * chargeType reads 0 when unset.
     */
    private Integer money;
    private int chargeType;

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Integer getMoney() {
        return money;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public int getChargeType() {
        return chargeType;
    }
}
