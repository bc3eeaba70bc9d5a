package group.eryu.yundao.entities;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A withdrawal request. amount is in yuan; type 0 is cash, others fuel cost; status -1 cancelled, 0 pending, 1 paid, 2 refused.
 */
public class WithdrawRequest {

    private Date createDate;
    /**
     * Yuan, not cents as in the recharge classes, so do not divide by 100. BigDecimal keeps a
     * value like 12.50 exact.
     */
    private BigDecimal amount;
    /**
     * Primitive, so an unset type reads 0, which counts as cash.
     */
    private int type;
    /**
     * Boxed, so a null status matches none of the four listed states.
     */
    private Integer status;

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
