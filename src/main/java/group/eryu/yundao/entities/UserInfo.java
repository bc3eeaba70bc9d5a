/*
 * Carries one user's account record as a plain mutable bean: audit names and dates, contact and
 * identity strings, paired plain and lock-prefixed counters, approval tallies, fleet fields, image
 * references and bank details. Every setter stores its argument unchanged, and nothing here checks
 * ranges, formats or agreement between fields, so callers own those rules. Reads go straight back
 * out except for four count getters, which turn a null into 0. The department object is held by
 * reference, and toString renders the record with four fields replaced by a fixed mask.
 */
package group.eryu.yundao.entities;

import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared, so only the implicit no-argument one exists and each field starts at
 * its Java default: 0 for the int fields, null for the wrapper, String, Date, BigDecimal and
 * CurrentDepart fields. equals and hashCode are not overridden, so two instances with the same id
 * still compare as different objects.
 */
public class UserInfo {

    /**
     * freecount and daibicount are primitive int, so an unset record reads as 0 and a null cannot
     * be stored; the same holds for lockfreecount and lockdaibicount further down.
     */
    private int freecount;
    private int daibicount;
    /**
     * A Double, unlike the int counters beside it, so it stays null until set and getYuecount may
     * return null; unboxing that result into a double throws NullPointerException. Being binary
     * floating point, it holds a decimal such as 0.1 only approximately.
     */
    private Double yuecount;
    private String createName;// 创建人名称
    private String createBy;// 创建人登录名称
    /**
     * The setter keeps the caller's Date instance rather than a copy, and the getter hands out
     * that same instance, so changing the Date outside this record also changes the stored value.
     */
    private Date createDate;// 创建日期
    private String updateName;// 更新人名称
    private String updateBy;// 更新人登录名称
    /**
     * Shares its Date instance with callers in the same way as createDate.
     */
    private Date updateDate;// 更新日期
    private String email;
    private String sex;
    private String memo;
    /**
     * Stored as an int, so an unset value reads as 0; no allowed values are defined or checked
     * here.
     */
    private int isworking;
    private String fax;
    private String portrait;
    private String officePhone;
    private String mobilePhone;
    private String devFlag;
    private String userType;
    private String empNo;
    private String citizenNo;
    private String post;
    private String province;
    private String city;
    private String area;
    private String signatureFile;
    private String personType;
    /**
     * Nothing ties a lock counter to its plain counterpart: a lock value larger than the plain
     * one, or a negative one, is stored as given.
     */
    private int lockfreecount;
    private int lockdaibicount;
    /**
     * Can be null on its own, independently of yuecount; nothing keeps the two in step, and the
     * same unboxing risk applies to getLockyuecount.
     */
    private Double lockyuecount;
    private String yaoqing;
    private String address;
    private String departid;
    /**
     * An int, so a record whose status was never set reads as 0, the first code in the list beside
     * it; values outside 0 to 4 are stored without complaint.
     */
    private int memberStatus;//0未开通 1待审核 2已开通 3 审核不通过 4已过期
    /**
     * Held by reference; toString appends this object's own toString, or the text null when it is
     * unset.
     */
    private CurrentDepart currentDepart;
    private String activitiSync;
    private String userNameEn;
    private String userKey;
    private String browser;
    /**
     * Another int that reads 0 until set; no values are checked here.
     */
    private int deleteFlag;
    private String userName;
    private int status;
    /**
     * Stored and returned exactly as the setter receives it; only toString hides it.
     */
    private String password;
    private String realName;
    private String signature;
    private String id;
    private String idcard;
    /**
     * Unlike idcard just above, carcard is printed as stored by toString.
     */
    private String carcard;
    //提现表
    private BigDecimal withdrawedAmount;
    /**
     * BigDecimal like withdrawedAmount above, so it keeps decimal digits exactly, but both stay
     * null until set and calling add or compareTo on the null result throws NullPointerException.
     */
    private BigDecimal termWaitingAmount;
    /**
     * A wrapper Integer, unlike the int counters at the top, so its getter can return null; the
     * same applies to locktixiancount.
     */
    private Integer tixiancount;
    private Integer locktixiancount;
    /**
     * An Integer, so an unset value reads as null, not as the 0 code listed.
     */
    private Integer certificationStatus;//用户认证 0未开通 1开通
    /**
     * Read through getFuelcostCount, which reports null as 0.
     */
    private Integer fuelcostCount;//优惠卷
    private String fromtype;//账户来源
    /**
     * Kept as a String, not a Date; no parsing or format check happens here, so any text,
     * including an empty one, is stored.
     */
    private String expiryDate;

