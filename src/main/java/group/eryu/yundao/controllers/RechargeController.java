/*
 * Wraps the web API's recharge, membership and account-history endpoints; each method reads the
 * current token from UserController and runs a blocking Retrofit call inside the task passed to
 * AsyncCall.execute. The methods share one response shape. On HTTP success they unwrap
 * BasicWebResponseBody and return its data only when the body is present and reports ok. On HTTP
 * 401 they throw TokenTimeoutException, and otherwise they fall through to null. submitMember
 * alone turns a not-ok body into an exception carrying the server message, while the other methods
 * turn it into null.
 */
package group.eryu.yundao.controllers;

import group.eryu.yundao.entities.AccountChangeData;
import group.eryu.yundao.entities.AccountChangeInfo;
import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.MemberOption;
import group.eryu.yundao.entities.RechargeData;
import group.eryu.yundao.entities.RechargeInfo;
import group.eryu.yundao.entities.RechargeOption;
import group.eryu.yundao.entities.WxPayInfo;
import group.eryu.yundao.exceptions.ChargeFailedException;
import group.eryu.yundao.exceptions.TokenTimeoutException;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class RechargeController {
    private final UserController userController;
    private final WebAPI webAPI;

    @Inject
    public RechargeController(UserController userController, WebAPI webAPI) {
        this.userController = userController;
        this.webAPI = webAPI;
    }

    /**
     * Returns the option list as sent by the server. A null list from the server and a failed
     * request both surface as null, so callers cannot tell them apart from the value alone.
     */
    public AsyncCall<List<RechargeOption>> getRechargeOptions() {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<List<RechargeOption>>> response = webAPI.getRechargeOptions(
                    userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<List<RechargeOption>> wrap = response.body();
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
     * Same flow as getRechargeOptions, but against the membership options endpoint.
     */
    public AsyncCall<List<MemberOption>> getMemberOptions() {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<List<MemberOption>>> response = webAPI.getMemberOptions(
                    userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<List<MemberOption>> wrap = response.body();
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
     * Unlike the option getters, the reply data is a RechargeData page wrapper, and the method
     * returns only its results list.
     */
    public AsyncCall<List<RechargeInfo>> getRechargeRecordList(int page, int pageSize) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<RechargeData>> response = webAPI.getRechargeRecord(page, pageSize,
                    userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<RechargeData> wrap = response.body();
                if (wrap == null || !wrap.isOk())
                    return null;
                return wrap.getData().getResults();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Mirrors getRechargeRecordList against the account change endpoint, returning the results
     * list of the AccountChangeData page.
     */
    public AsyncCall<List<AccountChangeInfo>> getAccountChangeList(int page, int pageSize) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<AccountChangeData>> response = webAPI.getAccountChangeList(page, pageSize,
                    userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<AccountChangeData> wrap = response.body();
                if (wrap == null || !wrap.isOk())
                    return null;
                return wrap.getData().getResults();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Sends price and days to the generateOrder3 endpoint and returns the WxPayInfo payment data.
     * A missing body yields null, but a body with ok false throws ChargeFailedException holding
     * the server's message, so the server's reason reaches the caller.
     */
    public AsyncCall<WxPayInfo> submitMember(int price, int days) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<WxPayInfo>> response = webAPI.generateOrder3(price ,days,
                    userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<WxPayInfo> wrap = response.body();
                if (wrap == null)
                    return null;
                if (wrap.isOk())
                    return wrap.getData();
                throw new ChargeFailedException(wrap.getMessage());
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Sends amount and giveCount to the generateOrder endpoint. Unlike submitMember, a not-ok body
     * here returns null without any message, so only a 401 is reported as an exception.
     */
    public AsyncCall<WxPayInfo> submitRecharge(int amount, int giveCount) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<WxPayInfo>> response = webAPI.generateOrder(amount, giveCount,
                    userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<WxPayInfo> wrap = response.body();
                if (wrap != null && wrap.isOk())
                    return wrap.getData();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }
}
