package group.eryu.yundao.entities;

import java.io.Serializable;
import java.util.List;

/**
 * A packaging (bill of lading with its box, cargo and dispatch state). Serializable, as it is passed
 * to AddBoxInfoActivity in an Intent. voyage is kept as "prefix/voyage".
 */
public class PackagingInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and any field
     * change alters it. Every field type must be serializable too, or putting this object in an
     * Intent fails at run time. The list stored in subPackagingList must be serializable as well.
     */
    private String id;
    private String blNo;
    private String makeTime;
    private String voyage;
    private String loadPort;
    private String dischargePort;
    private String packagerName;
    private String packagerShop;
    private String boxNo;
    /**
     * Box size and weight are text, while cargo weight and size are Double, so parse these before
     * doing arithmetic.
     */
    private String boxSize;
    private String boxWeight;
    /**
     * Integer, not int: a status the server leaves out stays null rather than 0. Unboxing it, as
     * in a switch or a comparison with an int, throws NullPointerException. The same holds for
     * every Integer and Double field here.
     */
    private Integer boxStatus;
    private String sealNo;
    private Integer highInstead;
    private Integer soc;
    private Integer mtFlag;
    private Integer cargoCount;
    private Double cargoWeight;
    private Double cargoSize;
    private String cargoNo;
    /**
     * Kept by reference from the setter, so a caller that changes its list afterwards changes this
     * packaging too.
     */
    private List<SubPackaging> subPackagingList;
    private Integer packagingStatus;
    private Integer sendCarStatus;
    private Integer signStatus;
    private String driverName;
    private String driverPhone;
    private String carPlateNo;
    /**
     * Must be serializable as well, since it travels inside this object.
     */
    private DispatchRecord dispatchRecord;
    private String eirNo;
    private String pickLocation;
    private String returnLocation;
    private String deliveryPlace;
    private String signImg;
    /**
     * Times are text and are not parsed into dates here, unlike the Date fields of the recharge
     * classes.
     */
    private String signTime;
    private String remark;
    /**
     * Temperatures are text as received. Nothing here converts them between units or checks that
     * the low value is below the high one.
     */
    private String temperUnit;
    private String temperHigh;
    private String temperLow;
    private String temperSet;
    private String dangerLevel;
    private String unCode;
    private String dangerCode;
    /**
     * Over-dimension values are text too; a null or empty string is passed through as it is.
     */
    private String overHeight;
    private String overFront;
    private String overRear;
    private String overLeft;
    private String overRight;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setBlNo(String blNo) {
        this.blNo = blNo;
    }

    public String getBlNo() {
        return blNo;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
    }

    public String getMakeTime() {
        return makeTime;
    }

    /**
     * Pass the whole "prefix/voyage" string, since nothing here adds or checks the slash.
     */
    public void setVoyage(String voyage) {
        this.voyage = voyage;
    }

    /**
     * The result still holds the prefix and slash, e.g. "AB/123" rather than "123".
     */
    public String getVoyage() {
        return voyage;
    }

    public void setLoadPort(String loadPort) {
        this.loadPort = loadPort;
    }

    public String getLoadPort() {
        return loadPort;
    }

    public void setDischargePort(String dischargePort) {
        this.dischargePort = dischargePort;
    }

    public String getDischargePort() {
        return dischargePort;
    }

    public void setPackagerName(String packagerName) {
        this.packagerName = packagerName;
    }

    public String getPackagerName() {
        return packagerName;
    }

    public void setPackagerShop(String packagerShop) {
        this.packagerShop = packagerShop;
    }

    public String getPackagerShop() {
        return packagerShop;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxSize(String boxSize) {
        this.boxSize = boxSize;
    }

    public String getBoxSize() {
        return boxSize;
    }

    public void setBoxWeight(String boxWeight) {
        this.boxWeight = boxWeight;
    }

    public String getBoxWeight() {
        return boxWeight;
    }

    public void setBoxStatus(Integer boxStatus) {
        this.boxStatus = boxStatus;
    }

    public Integer getBoxStatus() {
        return boxStatus;
    }

    public void setSealNo(String sealNo) {
        this.sealNo = sealNo;
    }

    public String getSealNo() {
        return sealNo;
    }

    public void setHighInstead(Integer highInstead) {
        this.highInstead = highInstead;
    }

    public Integer getHighInstead() {
        return highInstead;
    }

    public void setSoc(Integer soc) {
        this.soc = soc;
    }

    public Integer getSoc() {
        return soc;
    }

    public void setMtFlag(Integer mtFlag) {
        this.mtFlag = mtFlag;
    }

    public Integer getMtFlag() {
        return mtFlag;
    }

    public void setCargoCount(Integer cargoCount) {
        this.cargoCount = cargoCount;
    }

    public Integer getCargoCount() {
        return cargoCount;
    }

    public void setCargoWeight(Double cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public Double getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoSize(Double cargoSize) {
        this.cargoSize = cargoSize;
    }

    public Double getCargoSize() {
        return cargoSize;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public String getCargoNo() {
        return cargoNo;
    }

    public void setSubPackagingList(List<SubPackaging> subPackagingList) {
        this.subPackagingList = subPackagingList;
    }

    public List<SubPackaging> getSubPackagingList() {
        return subPackagingList;
    }

    public void setPackagingStatus(Integer packagingStatus) {
        this.packagingStatus = packagingStatus;
    }

    public Integer getPackagingStatus() {
        return packagingStatus;
    }

    public void setSendCarStatus(Integer sendCarStatus) {
        this.sendCarStatus = sendCarStatus;
    }

    public Integer getSendCarStatus() {
        return sendCarStatus;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public Integer getSignStatus() {
        return signStatus;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setDispatchRecord(DispatchRecord dispatchRecord) {
        this.dispatchRecord = dispatchRecord;
    }

    public DispatchRecord getDispatchRecord() {
        return dispatchRecord;
    }

    public void setEirNo(String eirNo) {
        this.eirNo = eirNo;
    }

    public String getEirNo() {
        return eirNo;
    }

    public void setPickLocation(String pickLocation) {
        this.pickLocation = pickLocation;
    }

    public String getPickLocation() {
        return pickLocation;
    }

    public void setReturnLocation(String returnLocation) {
        this.returnLocation = returnLocation;
    }

    public String getReturnLocation() {
        return returnLocation;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setTemperUnit(String temperUnit) {
        this.temperUnit = temperUnit;
    }

    public String getTemperUnit() {
        return temperUnit;
    }

    public void setTemperHigh(String temperHigh) {
        this.temperHigh = temperHigh;
    }

    public String getTemperHigh() {
        return temperHigh;
    }

    public void setTemperLow(String temperLow) {
        this.temperLow = temperLow;
    }

    public String getTemperLow() {
        return temperLow;
    }

    public void setTemperSet(String temperSet) {
        this.temperSet = temperSet;
    }

    public String getTemperSet() {
        return temperSet;
    }

    public void setDangerLevel(String dangerLevel) {
        this.dangerLevel = dangerLevel;
    }

    public String getDangerLevel() {
        return dangerLevel;
    }

    public void setUnCode(String unCode) {
        this.unCode = unCode;
    }

    public String getUnCode() {
        return unCode;
    }

    public void setDangerCode(String dangerCode) {
        this.dangerCode = dangerCode;
    }

    public String getDangerCode() {
        return dangerCode;
    }

    public void setOverHeight(String overHeight) {
        this.overHeight = overHeight;
    }

    public String getOverHeight() {
        return overHeight;
    }

    public void setOverFront(String overFront) {
        this.overFront = overFront;
    }

    public String getOverFront() {
        return overFront;
    }

    public void setOverRear(String overRear) {
        this.overRear = overRear;
    }

    public String getOverRear() {
        return overRear;
    }

    public void setOverLeft(String overLeft) {
        this.overLeft = overLeft;
    }

    public String getOverLeft() {
        return overLeft;
    }

    public void setOverRight(String overRight) {
        this.overRight = overRight;
    }

    public String getOverRight() {
        return overRight;
    }
}
