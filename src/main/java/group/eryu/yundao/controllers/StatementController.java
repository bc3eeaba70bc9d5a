/*
 * Reads and changes the current user's statement records on the server. Three list getters call
 * one endpoint, getMyStatementList, and differ only in the flag passed after the paging values.
 * Save and cancel report success as a Boolean, and two detail getters fetch one record by
 * packaging id. Every call adds the token from UserController, runs the blocking Retrofit request
 * inside AsyncCall.execute and throws TokenTimeoutException on HTTP 401.
 */
package group.eryu.yundao.controllers;

import com.alibaba.fastjson.JSON;

import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.JformStatementRequestPage;
import group.eryu.yundao.exceptions.TokenTimeoutException;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class StatementController {
    private final UserController userController;
    private final WebAPI webAPI;

    @Inject
    public StatementController(UserController userController, WebAPI webAPI) {
        this.userController = userController;
        this.webAPI = webAPI;
    }

    /**
     * Passes flag 1 to getMyStatementList. Yields the server's list only for a present, ok body,
     * and null for any other outcome except 401.
     */
    public AsyncCall<List<JformStatementRequestPage>> getMyCanTakeList(int page, int size) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<List<JformStatementRequestPage>>> response =
                    webAPI.getMyStatementList(page, size, 1, userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<List<JformStatementRequestPage>> wrap = response.body();
                if (wrap != null && wrap.isOk())
                    return wrap.getData();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Same as getMyCanTakeList except that the flag is 2.
     */
    public AsyncCall<List<JformStatementRequestPage>> getMyTakenList(int page, int size) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<List<JformStatementRequestPage>>> response =
                    webAPI.getMyStatementList(page, size, 2, userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<List<JformStatementRequestPage>> wrap = response.body();
                if (wrap != null && wrap.isOk())
                    return wrap.getData();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Same as getMyCanTakeList except that the flag is 0.
     */
    public AsyncCall<List<JformStatementRequestPage>> getMyList(int page, int size) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<List<JformStatementRequestPage>>> response =
                    webAPI.getMyStatementList(page, size, 0, userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<List<JformStatementRequestPage>> wrap = response.body();
                if (wrap != null && wrap.isOk())
                    return wrap.getData();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Serialises the whole record to a JSON string with fastjson and sends it with packagingId as
     * a separate parameter. The result is true only for a present, ok body. A not-ok body, a
     * missing body and an HTTP error other than 401 all give false.
     */
    public AsyncCall<Boolean> saveStatementInfo(JformStatementRequestPage info, String packagingId) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<Object>> response = webAPI.addStatement(
                    JSON.toJSONString(info), packagingId, userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<Object> wrap = response.body();
                // The && short-circuits, so isOk() is never called on a null body.
                return wrap != null && wrap.isOk();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * Follows saveStatementInfo's rules for the cancel endpoint: true only for an ok body and
     * false otherwise, except a 401, which throws.
     */
    public AsyncCall<Boolean> cancelStatementInfo(String packagingId) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<Object>> response = webAPI.cancelStatement(
                    packagingId, userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<Object> wrap = response.body();
                return wrap != null && wrap.isOk();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * Unlike the list getters, a successful HTTP response without usable data throws instead of
     * returning null. The exception carries the server's message, or a fixed Chinese message when
     * the body is missing. Only an HTTP failure other than 401 yields null.
     */
    public AsyncCall<JformStatementRequestPage> getStatementInfo(String packagingId) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<JformStatementRequestPage>> response = webAPI.getStatementByPackagingId(
                    packagingId, userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<JformStatementRequestPage> wrap = response.body();
                if (wrap != null && wrap.isOk())
                    return wrap.getData();
                else {
                    throw new Exception(wrap == null ? "网络异常" : wrap.getMessage());
                }
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            // Reached only when the HTTP status is an error other than 401, since a successful
            // response either returns or throws above.
            return null;
        });
    }

    /**
     * Same handling as getStatementInfo, but reads the record from the take-info endpoint.
     */
    public AsyncCall<JformStatementRequestPage> getMyTakeInfo(String packagingId) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<JformStatementRequestPage>> response = webAPI.getTakeInfoByPackagingId(
                    packagingId, userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<JformStatementRequestPage> wrap = response.body();
                if (wrap != null && wrap.isOk())
                    return wrap.getData();
                else
                    throw new Exception(wrap == null ? "网络异常" : wrap.getMessage());
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }
}