    /**
     * An Integer that stays null until set, a value outside the listed codes.
     */
    private Integer approvalStatus; //个人审批状态 1操作员驳回,2复核员确认,3复核员驳回,4操作员确认',
    /**
     * These four Long tallies stay null until set; nothing here keeps them consistent with
     * approvalStatus or with each other.
     */
    private Long auditorReject; //复核员驳回数量
    private Long auditorFinish;//复核员确认数量
    private Long operatorReject;//操作员驳回数量
    private Long operatorFinish;//操作员确认数量

    //车队
    private String carId;
    private String carTeamNo;
    private String teamContactName;
    private String carUserName;

    /**
     * Integer, so null until set; unlike the four count getters below, its getter does not
     * substitute 0.
     */
    private Integer totalchargecount;
    //虚拟号码
    private Integer subUserType;	//分机类型 = 分机号 + 类型
    /**
     * Integer like subUserType; nothing here relates the two values or checks their range.
     */
    private Integer subCount ;   //分机号码

    //变更订单
    private Integer changeOrderCount;

    //司机资金 配置数量
    private Integer userMoneyCount;

    //司机是否是需要人工认证
    private Integer isNeedAuditing;
    //锁定中优惠卷
    private Integer lockFuelcostCount;

    /**
     * Both this and lockCashCount read as 0 through their getters when null.
     */
    private Integer cashCount;//代金卷
    private Integer lockCashCount;//锁定中代金卷

    //审核状态 0待审核 1审核通过 2审核不通过 3审核中 4补充
    private Integer auditingStatus;

    private String position;//职位
    /**
     * These hold whatever string the caller sets; nothing here checks that they are well formed or
     * that they point anywhere.
     */
    private String idcardImg;
    private String imgUrl;
    private String nickname;
    private String headurl;
    private String frontCardUrl;
    private String backCardUrl;
    private String driverLicenseUrl;
    private String driverLicenseBackurl;

    /**
     * Each bank field is an independent string with no format check; only bankNo is masked when
     * the record is printed.
     */
    private String bankName;
    /**
     * Separate from userName, realName and nickname; nothing here copies one into another.
     */
    private String name;
    private String bankAddress;
    private String bankNo;
    private String bankUrl;

    /**
     * Returns 0 when never set, since the field is a primitive.
     */
    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Returns the stored Integer, null included; assigning the result to an int throws
     * NullPointerException when unset, unlike getFuelcostCount.
     */
    public Integer getTixiancount( ) {
        return tixiancount;
    }

    public void setTixiancount(Integer tixiancount) {
        this.tixiancount = tixiancount;
    }

    public Integer getLocktixiancount() {
        return locktixiancount;
    }

    public void setLocktixiancount(Integer locktixiancount) {
        this.locktixiancount = locktixiancount;
    }

    /**
     * May return null; a caller adding to it must check first, since calling a BigDecimal method
     * on null throws.
     */
    public BigDecimal getWithdrawedAmount() {
        return withdrawedAmount;
    }

    public void setWithdrawedAmount(BigDecimal withdrawedAmount) {
        this.withdrawedAmount = withdrawedAmount;
    }

    public BigDecimal getTermWaitingAmount() {
        return termWaitingAmount;
    }

