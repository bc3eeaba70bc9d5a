/*
 * Manages the signed-in user's session against the web API and keeps a few values in the local
 * Setting table, each row looked up by its name. The constructor loads or creates a device uuid
 * once. Login or autoLogin must succeed before the calls that send the in-memory token, because
 * token and mobile are null until then. Both login paths go through updateToken, which stores
 * mobile and token so that getLastLoginInfo can read them back for autoLogin on the next start.
 * Each request runs inside AsyncCall.execute, and getCurrentUserInfo shares one in-flight request
 * among all callers waiting at the same time.
 */
package group.eryu.yundao.controllers;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.oasisfeng.condom.CondomContext;

import group.eryu.yundao.daos.DaoSession;
import group.eryu.yundao.daos.SettingDao;
import group.eryu.yundao.entities.BannerImageBean;
import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.LastLoginInfo;
import group.eryu.yundao.entities.Setting;
import group.eryu.yundao.entities.ShareInfo;
import group.eryu.yundao.entities.UserInfo;
import group.eryu.yundao.entities.WithdrawRequest;
import group.eryu.yundao.exceptions.TokenTimeoutException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

/**
 * 用户的信息，绝大部分需要用户登录
 */
@Singleton
public class UserController {
    /**
     * Names of rows in the Setting table. Each is read with unique(), so every name is meant to
     * map to at most one row.
     */
    private static final String LAST_LOGIN = "last_phone";
    private static final String UUID = "uuid";
    private static final String LAST_TOKEN = "last_token";
    private static final String SHOW_PRIVACY = "show_privacy";

    private final WebAPI webAPI;
    private final DaoSession daoSession;
    private final Application application;

    private String uuid;

    @Inject
    public UserController(WebAPI webAPI, DaoSession daoSession, Application application) {
        this.webAPI = webAPI;
        this.daoSession = daoSession;
        this.application = application;

        // Runs once per instance, so the uuid is ready before sendValidateCode can send it.
        initUuid();
    }

    /**
     * Reuses the uuid stored under the UUID name, or makes a random one and inserts it, so the
     * same value survives restarts for as long as the database does.
     */
    private void initUuid() {
        SettingDao settingDao = daoSession.getSettingDao();
        Setting uuidSetting = settingDao.queryBuilder().where(SettingDao.Properties.Name.eq(UUID)).build().unique();
        if (uuidSetting == null) {
            this.uuid = java.util.UUID.randomUUID().toString();

            uuidSetting = new Setting();
            uuidSetting.setName(UUID);
            uuidSetting.setValue(this.uuid);

            settingDao.insert(uuidSetting);
        } else {
            this.uuid = uuidSetting.getValue();
        }
    }

