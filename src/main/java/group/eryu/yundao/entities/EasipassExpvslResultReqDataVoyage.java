/*
 * Holds the voyage data for one vessel call: ship names, voyage, IMO number, call sign, carrier,
 * berth terminal, shipping agent, estimated departure and last update time. Every field is a
 * private String behind a plain getter/setter pair, so no dates are parsed and no value is
 * checked.
 */
package group.eryu.yundao.entities;

import java.io.Serializable;

public class EasipassExpvslResultReqDataVoyage implements Serializable {

    /**
     * Kept next to vslName, so a vessel can carry two separate names at once; neither one is
     * derived from the other.
     */
    private String vslNameCn;
    private String voyage;
    private String imoNo;
    private String vslCallSign;
    /**
     * A String rather than a date type, so comparing or sorting departures needs the caller to
     * parse it.
     */
    private String departureEstDate;
    private String carrierCode;
    private String berthTerminalName;
    private String shipAgentName;
    /**
     * The accessor names getLastupdateddt and setLastupdateddt give the JavaBeans property name
     * "lastupdateddt", so renaming them changes the name that bean-based mappers see.
     */
    private String lastupdateddt;
    private String carrierName;
    private String berthTerminal;
    private String vslName;

    public String getVslNameCn() {
        return vslNameCn;
    }

    public void setVslNameCn(String vslNameCn) {
        this.vslNameCn = vslNameCn;
    }

    public String getVoyage() {
        return voyage;
    }

    public void setVoyage(String voyage) {
        this.voyage = voyage;
    }

    public String getImoNo() {
        return imoNo;
    }

    public void setImoNo(String imoNo) {
        this.imoNo = imoNo;
    }

    public String getVslCallSign() {
        return vslCallSign;
    }

    public void setVslCallSign(String vslCallSign) {
        this.vslCallSign = vslCallSign;
    }

    public String getDepartureEstDate() {
        return departureEstDate;
    }

    public void setDepartureEstDate(String departureEstDate) {
        this.departureEstDate = departureEstDate;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getBerthTerminalName() {
        return berthTerminalName;
    }

    public void setBerthTerminalName(String berthTerminalName) {
        this.berthTerminalName = berthTerminalName;
    }

    public String getShipAgentName() {
        return shipAgentName;
    }

    public void setShipAgentName(String shipAgentName) {
        this.shipAgentName = shipAgentName;
    }

    /**
     * Returns the raw text exactly as it was set, with no parsing or checking.
     */
    public String getLastupdateddt() {
        return lastupdateddt;
    }

    public void setLastupdateddt(String lastupdateddt) {
        this.lastupdateddt = lastupdateddt;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getBerthTerminal() {
        return berthTerminal;
    }

    public void setBerthTerminal(String berthTerminal) {
        this.berthTerminal = berthTerminal;
    }

    public String getVslName() {
        return vslName;
    }

    public void setVslName(String vslName) {
        this.vslName = vslName;
    }
}
