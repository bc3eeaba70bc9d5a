package group.eryu.yundao.entities;

/**
 * Link and title shared to WeChat.
 */
public class ShareInfo {

    /**
     * Neither field is checked here; a null or empty url is kept as given.
     */
    private String url;
    private String title;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