    /**
     * Resolves to true only when the HTTP call succeeds and the body reports isOk; the stored uuid
     * is sent along with the mobile.
     */
    public AsyncCall<Boolean> sendValidateCode(String mobile) {
        return AsyncCall.execute(() -> {
            Response<BasicWebResponseBody<Object>> response = webAPI.smsApi(mobile, uuid, 1).execute();
            if (response.isSuccessful() && response.body().isOk()) {
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Set only by updateToken and null until a login succeeds; every token-based call sends these
     * as they are.
     */
    private String mobile;
    private String token;

    private void updateToken(String mobile, String token) {
        this.mobile = mobile;
        this.token = token;

        // Insert the row if it is absent, otherwise update it, so each name keeps a single row.
        SettingDao settingDao = daoSession.getSettingDao();
        Setting lastLogin = settingDao.queryBuilder().where(SettingDao.Properties.Name.eq(LAST_LOGIN)).build().unique();
        if (lastLogin == null) {
            lastLogin = new Setting();
            lastLogin.setName(LAST_LOGIN);
            lastLogin.setValue(mobile);
            settingDao.insert(lastLogin);
        } else {
            lastLogin.setValue(mobile);
            settingDao.update(lastLogin);
        }

        Setting lastToken = settingDao.queryBuilder().where(SettingDao.Properties.Name.eq(LAST_TOKEN)).build().unique();
        if (lastToken == null) {
            lastToken = new Setting();
            lastToken.setName(LAST_TOKEN);
            lastToken.setValue(token);
            settingDao.insert(lastToken);
        } else {
            lastToken.setValue(token);
            settingDao.update(lastToken);
        }

        // Binds the push alias to the mobile through a context wrapped under the "JPush" tag;
        // logout deletes the alias again.
        JPushInterface.setAlias(CondomContext.wrap(application, "JPush"),
                1, mobile);
    }


    public AsyncCall<Boolean> login(String mobile, String password) {
        return AsyncCall.execute(() -> {
            Response<String> response = webAPI.login(mobile, password, null, "安卓").execute();
            if (response.isSuccessful()) {
                // On success the response body is taken as the raw token string.
                updateToken(mobile, response.body());
                return true;
            } else if (response.code() != 404) {
                throw new RuntimeException("未知异常");
            }

            return false;
        });
    }

    /**
     * Null until login or autoLogin has succeeded in this process.
     */
    public String getToken() {
        return token;
    }

    /**
     * Defaults to true when there is no row or no value. Otherwise it is true only for the exact
     * text "true", as written by setShowPrivacy.
     */
    public boolean getShowPrivacy() {
        SettingDao settingDao = daoSession.getSettingDao();
        Setting showPrivacy = settingDao.queryBuilder().where(SettingDao.Properties.Name
                .eq(SHOW_PRIVACY)).build().unique();
        if (showPrivacy == null || showPrivacy.getValue() == null) {
            return true;
        } else {
            return showPrivacy.getValue().equals("true");
        }
    }

    public void setShowPrivacy(boolean whether) {
        SettingDao settingDao = daoSession.getSettingDao();
        Setting showPrivacy = settingDao.queryBuilder().where(SettingDao.Properties.Name
                .eq(SHOW_PRIVACY)).build().unique();
        if (showPrivacy == null || showPrivacy.getValue() == null) {
            showPrivacy = new Setting();
            showPrivacy.setName(SHOW_PRIVACY);
        }
        // ""+whether gives "true" or "false", the only text getShowPrivacy checks for; save
        // inserts a new row or updates the one that was found.
        showPrivacy.setValue("" + whether);
        settingDao.save(showPrivacy);
    }


    /**
     * Resolves to null unless both the mobile row and the token row exist, for example after
     * logout has deleted them.
     */
    public AsyncCall<LastLoginInfo> getLastLoginInfo() {
        return AsyncCall.execute(() -> {
            SettingDao settingDao = daoSession.getSettingDao();
            Setting lastLoginPhone = settingDao.queryBuilder().where(SettingDao.Properties.Name
                    .eq(LAST_LOGIN)).build().unique();
            if (lastLoginPhone == null) {
                return null;
            }
            Setting lastToken = settingDao.queryBuilder().where(SettingDao.Properties.Name
                    .eq(LAST_TOKEN)).build().unique();
            if (lastToken == null) {
                return null;
            }

            LastLoginInfo lastLoginInfo = new LastLoginInfo();
            lastLoginInfo.setMobile(lastLoginPhone.getValue());
            lastLoginInfo.setToken(lastToken.getValue());

            return lastLoginInfo;
        });
    }


    /**
     * Trades the stored token for a new one. Any failed status, including an expired token,
     * resolves to false and leaves the stored values as they were.
     */
    public AsyncCall<Boolean> autoLogin(LastLoginInfo lastLoginInfo) {
        return AsyncCall.execute(() -> {
            Response<String> response = webAPI.relogin(lastLoginInfo.getMobile(), lastLoginInfo.getToken()).execute();
            if (response.isSuccessful()) {
                updateToken(lastLoginInfo.getMobile(), response.body());
                return true;
            }

            return false;
        });
    }


    public AsyncCall<Boolean> logout() {
        return AsyncCall.execute(() -> {
            // The local rows and the push alias are removed before the server call, so the next
            // start finds no saved login even if the server request fails.
            SettingDao settingDao = daoSession.getSettingDao();
            Setting lastLoginPhone = settingDao.queryBuilder().where(SettingDao.Properties.Name
                    .eq(LAST_LOGIN)).build().unique();
            if (lastLoginPhone != null) {
                settingDao.delete(lastLoginPhone);
            }

            Setting lastToken = settingDao.queryBuilder().where(SettingDao.Properties.Name
                    .eq(LAST_TOKEN)).build().unique();
            if (lastToken != null) {
                settingDao.delete(lastToken);
            }

            JPushInterface.deleteAlias(CondomContext.wrap(application, "JPush"),
                    (int) System.currentTimeMillis());

            // The in-memory mobile and token are not cleared here; they are the values the server
            // receives.
            Response<BasicWebResponseBody<Object>> response = webAPI.logout(mobile, token).execute();
            if (response.isSuccessful() && response.body().isOk()) {
                return true;
            }
            return false;
        });
    }

    /**
     * Callers waiting on the in-flight user info request. This list and isGettingUserInfo are read
     * and changed only while holding getUserInfoCallbacksLock.
     */
    private List<AsyncCall<UserInfo>> getUserInfoCallbacks = new ArrayList<>();
    private final Object getUserInfoCallbacksLock = new Object();
    private boolean isGettingUserInfo = false;

    /**
     * Coalesces concurrent calls. If A and B call before the first request finishes, both are
     * queued but only A's call starts a request, and its one result or error is handed to both.
     * The list is then cleared and the flag reset, so the next call fetches again.
     */
    public AsyncCall<UserInfo> getCurrentUserInfo() {
        synchronized (getUserInfoCallbacksLock) {
            AsyncCall<UserInfo> asyncCall = new AsyncCall<>();
            getUserInfoCallbacks.add(asyncCall);

            if (!isGettingUserInfo) {
                isGettingUserInfo = true;
                AsyncCall.execute(() -> {
                    Response<UserInfo> response = webAPI.getUserInfo(token).execute();
                    if (response.isSuccessful()) {
                        return response.body();
                    } else {
                        // A 401 becomes TokenTimeoutException and is passed to every waiter
                        // through onError; other failures resolve to null.
                        if (response.code() == 401) {
                            throw new TokenTimeoutException();
                        }
                        return null;
                    }
                }).onResult(userInfo -> {
                    synchronized (getUserInfoCallbacksLock) {
                        for (AsyncCall<UserInfo> callback : getUserInfoCallbacks) {
                            callback.onResult(userInfo);
                        }

                        getUserInfoCallbacks.clear();
                        isGettingUserInfo = false;
                    }
                }).onError(throwable -> {
                    synchronized (getUserInfoCallbacksLock) {
                        for (AsyncCall<UserInfo> callback : getUserInfoCallbacks) {
                            callback.onError(throwable);
                        }

                        getUserInfoCallbacks.clear();
                        isGettingUserInfo = false;
                    }
                });
            }

            return asyncCall;
        }
    }


    /**
     * Returns the body even when it is not ok, so the caller must check it; the result is null
     * only on an HTTP failure.
     */
    public AsyncCall<BasicWebResponseBody> requestWithdraw(BigDecimal money, int type) {
        return AsyncCall.execute(() -> {
            Response<BasicWebResponseBody<Object>> response = webAPI.applyWithdraw(money, type, token).execute();
            if (response.isSuccessful()) {
                return response.body();
            } else {
                return null;
            }
        });
    }

    /**
     * Null for a body that is not ok, or for a failed status other than 401; a 401 throws
     * TokenTimeoutException instead.
     */
    public AsyncCall<List<WithdrawRequest>> withdrawList(int page, int pageSize) {
        return AsyncCall.execute(() -> {
            Response<BasicWebResponseBody<List<WithdrawRequest>>> response = webAPI.withdrawList(page, pageSize, token).execute();
            if (response.isSuccessful()) {
                BasicWebResponseBody<List<WithdrawRequest>> body = response.body();
                if (body != null && body.isOk()) {
                    return body.getData();
                }
            } else {
                if (response.code() == 401) {
                    throw new TokenTimeoutException();
                }
            }
            return null;
        });
    }


    public AsyncCall<Boolean> updateUserInfo(String realName, String nickname, String province, String city, String area, String address, String idcard, String carcard) {
        return AsyncCall.execute(() -> {
            // Success here means only an HTTP success; the response body is not inspected.
            if (webAPI.updateUserInfo(province, city, area, address, realName, idcard, carcard, token).execute().isSuccessful()) {
                return true;
            }
            return false;
        });
    }

    /**
     * Follows the same result rules as withdrawList: the data when ok, TokenTimeoutException on a
     * 401, and null otherwise.
     */
    public AsyncCall<ShareInfo> getRegShareInfo() {
        return AsyncCall.execute(() -> {
            Response<BasicWebResponseBody<ShareInfo>> response = webAPI.getRegShareInfoForNonePrerecord(token).execute();
            if (response.isSuccessful()) {
                BasicWebResponseBody<ShareInfo> body = response.body();
                if (body != null && body.isOk()) {
                    return body.getData();
                }
            } else {
                if (response.code() == 401) {
                    throw new TokenTimeoutException();
                }
            }
            return null;
        });
    }

    public String getMobile() {
        return mobile;
    }

    public AsyncCall<List<BannerImageBean>> getAdBanners(String category) {
        return AsyncCall.execute(() -> {
            // There is no status check: Retrofit's body() is null for a failed response, and the
            // null test turns that into a null result.
            BasicWebResponseBody<List<BannerImageBean>> body = webAPI.getAppAdBanners(category, token).execute().body();
            if (body != null && body.isOk()) {
                return body.getData();
            }
            return null;
        });
    }
}
