/*
 * Wraps the server endpoints for bid browsing, driver quoting and driver certification. Each runs
 * a blocking Retrofit call through AsyncCall, with the current user's token from UserController
 * attached. Every method reads the reply the same way: an HTTP success with an ok body yields its
 * data, and a missing or not-ok body becomes an exception with the server message or a fixed
 * network-error text. HTTP 401 becomes TokenTimeoutException. Any other HTTP failure returns null,
 * which AsyncCall delivers to onError as a NullPointerException, except in
 * submitCertificationImages, which returns false.
 */
package group.eryu.yundao.controllers;

import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.DriverQuoteBidInfo;
import group.eryu.yundao.entities.DriverQuoteInfo;
import group.eryu.yundao.entities.ExplorsionConfigInfo;
import group.eryu.yundao.entities.ExplosionBidData;
import group.eryu.yundao.entities.ExplosionBidInfo;
import group.eryu.yundao.entities.QuoteResult;
import group.eryu.yundao.exceptions.TokenTimeoutException;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class ExplorsionController {
    private final UserController userController;
    private final WebAPI webAPI;
    ExplorsionConfigInfo configInfo;

    @Inject
    public ExplorsionController(UserController userController, WebAPI api) {
        this.userController = userController;
        this.webAPI = api;
    }

    public AsyncCall<ExplorsionConfigInfo> getExplorsionConfig() {
        return AsyncCall.execute(() -> {
            // The token is read when the task runs on the pool thread, not when the method is
            // called.
            final Response<BasicWebResponseBody<ExplorsionConfigInfo>> resp = webAPI.getExplorsionConfig(userController.getToken()).execute();
            if (resp.isSuccessful()) {
                final BasicWebResponseBody<ExplorsionConfigInfo> body = resp.body();
                if (body == null || !body.isOk()) {
                    // With no body, the fixed network-error text is used in place of a server
                    // message.
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                return body.getData();
            } else if (resp.code() == 401) {
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    public AsyncCall<DriverQuoteBidInfo> getExplrsionInfoById(String bidId) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<List<DriverQuoteBidInfo>>> resp = webAPI.getExplrsionBidInfoById(bidId, userController.getToken()).execute();
            if (resp.isSuccessful()) {
                final BasicWebResponseBody<List<DriverQuoteBidInfo>> body = resp.body();
                if (body == null || !body.isOk()) {
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                // The endpoint returns a list even though one id is asked for, so the match is
                // picked by comparing ids; if none matches, the server's message is raised as the
                // error.
                for (DriverQuoteBidInfo info : body.getData()) {
                    if (info.id.equals(bidId)) {
                        return info;
                    }
                }
                throw new Exception(body.getMessage());
            } else if (resp.code() == 401) {
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    public AsyncCall<List<ExplosionBidInfo>> getExplosionBidInfos(int page, int pageSize, String city, String makeboxTime, String box, String size, String takeBox) {
        return AsyncCall.execute(() -> {
            // Filters are sent as extra request values only when given, and box and size only go
            // as a pair, so box "20" with a null size sends neither.
            HashMap<String, String> extra = new HashMap<>();
            if (city != null) {
                extra.put("city", city);
            }
            if (makeboxTime != null) {
                extra.put("makeboxTime", makeboxTime);
            }
            if (box != null && size != null) {
                extra.put("box", box);
                extra.put("size", size);
            }
            if (takeBox != null) {
                extra.put("takeBox", takeBox);
            }
            final Response<BasicWebResponseBody<ExplosionBidData>> resp = webAPI.getExplorsionBidInfos(page, pageSize, userController.getToken(), extra).execute();
            if (resp.isSuccessful()) {
                final BasicWebResponseBody<ExplosionBidData> body = resp.body();
                if (body == null || !body.isOk()) {
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                // Only the results list of the page data is returned, without its wrapper.
                return body.getData().getResults();
            } else if (resp.code() == 401) {
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    public AsyncCall<Object> postDriverQuote(String taskNo, String quote, String orderNo) {
        return AsyncCall.execute(() -> {
            // The quote is posted as the raw string given; a null data value in an ok reply
            // reaches the caller through onError rather than onResult, as any null from an
            // AsyncCall task does.
            final Response<BasicWebResponseBody<Object>> resp = webAPI.addBidBillingPrice(taskNo, quote, orderNo, userController.getToken()).execute();
            if (resp.isSuccessful()) {
                final BasicWebResponseBody<Object> body = resp.body();
                if (body == null || !body.isOk()) {
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                return body.getData();
            } else if (resp.code() == 401) {
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * status is passed to the server unchanged, and the list comes from the results field of the
     * returned page.
     */
    public AsyncCall<List<QuoteResult>> getDriverQuoteList(int page, int pageSize, int status) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<DriverQuoteInfo>> resp = webAPI.getDriverQuoteList(page, pageSize, status,
                    userController.getToken()).execute();
            if (resp.isSuccessful()) {
                final BasicWebResponseBody<DriverQuoteInfo> body = resp.body();
                if (body == null || !body.isOk()) {
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                return body.getData().results;
            }else if (resp.code() == 401) {
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Unlike getDriverQuoteList, this endpoint's data is already the list, so it is returned as
     * is.
     */
    public AsyncCall<List<QuoteResult>> getReceivedOrderList(int page, int pageSize, int status) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<List<QuoteResult>>> resp = webAPI.getReceivedOrderList(page, pageSize, status,
                    userController.getToken()).execute();
            if (resp.isSuccessful()) {
                final BasicWebResponseBody<List<QuoteResult>> body = resp.body();
                if (body == null || !body.isOk()) {
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                return body.getData();
            }else if (resp.code() == 401) {
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Each image argument is sent unchanged. An ok reply gives true; a non-401 HTTP failure gives
     * false through onResult, while a not-ok body is thrown as a RuntimeException to onError.
     */
    public AsyncCall<Boolean> submitCertificationImages(String idCardFront, String idCardBack, String driverLicenseFront, String driverLicenseBack, String bankImage, String drivingPermitFront, String drivingPermitBack) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<Object>> resp = webAPI.addDriverCertification(idCardFront, idCardBack, driverLicenseFront,
                    driverLicenseBack, bankImage, drivingPermitFront, drivingPermitBack, userController.getToken()).execute();
            if (resp.isSuccessful()) {
                final BasicWebResponseBody<Object> body = resp.body();
                if (body == null || !body.isOk()) {
                    throw new RuntimeException(body == null ? "网络异常" : body.getMessage());
                }
                return true;
            }else if (resp.code() == 401) {
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

}
