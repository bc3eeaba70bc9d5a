/*
 * Carries one statement request with its creator, dates, status codes and fee amounts, each
 * through a plain getter and setter. Fees and total are BigDecimal, and nothing here computes or
 * checks the total.
 */
package group.eryu.yundao.entities;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A statement request: freight, toll and other fees (each fee with two attachment URLs) and their
 * total. Amounts are in yuan, not cents.
 */
public class JformStatementRequestPage {

    /**
     * Fields start null, and no setter checks its argument.
     */
    private String id;
    private String username;
    private String createName;
    /**
     * The Date getters return the stored object itself, so changing that object changes this
     * record.
     */
    private Date createDate;
    /**
     * Compare amounts with compareTo, not equals, because equals also compares scale: 12.5 and
     * 12.50 are unequal under equals, but compareTo gives 0.
     */
    private BigDecimal total;
    /**
     * Boxed statuses may be null, so unboxing one into an int throws NullPointerException when it
     * is absent.
     */
    private Integer requestStatus;
    /**
     * termStatus and termDate are set separately, and nothing here keeps them consistent.
     */
    private Integer termStatus;
    private Date termDate;
    private BigDecimal freight;
    private BigDecimal tollFee;
    /**
     * Each fee has two attachment URLs: these two belong to tollFee, and otherAttach1 and
     * otherAttach2 belong to otherFee.
     */
    private String tollAttach1;
    private String tollAttach2;
    /**
     * Names the kind of fee held in otherFee.
     */
    private String otherName;
    private BigDecimal otherFee;
    private String otherAttach1;
    private String otherAttach2;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Stored as given; the setter does not check it against freight, tollFee and otherFee.
     */
    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setTermStatus(Integer termStatus) {
        this.termStatus = termStatus;
    }

    public Integer getTermStatus() {
        return termStatus;
    }

    public void setTermDate(Date termDate) {
        this.termDate = termDate;
    }

    public Date getTermDate() {
        return termDate;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setTollFee(BigDecimal tollFee) {
        this.tollFee = tollFee;
    }

    public BigDecimal getTollFee() {
        return tollFee;
    }

    public void setTollAttach1(String tollAttach1) {
        this.tollAttach1 = tollAttach1;
    }

    public String getTollAttach1() {
        return tollAttach1;
    }

    public void setTollAttach2(String tollAttach2) {
        this.tollAttach2 = tollAttach2;
    }

    public String getTollAttach2() {
        return tollAttach2;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherFee(BigDecimal otherFee) {
        this.otherFee = otherFee;
    }

    public BigDecimal getOtherFee() {
        return otherFee;
    }

    public void setOtherAttach1(String otherAttach1) {
        this.otherAttach1 = otherAttach1;
    }

    public String getOtherAttach1() {
        return otherAttach1;
    }

    public void setOtherAttach2(String otherAttach2) {
        this.otherAttach2 = otherAttach2;
    }

    public String getOtherAttach2() {
        return otherAttach2;
    }
}
