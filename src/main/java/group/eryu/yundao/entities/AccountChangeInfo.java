/*
 * Holds one account change row with plain getters and setters.
 */
package group.eryu.yundao.entities;

import java.util.Date;

/**
 * One account change row. changecount is in cents.
 */
public class AccountChangeInfo {

    private Date createDate;
    private int changetype;
    /**
     * Boxed, so an absent amount stays null; for example, 1250 means 12.50. changetype is a
     * primitive and reads 0 when never set.
     */
    private Integer changecount;

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setChangetype(int changetype) {
        this.changetype = changetype;
    }

    public int getChangetype() {
        return changetype;
    }

    public void setChangecount(Integer changecount) {
        this.changecount = changecount;
    }

    public Integer getChangecount() {
        return changecount;
    }
}
