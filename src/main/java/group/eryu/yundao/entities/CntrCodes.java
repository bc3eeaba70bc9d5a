/*
 * Pairs a container code text with an etruckCode, each with a getter and setter; both start null.
 */
package group.eryu.yundao.entities;

/**
 * A container code choice for electronic prerecords.
 */
public class CntrCodes {

    private String content;
    private String etruckCode;

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setEtruckCode(String etruckCode) {
        this.etruckCode = etruckCode;
    }

    public String getEtruckCode() {
        return etruckCode;
    }
}
