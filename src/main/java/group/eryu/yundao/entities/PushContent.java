package group.eryu.yundao.entities;

/**
 * Custom message delivered by JPush. btype 1 to 3 concern prerecords, others packagings.
 */
public class PushContent {

    /**
     * Primitive int: if never set, btype is 0, which falls outside 1 to 3 and so counts as a
     * packaging message.
     */
    private int btype;
    private String title;
    private String content;

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public int getBtype() {
        return btype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
