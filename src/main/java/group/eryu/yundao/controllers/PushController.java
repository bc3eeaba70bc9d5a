/*
 * Fetches a page of push messages from the web API, adding the current user's token to the request
 * and running the blocking Retrofit call inside the task given to AsyncCall.execute.
 */
package group.eryu.yundao.controllers;

import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.PushData;
import group.eryu.yundao.entities.PushInfo;
import group.eryu.yundao.exceptions.TokenTimeoutException;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PushController {
    private final WebAPI webAPI;
    private final UserController userController;

    @Inject
    public PushController(WebAPI webAPI, UserController userController) {
        this.webAPI = webAPI;
        this.userController = userController;
    }

    /**
     * Yields the results list when the HTTP call succeeds and the body reports ok, and throws
     * TokenTimeoutException on HTTP 401. Any other failure, a missing body or a not-ok body yields
     * null, so callers must handle null.
     */
    public AsyncCall<List<PushInfo>> getPushList(int page, int pageSize) {
        return AsyncCall.execute(() -> {
            final Response<BasicWebResponseBody<PushData>> response = webAPI.getPushList(
                    page, pageSize, userController.getToken()).execute();
            if (response.isSuccessful()) {
                final BasicWebResponseBody<PushData> wrap = response.body();
                if (wrap != null && wrap.isOk())
                    return wrap.getData().getResults();
            } else {
                if (response.code() == 401)
                    throw new TokenTimeoutException();
            }
            return null;
        });
    }
}
