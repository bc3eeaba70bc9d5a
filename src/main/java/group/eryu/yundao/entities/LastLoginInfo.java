package group.eryu.yundao.entities;

/**
 * Phone and token of the last login, kept in the local settings table.
 */
public class LastLoginInfo {

    /**
     * Both fields stay null until set, so a reader must allow for no saved login.
     */
    private String mobile;
    private String token;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
