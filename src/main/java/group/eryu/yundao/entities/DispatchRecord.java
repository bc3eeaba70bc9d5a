/*
 * Holds one dispatch record for a driver and vehicle as a mutable bean, with a private field and a
 * plain getter/setter pair for each value and no checks in any accessor. Audit data (creator,
 * updater, company and org codes, process status) sits next to the driver, vehicle, contact and
 * photo data. Every field starts at its Java default until a setter runs, so callers must
 * null-check before use. toString joins every field into one line, which makes the whole record
 * visible when logged.
 */
package group.eryu.yundao.entities;

import java.io.Serializable;
import java.util.Date;

public class DispatchRecord implements Serializable {

    private String sysCompanyCode;
    private String createName;
    private String createBy;
    /**
     * createDate is a Date while updateDate below is a String, so code that compares or copies the
     * two must convert one of them first.
     */
    private Date createDate;
    private String updateName;
    private String updateBy;
    /**
     * Stored as text with no parsing here, so its format is whatever the caller supplies.
     */
    private String updateDate;
    private String sysOrgCode;
    private String bpmStatus;
    private String driverId;
    private String packagingId;
    private String doorImgUrl;
    private String sealImgUrl;
    private String carPlateNo;
    private String carModel;
    private String driverPhone;
    private String driverIdcard;
    private String carId;
    private String driverName;
    private String contactName;
    private String contactPhone;
    /**
     * A primitive int, so an unset record reports 0 rather than null; any meaning of 0 is decided
     * outside this class.
     */
    private int status;
    private String id;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * An explicit no-arg constructor that sets nothing: references start as null and status as 0,
     * so each value must come through a setter.
     */
    public DispatchRecord() {
    }

    public void setSysCompanyCode(String sysCompanyCode) {
        this.sysCompanyCode = sysCompanyCode;
    }

    public String getSysCompanyCode() {
        return sysCompanyCode;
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

    /**
     * Keeps the given Date reference itself, not a copy, so later changes to that Date object show
     * through getCreateDate.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this record's
     * createDate too.
     */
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

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setSysOrgCode(String sysOrgCode) {
        this.sysOrgCode = sysOrgCode;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    public String getBpmStatus() {
        return bpmStatus;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setPackagingId(String packagingId) {
        this.packagingId = packagingId;
    }

    public String getPackagingId() {
        return packagingId;
    }

    public void setDoorImgUrl(String doorImgUrl) {
        this.doorImgUrl = doorImgUrl;
    }

    public String getDoorImgUrl() {
        return doorImgUrl;
    }

    public void setSealImgUrl(String sealImgUrl) {
        this.sealImgUrl = sealImgUrl;
    }

    public String getSealImgUrl() {
        return sealImgUrl;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard;
    }

    public String getDriverIdcard() {
        return driverIdcard;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarId() {
        return carId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * No range check: any int, including negative values, is accepted.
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
     * Quotes each String field in single quotes but leaves createDate and status unquoted; a null
     * String prints as 'null', for example a record with only id "7" set ends with ", status=0,
     * id='7'}".
     */
    @Override
    public String toString() {
        // Includes driverPhone, driverIdcard and the contact fields, so any log line built from
        // this method carries those values.
        return "DispatchRecord{" +
                "sysCompanyCode='" + sysCompanyCode + '\'' +
                ", createName='" + createName + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createDate=" + createDate +
                ", updateName='" + updateName + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", sysOrgCode='" + sysOrgCode + '\'' +
                ", bpmStatus='" + bpmStatus + '\'' +
                ", driverId='" + driverId + '\'' +
                ", packagingId='" + packagingId + '\'' +
                ", doorImgUrl='" + doorImgUrl + '\'' +
                ", sealImgUrl='" + sealImgUrl + '\'' +
                ", carPlateNo='" + carPlateNo + '\'' +
                ", carModel='" + carModel + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", driverIdcard='" + driverIdcard + '\'' +
                ", carId='" + carId + '\'' +
                ", driverName='" + driverName + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", status=" + status +
                ", id='" + id + '\'' +
                '}';
    }
}
