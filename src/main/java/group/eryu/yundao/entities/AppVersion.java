/*
 * Holds the version-check flags, the version text and the download link, with plain accessors.
 */
package group.eryu.yundao.entities;

/**
 * Result of the version check.
 */
public class AppVersion {

    /**
     * Both flags read false until set.
     */
    private boolean hasnew;
    private boolean isforce;
    private String versionStr;
    private String downloadUrl;

    public void setHasnew(boolean hasnew) {
        this.hasnew = hasnew;
    }

    /**
     * The boolean getters use the is prefix, so the bean properties are hasnew and isforce,
     * matching the field names.
     */
    public boolean isHasnew() {
        return hasnew;
    }

    public void setIsforce(boolean isforce) {
        this.isforce = isforce;
    }

    public boolean isIsforce() {
        return isforce;
    }

    public void setVersionStr(String versionStr) {
        this.versionStr = versionStr;
    }

    public String getVersionStr() {
        return versionStr;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
