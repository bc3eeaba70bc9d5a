package group.eryu.yundao.entities;

import java.io.Serializable;

/**
 * Serializable with public fields; most numeric-looking values such as quote, price and weights
 * are Strings, so arithmetic on them needs parsing and may meet null or non-numeric text.
 */
public class ExplosionBidInfo  implements Serializable {

    
  public String id;        //主键
  /** 集团ID*/  
  public String sysCompanyCode; 
  /** 任务编号*/  
  public String taskNo; 
  /** 订单编号*/  
  public String orderNo; 
  /**
   * All fields default to null except status, which defaults to 0.
   */
  public String clientNo; 
  /** 订单状态  10-供应商竞标 20-商务确认 30-客户体验 40-生成对账单 50-完成*/
  public int status;
  /**  生成对账单 1-否 0-是 */
  public String isGray;
  /**   21-已生成，2-未生成 */
  public String statementStatus;
  /** 用户名*/   
  public String userName; 
  /** 电话*/   
  public String phone; 
  /** 报价*/ 
  public String quote; 
  /**
   * declarationSt, declarationNum and entrustSt are separate fields with no link enforced between
   * them.
   */
  public String declarationSt; 
  /** 联系人*/   
  public String contactPerson; 
  /** 最低价格*/   
  public String price; 
  /** 提料时间*/ 
  public String selectCarTime; 
 
  /** 提空状态 1-点到点 2-堆场提柜*/   
  public String entrustStStr; 
  /** 船名航次 */   
  public String sailName; 
  /** 提空地点 */   
  public String storeAddress; 
  /** 船期 */   
  public String sailDate; 
 /** 货物总重*/    
  public String cargoWeight; 
  /** 箱体尺寸*/    
  public String boxAndSize; 
  /** 箱体打包*/    
  public String boxAndNum; 
  /** 船公司 */    
  public String shipCompany; 
  /** 卸货地*/    
  public String destination; 
  /** 申报单号*/    
  public String declarationNum; 
  /** 发货方式 1-到门 2-到场 自提 3-到门现场支付*/   
  public String entrustSt; 
  /** 报关状态 2-一般贸易发货 1-保税仓发货*/  
  public String putboxSt; 
  /** 提货时间*/    
  public String makeboxTime; 
  /** 接单人员*/    
  public String entrustedPerson; 
  /** 接单手机号*/    
  public String entrustedPhone; 
  /** 备注 */   
  public String remark; 
  /**  附件地址*/ 
  public String annex; 
  /**  报关委托公司*/
  public String entrustedCompany; 
  /**  放箱时间*/ 
  public String gobackBox; 
  /**  取箱时间（船公司还箱时间）*/
  public String takeBox; 
  /**  装车时间（卸货时间）*/ 
  public String unloading; 
  /**  提单号 */   
  public String blNo;
  
  
  /**   箱号 */   
  public String box;
  /**   货物重量 */ 
  public String cargoWeightStr; 
  /**   单箱净重 */   
  public String singleWeight; 
  /**   总体积 */   
  public String totalVolumn; 
  /**
   * Separate from singleWeight and cargoWeightStr; this class keeps no relation between the weight
   * fields.
   */
  public String sigCargoWeight; 
  /**   货物总毛重 */    
  public String totalWeight; 
  /**
   * Free text; no set of values is enforced here.
   */
  public String transport; 
  /**     业务号 */   
  public String businessNo; 
  /**   总件数 */   
  public String totalNum; 
  /**   柜量 */   
  public String cnt; 
  /**
   * Kept apart from box and cnt; nothing here keeps them consistent.
   */
  public String zcBox; 

  /**   体积 */   
  public String size; 
  /**   起运日期 */   
  public String releaseTime; 


  /**
   * 拖车公司接单并提交对账单
   */
 public DriverQuoteBidInfo tsDriverQuote;

 /**
  * Stored separately from tsDriverQuote, so quoteId may not match tsDriverQuote.id unless the
  * caller keeps them in step.
  */
 public String quoteId;

  /**
   * The states listed in the comment are held as text, not as a number like status above.
   */
  public String bpmStatus; /*暂时支持1、2步骤   已完成 1 2*/
	
  public String createBy;
  public String createDate;
  public String createName;
  public String updateBy;
  public String updateDate;
  public String updateName;
  public String sysOrgCode;

}
