package group.eryu.yundao.entities;

import java.io.Serializable;

/**
 * A sub bill of lading of a packaging.
 */
public class SubPackaging implements Serializable {

    /**
     * Serializable because it travels inside PackagingInfo in an Intent. All its fields are
     * String, Integer or Double, which keeps that working; a field of any other type must be
     * serializable too.
     */
    private String id;
    private String parentId;
    private String blNo;
    private Integer cargoCount;
    /**
     * Boxed, so a missing weight or size is null.
     */
    private Double cargoWeight;
    private Double cargoSize;
    private String cargoNo;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setBlNo(String blNo) {
        this.blNo = blNo;
    }

    public String getBlNo() {
        return blNo;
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
}
