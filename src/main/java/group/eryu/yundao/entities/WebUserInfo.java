/*
 * Holds one user's profile data as a plain mutable bean: private fields, each with a setter that
 * stores its argument and a getter that returns it, with no logic linking them. Besides strings,
 * ints and two dates, it carries a CurrentDepart object, a list of strings for signature and a
 * list of UserOrgList entries. The class itself validates, derives and defaults nothing, so a new
 * instance starts with Java's default values and is filled one setter at a time.
 */
package group.eryu.yundao.entities;

import java.util.Date;
import java.util.List;

/**
 * The implicit no-argument constructor is the only constructor, so an instance always starts empty
 * and every value arrives through a setter.
 */
public class WebUserInfo   {

  /**
   * Like every int field here it has no initializer, so it reads 0 until set; a 0 from its getter
   * cannot tell an unset value from a stored 0.
   */
  private int activitiSync;

  private String address;

  private String browser;

  private String citizenNo;

  private String createBy;

  /**
   * Date is mutable and is kept by reference: setCreateDate stores the caller's object and
   * getCreateDate returns that same object, so editing it elsewhere also changes this record;
   * updateDate behaves the same way.
   */
  private Date createDate;

  private String createName;

  /**
   * Null until set; the object is stored as passed, not copied, and getCurrentDepart returns that
   * same instance.
   */
  private CurrentDepart currentDepart;

  /**
   * daibicount, freecount and yuecount each have a matching lock field (lockdaibicount,
   * lockfreecount, lockyuecount); the class stores every one of them independently and keeps no
   * rule between a count and its lock value.
   */
  private int daibicount;

  private int deleteFlag;

  private String departid;

  private String devFlag;

  private String email;

  private String empNo;

  private String fax;

  private int freecount;

  private String id;

  private int isworking;

  private int lockdaibicount;

  private int lockfreecount;

  private int lockyuecount;

  private String memo;

  private String mobilePhone;

  private String officePhone;

  /**
   * Stored and returned exactly as set; the class applies no hashing or masking, so whatever form
   * callers put here is what getPassword gives back.
   */
  private String password;

  private String personType;

  private String portrait;

  private String post;

  private String realName;

  private String sex;

  /**
   * Null until set and separate from signatureFile; the list itself is stored, so adding to it
   * through getSignature changes this record.
   */
  private List<String> signature;

  private String signatureFile;

  private int status;

  private String updateBy;

  private Date updateDate;

  private String updateName;

  private String userKey;

  private String userName;

  private String userNameEn;

  /**
   * Null until set, so callers iterating getUserOrgList must handle null; the list is kept as
   * passed, and edits to the returned list change this record.
   */
  private List<UserOrgList> userOrgList;

  private String userType;

  private String yaoqing;

  private int yuecount;

