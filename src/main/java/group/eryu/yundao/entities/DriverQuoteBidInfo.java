/*
 * Bid record with public fields linking one quote to a task, order and order car, with the related
 * ExplosionBidInfo attached.
 */
package group.eryu.yundao.entities;

import java.io.Serializable;

public class DriverQuoteBidInfo implements Serializable {

	public String id;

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
	 * 车牌号
	 */
	public String carNo;

	/**
	 * 报价
	 */
	public String quote;

	/**
	 * 订单编号
	 */
	public String orderNo;

	/**
	 * 订单车id
	 */
	public String orderCarId;

	/**
	 * Stays null until assigned; because ExplosionBidInfo is also Serializable, it is written
	 * along with this record.
	 */
	public ExplosionBidInfo bidBillings;

     public String bpmStatus;

     public String createBy;

     public String createDate;

     public String createName;

     public String updateBy;

     public String updateDate;

     public String updateName;

     public String sysOrgCode;
     public String sysCompanyCode;
     /**
      * Primitive int, so it reads 0 when never set.
      */
     public int status;
}
