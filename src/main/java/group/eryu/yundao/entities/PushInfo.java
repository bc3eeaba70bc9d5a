package group.eryu.yundao.entities;

/**
 * One stored push message.
 */
public class PushInfo {

    /**
     * Primitive int: if never set, type reads 0 rather than a missing value.
     */
    private int type;
    private String msgtitle;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setMsgtitle(String msgtitle) {
        this.msgtitle = msgtitle;
    }

    public String getMsgtitle() {
        return msgtitle;
    }
}