  /**
   * Each setter and getter below has this shape: a direct assignment or return with no validation,
   * null check or change notification, so any value, including null for object fields and
   * negatives for ints, is accepted.
   */
  public void setActivitiSync(int activitiSync){
   this.activitiSync=activitiSync;
  }
  public int getActivitiSync(){
   return this.activitiSync;
  }
  public void setAddress(String address){
   this.address=address;
  }
  public String getAddress(){
   return this.address;
  }
  public void setBrowser(String browser){
   this.browser=browser;
  }
  public String getBrowser(){
   return this.browser;
  }
  public void setCitizenNo(String citizenNo){
   this.citizenNo=citizenNo;
  }
  public String getCitizenNo(){
   return this.citizenNo;
  }
  public void setCreateBy(String createBy){
   this.createBy=createBy;
  }
  public String getCreateBy(){
   return this.createBy;
  }
  /**
   * Keeps the caller's Date object, not a copy, as setUpdateDate does.
   */
  public void setCreateDate(Date createDate){
   this.createDate=createDate;
  }
  public Date getCreateDate(){
   return this.createDate;
  }
  public void setCreateName(String createName){
   this.createName=createName;
  }
  public String getCreateName(){
   return this.createName;
  }
  public void setCurrentDepart(CurrentDepart currentDepart){
   this.currentDepart=currentDepart;
  }
  public CurrentDepart getCurrentDepart(){
   return this.currentDepart;
  }
  public void setDaibicount(int daibicount){
   this.daibicount=daibicount;
  }
  public int getDaibicount(){
   return this.daibicount;
  }
  public void setDeleteFlag(int deleteFlag){
   this.deleteFlag=deleteFlag;
  }
  public int getDeleteFlag(){
   return this.deleteFlag;
  }
  public void setDepartid(String departid){
   this.departid=departid;
  }
  public String getDepartid(){
   return this.departid;
  }
  public void setDevFlag(String devFlag){
   this.devFlag=devFlag;
  }
  public String getDevFlag(){
   return this.devFlag;
  }
  public void setEmail(String email){
   this.email=email;
  }
  public String getEmail(){
   return this.email;
  }
  public void setEmpNo(String empNo){
   this.empNo=empNo;
  }
  public String getEmpNo(){
   return this.empNo;
  }
  public void setFax(String fax){
   this.fax=fax;
  }
  public String getFax(){
   return this.fax;
  }
  public void setFreecount(int freecount){
   this.freecount=freecount;
  }
  public int getFreecount(){
   return this.freecount;
  }
  public void setId(String id){
   this.id=id;
  }
  public String getId(){
   return this.id;
  }
  public void setIsworking(int isworking){
   this.isworking=isworking;
  }
  public int getIsworking(){
   return this.isworking;
  }
  public void setLockdaibicount(int lockdaibicount){
   this.lockdaibicount=lockdaibicount;
  }
  public int getLockdaibicount(){
   return this.lockdaibicount;
  }
  public void setLockfreecount(int lockfreecount){
   this.lockfreecount=lockfreecount;
  }
  public int getLockfreecount(){
   return this.lockfreecount;
  }
  public void setLockyuecount(int lockyuecount){
   this.lockyuecount=lockyuecount;
  }
  public int getLockyuecount(){
   return this.lockyuecount;
  }
  public void setMemo(String memo){
   this.memo=memo;
  }
  public String getMemo(){
   return this.memo;
  }
  public void setMobilePhone(String mobilePhone){
   this.mobilePhone=mobilePhone;
  }
  public String getMobilePhone(){
   return this.mobilePhone;
  }
  public void setOfficePhone(String officePhone){
   this.officePhone=officePhone;
  }
  public String getOfficePhone(){
   return this.officePhone;
  }
  public void setPassword(String password){
   this.password=password;
  }
  public String getPassword(){
   return this.password;
  }
  public void setPersonType(String personType){
   this.personType=personType;
  }
  public String getPersonType(){
   return this.personType;
  }
  public void setPortrait(String portrait){
   this.portrait=portrait;
  }
  public String getPortrait(){
   return this.portrait;
  }
  public void setPost(String post){
   this.post=post;
  }
  public String getPost(){
   return this.post;
  }
  public void setRealName(String realName){
   this.realName=realName;
  }
  public String getRealName(){
   return this.realName;
  }
  public void setSex(String sex){
   this.sex=sex;
  }
  public String getSex(){
   return this.sex;
  }
  public void setSignature(List<String> signature){
   this.signature=signature;
  }
  public List<String> getSignature(){
   return this.signature;
  }
  public void setSignatureFile(String signatureFile){
   this.signatureFile=signatureFile;
  }
  public String getSignatureFile(){
   return this.signatureFile;
  }
  public void setStatus(int status){
   this.status=status;
  }
  public int getStatus(){
   return this.status;
  }
  public void setUpdateBy(String updateBy){
   this.updateBy=updateBy;
  }
  public String getUpdateBy(){
   return this.updateBy;
  }
  public void setUpdateDate(Date updateDate){
   this.updateDate=updateDate;
  }
  public Date getUpdateDate(){
   return this.updateDate;
  }
  public void setUpdateName(String updateName){
   this.updateName=updateName;
  }
  public String getUpdateName(){
   return this.updateName;
  }
  public void setUserKey(String userKey){
   this.userKey=userKey;
  }
  public String getUserKey(){
   return this.userKey;
  }
  public void setUserName(String userName){
   this.userName=userName;
  }
  public String getUserName(){
   return this.userName;
  }
  public void setUserNameEn(String userNameEn){
   this.userNameEn=userNameEn;
  }
  public String getUserNameEn(){
   return this.userNameEn;
  }
  public void setUserOrgList(List<UserOrgList> userOrgList){
   this.userOrgList=userOrgList;
  }
  public List<UserOrgList> getUserOrgList(){
   return this.userOrgList;
  }
  public void setUserType(String userType){
   this.userType=userType;
  }
  public String getUserType(){
   return this.userType;
  }
  public void setYaoqing(String yaoqing){
   this.yaoqing=yaoqing;
  }
  public String getYaoqing(){
   return this.yaoqing;
  }
  public void setYuecount(int yuecount){
   this.yuecount=yuecount;
  }
  public int getYuecount(){
   return this.yuecount;
  }
}
