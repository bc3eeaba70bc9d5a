/*
 * A plain key and value pair with getters and setters; both start null.
 */
package group.eryu.yundao.entities;

/**
 * One server config entry.
 */
public class AppConfig {

    private String configKey;
    private String configValue;

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigKey() {
        return configKey;
    }

    /**
     * The value is kept as a string whatever the setting's type.
     */
    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getConfigValue() {
        return configValue;
    }
}
