/*
 * Holds one prepayment application with its amount, payment type, note, bank receipt image, the
 * operator and auditor with their times and phone numbers, the reject type and message, and the
 * review status. The accessors come before the field declarations, which Java allows because
 * fields are visible anywhere in the class. Most values are Strings, but payType, status and
 * yuluType are primitive ints and createDate is a Date. toString gathers all of them, yuluType
 * included, into one line.
 */
package group.eryu.yundao.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * 预付申请
 * 
 * @Title: Entity
 * @Description:预收款记录
 */
public class Prerecord implements Serializable {
	public void setOperatorDate(String operatorDate) {
		this.operatorDate = operatorDate;
	}

	public String getOperatorDate() {
		return operatorDate;
	}

	/**
	 * The amount is kept as text, so arithmetic on it needs parsing first and the format is not
	 * checked here.
	 */
	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperator() {
		return operator;
	}

	/**
	 * Unset, payType reads 0, which is not among the values listed in the field's comment; readers
	 * must expect that case.
	 */
	public void setPayType(int payType) {
		this.payType = payType;
	}

	public int getPayType() {
		return payType;
	}

	public void setYutext(String yutext) {
		this.yutext = yutext;
	}

	public String getYutext() {
		return yutext;
	}

	/**
	 * Its codes are stored as a String, so they must be compared as text such as "1", not as the
	 * int 1.
	 */
	public void setRejecttype(String rejecttype) {
		this.rejecttype = rejecttype;
	}

	public String getRejecttype() {
		return rejecttype;
	}

	public void setRejectmsg(String rejectmsg) {
		this.rejectmsg = rejectmsg;
	}

	public String getRejectmsg() {
		return rejectmsg;
	}

	public void setAuditorDate(String auditorDate) {
		this.auditorDate = auditorDate;
	}

	public String getAuditorDate() {
		return auditorDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	/**
	 * Keeps the given Date reference itself; operatorDate, auditorDate and updateDate, in
	 * contrast, are Strings.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * A fresh Prerecord has status 0, the first state listed in the field's comment, until a
	 * setter changes it.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * 操作时间
	 */
	private String operatorDate;
	/**
	 * 预付款金额
	 */
	private String payPrice;
	/**
	 * 审核人
	 */
	private String auditor;
	/**
	 * 银行回单
	 */
	private String imgUrl;
	/**
	 * 操作人
	 */
	private String operator;
	/**
	 * 1.有金额预付款 2无金额预付款
	 */
	private int payType;
	/**
	 * 预付说明
	 */
	private String yutext;
	/**
	 * 驳回类型 1-余额不足 2-金额不符 3-其它
	 */
	private String rejecttype;
	/**
	 * 驳回信息
	 */
	private String rejectmsg;
	/**
	 * 审核时间
	 */
	private String auditorDate;
	/**
	 * 修改时间
	 */
	private String updateDate;
	/**
	 * 创建时间
	 */
	private Date createDate;
	/**
	 * 用户昵称(trade中获取)
	 */
	private String userName;
	/**
	 * 0-审核中 1-审核成功 2-审核驳回
	 */
	private int status;
	/**
	 * id(用户id)
	 */
	private String id;
	/**
	 * 审核人手机号
	 */
	private String auditorMobile;
    /**
     * 操作人手机号
     */
    private String operatorMobile;
	/**
	 * The two mobile fields are declared after the other fields, and their accessors come after
	 * those fields too.
	 */
	public String getAuditorMobile() {
		return auditorMobile;
	}

	public void setAuditorMobile(String auditorMobile) {
		this.auditorMobile = auditorMobile;
	}

	public String getOperatorMobile() {
		return operatorMobile;
	}

	public void setOperatorMobile(String operatorMobile) {
		this.operatorMobile = operatorMobile;
	}

	/**
	 * Quotes the String fields but not payType, createDate, status or yuluType; null Strings print
	 * as 'null'.
	 */
	@Override
	public String toString() {
		return  "Prerecord{" +
                "operatorDate='" + operatorDate + '\'' +
                ", payPrice='" + payPrice + '\'' +
                ", auditor='" + auditor + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", operator='" + operator + '\'' +
                ", payType=" + payType +
                ", yutext='" + yutext + '\'' +
                ", rejecttype='" + rejecttype + '\'' +
                ", rejectmsg='" + rejectmsg + '\'' +
                ", auditorDate='" + auditorDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", createDate=" + createDate +
                ", userName='" + userName + '\'' +
                ", status=" + status +
                ", id='" + id + '\'' +
                ", auditorMobile='" + auditorMobile + '\'' +
                ", operatorMobile='" + operatorMobile + '\'' +
                ", yuluType=" + yuluType +
                '}';
	}
	/**
	 * Declared after toString, which still reads it, since Java field visibility does not depend
	 * on declaration order; it defaults to 0.
	 */
	private int yuluType;

	public int getYuluType() {
		return yuluType;
	}

	public void setYuluType(int yuluType) {
		this.yuluType = yuluType;
	}
}