    public void setTermWaitingAmount(BigDecimal termWaitingAmount) {
        this.termWaitingAmount = termWaitingAmount;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * Returns the raw value, which toString also prints unmasked.
     */
    public String getCarcard() {
        return carcard;
    }

    public void setCarcard(String carcard) {
        this.carcard = carcard;
    }

    public void setFreecount(int freecount) {
        this.freecount = freecount;
    }

    public int getFreecount() {
        return freecount;
    }

    public void setDaibicount(int daibicount) {
        this.daibicount = daibicount;
    }

    public int getDaibicount() {
        return daibicount;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setIsworking(int isworking) {
        this.isworking = isworking;
    }

    public int getIsworking() {
        return isworking;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFax() {
        return fax;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setDevFlag(String devFlag) {
        this.devFlag = devFlag;
    }

    public String getDevFlag() {
        return devFlag;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setCitizenNo(String citizenNo) {
        this.citizenNo = citizenNo;
    }

    public String getCitizenNo() {
        return citizenNo;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPost() {
        return post;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setSignatureFile(String signatureFile) {
        this.signatureFile = signatureFile;
    }

    public String getSignatureFile() {
        return signatureFile;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getPersonType() {
        return personType;
    }

    public void setLockfreecount(int lockfreecount) {
        this.lockfreecount = lockfreecount;
    }

    public int getLockfreecount() {
        return lockfreecount;
    }

    public void setLockdaibicount(int lockdaibicount) {
        this.lockdaibicount = lockdaibicount;
    }

    public int getLockdaibicount() {
        return lockdaibicount;
    }

    public void setYaoqing(String yaoqing) {
        this.yaoqing = yaoqing;
    }

    public String getYaoqing() {
        return yaoqing;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getDepartid() {
        return departid;
    }

    /**
     * Stores the reference as given; later changes to that CurrentDepart are visible through this
     * record.
     */
    public void setCurrentDepart(CurrentDepart currentDepart) {
        this.currentDepart = currentDepart;
    }

    public CurrentDepart getCurrentDepart() {
        return currentDepart;
    }

    public void setActivitiSync(String activitiSync) {
        this.activitiSync = activitiSync;
    }

    public String getActivitiSync() {
        return activitiSync;
    }

    public void setUserNameEn(String userNameEn) {
        this.userNameEn = userNameEn;
    }

    public String getUserNameEn() {
        return userNameEn;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getBrowser() {
        return browser;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null, independently of getYuecount; check both before doing arithmetic on them.
     */
    public Double getLockyuecount() {
        return lockyuecount;
    }

    public void setLockyuecount(Double lockyuecount) {
        this.lockyuecount = lockyuecount;
    }

    public Double getYuecount() {
        return yuecount;
    }

    public void setYuecount(Double yuecount) {
        this.yuecount = yuecount;
    }

    /**
     * Returns null for an unset status rather than 0.
     */
    public Integer getCertificationStatus() {
        return certificationStatus;
    }
    /**
     * Maps a null field to 0 on the way out without writing it back, so the field itself stays
     * null: after setFuelcostCount(null) this returns 0, after setFuelcostCount(3) it returns 3.
     * Callers therefore cannot tell an unset count from a stored zero through this getter.
     */
    public Integer getFuelcostCount() {
        return fuelcostCount==null?0:fuelcostCount;
    }

    /**
     * Accepts null, which the getter then reports as 0; negative values are stored unchanged.
     */
    public void setFuelcostCount(Integer fuelcostCount) {
        this.fuelcostCount = fuelcostCount;
    }

    public void setCertificationStatus(Integer certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    /**
     * Same null-to-0 rule as getFuelcostCount: an unset cashCount reads 0, a stored 7 reads 7.
     */
    public Integer getCashCount() {
        return cashCount==null ? 0 :cashCount;
    }

    public void setCashCount(Integer cashCount) {
        this.cashCount = cashCount;
    }

    /**
     * Null reads as 0, so cashCount minus lockCashCount works through the getters without a null
     * check; with cashCount 5 and lockCashCount unset the difference is 5 - 0 = 5.
     */
    public Integer getLockCashCount() {

        return lockCashCount == null ? 0 : lockCashCount;
    }

    public void setLockCashCount(Integer lockCashCount) {
        this.lockCashCount = lockCashCount;
    }

    public String getFromtype() {
        return fromtype;
    }

    public void setFromtype(String fromtype) {
        this.fromtype = fromtype;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * May return null; unboxing to long throws NullPointerException, and the same applies to the
     * other three tally getters.
     */
    public Long getAuditorReject() {
        return auditorReject;
    }

    public void setAuditorReject(Long auditorReject) {
        this.auditorReject = auditorReject;
    }

    public Long getAuditorFinish() {
        return auditorFinish;
    }

    public void setAuditorFinish(Long auditorFinish) {
        this.auditorFinish = auditorFinish;
    }

    public Long getOperatorReject() {
        return operatorReject;
    }

    public void setOperatorReject(Long operatorReject) {
        this.operatorReject = operatorReject;
    }

    public Long getOperatorFinish() {
        return operatorFinish;
    }

    public void setOperatorFinish(Long operatorFinish) {
        this.operatorFinish = operatorFinish;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarTeamNo() {
        return carTeamNo;
    }

    public void setCarTeamNo(String carTeamNo) {
        this.carTeamNo = carTeamNo;
    }

    public String getTeamContactName() {
        return teamContactName;
    }

    public void setTeamContactName(String teamContactName) {
        this.teamContactName = teamContactName;
    }

    public String getCarUserName() {
        return carUserName;
    }

    public void setCarUserName(String carUserName) {
        this.carUserName = carUserName;
    }

    /**
     * Returns null when unset; no default is applied.
     */
    public Integer getTotalchargecount() {
        return totalchargecount;
    }

    public void setTotalchargecount(Integer totalchargecount) {
        this.totalchargecount = totalchargecount;
    }


    public Integer getSubUserType() {
        return subUserType;
    }

    public void setSubUserType(Integer subUserType) {
        this.subUserType = subUserType;
    }

    public Integer getSubCount() {
        return subCount;
    }

    public void setSubCount(Integer subCount) {
        this.subCount = subCount;
    }

    public Integer getChangeOrderCount() {
        return changeOrderCount;
    }

    public void setChangeOrderCount(Integer changeOrderCount) {
        this.changeOrderCount = changeOrderCount;
    }

    public Integer getUserMoneyCount() {
        return userMoneyCount;
    }

    public void setUserMoneyCount(Integer userMoneyCount) {
        this.userMoneyCount = userMoneyCount;
    }

    /**
     * Returns the stored Integer or null; no default is applied.
     */
    public Integer getIsNeedAuditing() {
        return isNeedAuditing;
    }

    public void setIsNeedAuditing(Integer isNeedAuditing) {
        this.isNeedAuditing = isNeedAuditing;
    }

    /**
     * Null reads as 0, matching getFuelcostCount, so the pair can be compared without a null
     * check; other wrapper lock counters such as locktixiancount return null instead.
     */
    public Integer getLockFuelcostCount() {
        return lockFuelcostCount==null?0:lockFuelcostCount;
    }

    public void setLockFuelcostCount(Integer lockFuelcostCount) {
        this.lockFuelcostCount = lockFuelcostCount;
    }

    /**
     * Returns null for an unset status, not the 0 code.
     */
    public Integer getAuditingStatus() {
        return auditingStatus;
    }

    public void setAuditingStatus(Integer auditingStatus) {
        this.auditingStatus = auditingStatus;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIdcardImg() {
        return idcardImg;
    }

    public void setIdcardImg(String idcardImg) {
        this.idcardImg = idcardImg;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getFrontCardUrl() {
        return frontCardUrl;
    }

    public void setFrontCardUrl(String frontCardUrl) {
        this.frontCardUrl = frontCardUrl;
    }

    public String getBackCardUrl() {
        return backCardUrl;
    }

    public void setBackCardUrl(String backCardUrl) {
        this.backCardUrl = backCardUrl;
    }

    public String getDriverLicenseUrl() {
        return driverLicenseUrl;
    }

    public void setDriverLicenseUrl(String driverLicenseUrl) {
        this.driverLicenseUrl = driverLicenseUrl;
    }

    public String getDriverLicenseBackurl() {
        return driverLicenseBackurl;
    }

    public void setDriverLicenseBackurl(String driverLicenseBackurl) {
        this.driverLicenseBackurl = driverLicenseBackurl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    /**
     * String concatenation renders a null field as the text null, so quoted String fields show
     * 'null' inside quotes, while the four masked fields print *** whether or not a value is set,
     * which keeps the output from showing if they are present. memberStatus and expiryDate do not
     * appear in the output.
     */
    @Override
    public String toString() {
        // Prints every field as stored, but masks password, bankNo, idcard and citizenNo, so a log
        // line that calls this does not carry them. The three coupon counters appear here as raw
        // fields and may print null where their getters return 0.
        return "UserInfo{" +
                "freecount=" + freecount +
                ", daibicount=" + daibicount +
                ", yuecount=" + yuecount +
                ", createName='" + createName + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createDate=" + createDate +
                ", updateName='" + updateName + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateDate=" + updateDate +
                ", email='" + email + '\'' +
                ", sex='" + sex + '\'' +
                ", memo='" + memo + '\'' +
                ", isworking=" + isworking +
                ", fax='" + fax + '\'' +
                ", portrait='" + portrait + '\'' +
                ", officePhone='" + officePhone + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", devFlag='" + devFlag + '\'' +
                ", userType='" + userType + '\'' +
                ", empNo='" + empNo + '\'' +
                ", citizenNo='***'" +
                ", post='" + post + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", signatureFile='" + signatureFile + '\'' +
                ", personType='" + personType + '\'' +
                ", lockfreecount=" + lockfreecount +
                ", lockdaibicount=" + lockdaibicount +
                ", lockyuecount=" + lockyuecount +
                ", yaoqing='" + yaoqing + '\'' +
                ", address='" + address + '\'' +
                ", departid='" + departid + '\'' +
                ", currentDepart=" + currentDepart +
                ", activitiSync='" + activitiSync + '\'' +
                ", userNameEn='" + userNameEn + '\'' +
                ", userKey='" + userKey + '\'' +
                ", browser='" + browser + '\'' +
                ", deleteFlag=" + deleteFlag +
                ", userName='" + userName + '\'' +
                ", status=" + status +
                ", password='***'" +
                ", realName='" + realName + '\'' +
                ", signature='" + signature + '\'' +
                ", id='" + id + '\'' +
                ", idcard='***'" +
                ", carcard='" + carcard + '\'' +
                ", withdrawedAmount=" + withdrawedAmount +
                ", termWaitingAmount=" + termWaitingAmount +
                ", tixiancount=" + tixiancount +
                ", locktixiancount=" + locktixiancount +
                ", certificationStatus=" + certificationStatus +
                ", fuelcostCount=" + fuelcostCount +
                ", fromtype='" + fromtype + '\'' +
                ", approvalStatus=" + approvalStatus +
                ", auditorReject=" + auditorReject +
                ", auditorFinish=" + auditorFinish +
                ", operatorReject=" + operatorReject +
                ", operatorFinish=" + operatorFinish +
                ", carId='" + carId + '\'' +
                ", carTeamNo='" + carTeamNo + '\'' +
                ", teamContactName='" + teamContactName + '\'' +
                ", carUserName='" + carUserName + '\'' +
                ", totalchargecount=" + totalchargecount +
                ", subUserType=" + subUserType +
                ", subCount=" + subCount +
                ", changeOrderCount=" + changeOrderCount +
                ", userMoneyCount=" + userMoneyCount +
                ", isNeedAuditing=" + isNeedAuditing +
                ", lockFuelcostCount=" + lockFuelcostCount +
                ", cashCount=" + cashCount +
                ", lockCashCount=" + lockCashCount +
                ", auditingStatus=" + auditingStatus +
                ", position='" + position + '\'' +
                ", idcardImg='" + idcardImg + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headurl='" + headurl + '\'' +
                ", frontCardUrl='" + frontCardUrl + '\'' +
                ", backCardUrl='" + backCardUrl + '\'' +
                ", driverLicenseUrl='" + driverLicenseUrl + '\'' +
                ", driverLicenseBackurl='" + driverLicenseBackurl + '\'' +
                ", bankName='" + bankName + '\'' +
                ", name='" + name + '\'' +
                ", bankAddress='" + bankAddress + '\'' +
                ", bankNo='***'" +
                ", bankUrl='" + bankUrl + '\'' +
                '}';
    }
}
