/*
 * Keeps app settings in two places: server key/value config fetched by sync into an in-memory map,
 * and a tip hash stored as one row of the greenDAO Setting table. getConfig reads only the map, so
 * it returns null for every key until a sync has finished, and for keys the server did not send.
 */
package group.eryu.yundao.controllers;

import group.eryu.yundao.daos.DaoSession;
import group.eryu.yundao.daos.SettingDao;
import group.eryu.yundao.entities.AppConfig;
import group.eryu.yundao.entities.AppVersion;
import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.Setting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigController {
    private final WebAPI webAPI;
    private final DaoSession daoSession;
    private Map<String, String> config = new HashMap<>();

    private static final String TIPMD5 = "tipmd5";

    @Inject
    public ConfigController(WebAPI webAPI, DaoSession daoSession) {
        this.webAPI = webAPI;
        this.daoSession = daoSession;
    }

    public String getConfig(String configKey) {
        return this.config.get(configKey);
    }

    public String getTipMD5() {
        // The tip hash is the Setting row named tipmd5, and null means none has been stored yet.
        final Setting tip = daoSession.getSettingDao().queryBuilder().where(SettingDao.Properties.Name.eq(TIPMD5)).build().unique();
        if (tip != null) {
            return tip.getValue();
        }
        return null;
    }

    public void setTipMD5(String md5) {
        final SettingDao settingDao = daoSession.getSettingDao();
        Setting tip = settingDao.queryBuilder().where(SettingDao.Properties.Name.eq(TIPMD5)).build().unique();
        // The first call inserts the row and later calls update its value, so this method writes
        // at most one such row.
        if (tip == null) {
            tip = new Setting();
            tip.setName(TIPMD5);
            tip.setValue(md5);
            settingDao.save(tip);
        } else {
            tip.setValue(md5);
            settingDao.update(tip);
        }
    }

    public AsyncCall<Object> sync() {
        return AsyncCall.execute(() -> {
            final BasicWebResponseBody<List<AppConfig>> body = webAPI.getAppConfig().execute().body();
            if (body != null && body.isOk()) {
                final List<AppConfig> data = body.getData();
                if (data != null) {
                    for (AppConfig config : data) {
                        // A repeated key overwrites the earlier entry, and keys already in the map
                        // that are absent from the reply are kept.
                        this.config.put(config.getConfigKey(), config.getConfigValue());
                    }
                }
            }
            // A constant non-null value lets the call reach onResult even when the reply was empty
            // or not ok, so only an exception from the request reaches onError.
            return 1;
        });
    }

    /**
     * Gives null when the body is missing or not ok, which AsyncCall delivers to onError as a
     * NullPointerException; the caller's error path goes on as for no update.
     */
    public AsyncCall<AppVersion> checkAppVersion(int version) {
        return AsyncCall.execute(() -> {
            final BasicWebResponseBody<AppVersion> body = webAPI.checkAppVersion(version).execute().body();
            if (body != null && body.isOk()) {
                return body.getData();
            }
            return null;
        });
    }
}
