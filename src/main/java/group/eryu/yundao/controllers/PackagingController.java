/*
 * Wraps packaging-related server calls in AsyncCall tasks and relays packaging status changes to
 * registered listeners. Each network method runs a synchronous Retrofit call inside
 * AsyncCall.execute and reads the token from UserController inside that task, passing it as the
 * last argument. A 401 response is always turned into TokenTimeoutException, and other non-2xx
 * codes fall through to a false or null result. On a 2xx response, some methods return null or
 * false when the body is missing or not ok, while the rest throw an exception carrying the server
 * message or a fixed network-error text. The listener list is the only state the controller keeps,
 * and the network methods never touch it.
 */
package group.eryu.yundao.controllers;

import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.CarLocation;
import group.eryu.yundao.entities.CntrCodes;
import group.eryu.yundao.entities.EasipassExpvslResultReqDataVoyage;
import group.eryu.yundao.entities.PackagingData;
import group.eryu.yundao.entities.PackagingInfo;
import group.eryu.yundao.entities.SubPackaging;
import group.eryu.yundao.exceptions.TokenTimeoutException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

/**
 * One instance per injection scope, so its listener list is shared by every class that injects the
 * controller.
 */
@Singleton
public class PackagingController {
    /**
     * Callback for screens that react to a packaging changing state; the constants are the type
     * values that notifyPackagingStatusChanged derives from a server status code.
     */
    public interface OnPackagingStatusChanged{

        /** 界面状态，0：待预录 */
        public final int TYPE_TO_PRERECORD = 0;
        /** 界面状态，1：待上传业务图片 */
        public final int TYPE_TO_UPLOAD = 1;

        /**
         * Called once per mapped type, with type equal to TYPE_TO_PRERECORD or TYPE_TO_UPLOAD.
         */
        void onPackagingStatusChanged(int type);
    }

    /**
     * Source of the auth token that each request reads when its task runs.
     */
    private final UserController userController;
    /**
     * Retrofit service whose calls are executed synchronously inside each AsyncCall.
     */
    private final WebAPI webAPI;

    @Inject
    public PackagingController(UserController userController, WebAPI webAPI) {
        this.userController = userController;
        this.webAPI = webAPI;
    }

    /**
     * Listeners in registration order; add rejects entries already present by equals, so each
     * listener is notified at most once per type.
     */
    private List<OnPackagingStatusChanged> onPackagingStatusChangedListeners = new ArrayList<>();

    public void addOnPackagingStatusChangedListener(OnPackagingStatusChanged listener){
        // contains compares by equals, so registering the same listener twice leaves a single
        // entry.
        if(!onPackagingStatusChangedListeners.contains(listener)){
            onPackagingStatusChangedListeners.add(listener);
        }
    }

    public void removeOnPackagingStatusChangedListener(OnPackagingStatusChanged listener){
        // Removing a listener that was never added changes nothing.
        onPackagingStatusChangedListeners.remove(listener);
    }

    /**
     * Maps a server status code to UI types: 4 gives TYPE_TO_UPLOAD, 5 gives TYPE_TO_PRERECORD,
     * and any other status gives an empty list, so no listener is called. For example, status 4
     * calls each listener once with 1.
     */
    public void notifyPackagingStatusChanged(int status){
        List<Integer> types = new ArrayList<>();
        if(status ==4){
            types.add(OnPackagingStatusChanged.TYPE_TO_UPLOAD);
        }else if(status==5){
            types.add(OnPackagingStatusChanged.TYPE_TO_PRERECORD);
        }
        // Listeners must not add or remove listeners from inside the callback, because the
        // for-each iterator over the ArrayList would then throw ConcurrentModificationException.
        for(OnPackagingStatusChanged listener: onPackagingStatusChangedListeners){
            // Null entries are skipped, since add does not reject null.
            if(listener != null){
                for(int type: types){
                    listener.onPackagingStatusChanged(type);
                }
            }
        }
    }

    /**
     * 重新同步
     */
    public AsyncCall<Boolean> resync() {
        // Unlike the other write calls, a missing or not-ok body yields false here rather than an
        // exception; only a 401 throws.
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.resync(userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                return body != null && body.isOk();
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * Query parameters go to the server unchanged; the result is the results list of the paged
     * PackagingData, or null when the body is not ok or the HTTP code is neither 2xx nor 401.
     */
    public AsyncCall<List<PackagingInfo>> getPackagings(int page, int rows, int viewType, String beginTime, String endTime) {
        return AsyncCall.execute(() -> {
            Response<BasicWebResponseBody<PackagingData>> response = webAPI.getPackagingList(page, rows, viewType, beginTime, endTime, userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<PackagingData> body = response.body();
                if(body != null && body.isOk()){
                    // An ok body is expected to carry PackagingData, since getData is dereferenced
                    // here without a check.
                    return body.getData().getResults();
                }
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }
    /**
     * 上传铅封和箱门图片
     * */
    public AsyncCall<Boolean> submitImages(String dispatchId, String packagingId, String doorImage, String sealImage){
        return AsyncCall.execute(()->{
            // The seal image goes before the door image, the reverse of this method's parameter
            // order, as the WebAPI declares them.
            Response<BasicWebResponseBody<Object>> response = webAPI.submitPackagingImages(
                    dispatchId,packagingId,sealImage,doorImage,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                // A 2xx response with no body throws the fixed network-error text, and a not-ok
                // body throws the server message, so callers see these failures through the
                // AsyncCall error path rather than as false.
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return true;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            // false is reached only for non-2xx codes other than 401.
            return false;
        });
    }

    /**
     * 上传货物签名图片
     */
    public AsyncCall<Boolean> uploadSignImage(String dispatchId, String packagingId, String signImage) {
        // Same result contract as submitImages: true on an ok body, an exception on a missing or
        // not-ok body, TokenTimeoutException on 401, and false on other HTTP errors.
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.uploadSignImage(dispatchId, packagingId, signImage, userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return true;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * Returns the packaging detail from the body data, or null when the body is missing or not ok,
     * or the HTTP code is neither 2xx nor 401.
     */
    public AsyncCall<PackagingInfo> getPackaging(String packagingId) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<PackagingInfo>> response = webAPI.getPackagingDetail(packagingId, userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<PackagingInfo> body = response.body();
                if(body != null && body.isOk()){
                    return body.getData();
                }
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Unlike the read methods that return null, a missing or not-ok body throws a checked
     * Exception here, which the lambda passed to AsyncCall.execute is allowed to throw.
     */
    public AsyncCall<List<String>> queryDischargePorts(String voyage, String packagingId) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<List<String>>> response = webAPI.queryDischargePorts(voyage,packagingId,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<List<String>> body = response.body();
                if(body == null || !body.isOk()){
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                return body.getData();
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Sends only the packaging id; a missing or not-ok body throws, 401 throws
     * TokenTimeoutException, and other HTTP errors give false.
     */
    public AsyncCall<Boolean> reopenPackaging(String packagingId){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.redoOpenPackaging(packagingId,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return true;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

    public AsyncCall<Boolean> resendCar(String packagingId, String carNo, String driverTel) {
        return AsyncCall.execute(()->{
            // The arguments go in as driverTel then carNo, swapped relative to this method's
            // parameters, to match the WebAPI order.
            Response<BasicWebResponseBody<Object>> response = webAPI.sendCar(packagingId,driverTel,carNo,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return true;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * Identifies the sub-packaging by its own id, not by its parent packaging id.
     */
    public AsyncCall<Boolean> delSubPackaging(String subPackagingId){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.deleteSubPackaging(subPackagingId,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return true;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * Returns the String data of an ok body; a missing or not-ok body throws instead of returning
     * null, so null here means either a non-401 HTTP failure or an ok body whose data is null.
     */
    public AsyncCall<String> addSubPackaging(String packagingId){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<String>> response = webAPI.addSubPackaging(packagingId,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<String> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return body.getData();
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Flattens the PackagingInfo fields into one request; packagingInfo must not be null, because
     * its getters are called inside the task.
     */
    public AsyncCall<Boolean> uploadMainCargoInfo(PackagingInfo packagingInfo) {
        return AsyncCall.execute(()->{
            // Argument order must match the WebAPI parameter order exactly, because swapping two
            // arguments of the same type would still compile but send each value under the wrong
            // field.
            Response<BasicWebResponseBody<Object>> response = webAPI.uploadMainCargoInfo(packagingInfo.getId(),
                    packagingInfo.getBlNo(), packagingInfo.getBoxWeight(),
                    packagingInfo.getCargoCount(), packagingInfo.getCargoWeight(),
                    packagingInfo.getCargoSize(), packagingInfo.getSealNo(),
                    packagingInfo.getBoxNo(), packagingInfo.getBoxStatus(),
                    packagingInfo.getDischargePort(), packagingInfo.getLoadPort(),
                    packagingInfo.getPackagerName(), packagingInfo.getPackagerShop(),
                    packagingInfo.getVoyage(), packagingInfo.getHighInstead(),packagingInfo.getSoc(), userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return true;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * The packagingId parameter is not sent; the id and bill number of subPackaging itself are used.
     */
    public AsyncCall<Boolean> uploadSubCargoInfo(String packagingId, SubPackaging subPackaging) {
        return AsyncCall.execute(()->{
            // Only the sub-packaging id, bill number and cargo count, weight and size are sent;
            // subPackaging must not be null.
            Response<BasicWebResponseBody<Object>> response = webAPI.uploadSubCargoInfo(subPackaging.getId(), subPackaging.getBlNo(), subPackaging.getCargoCount(), subPackaging.getCargoWeight(), subPackaging.getCargoSize(),userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return true;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * Sends only the packaging id; the result contract matches the other write calls: true on ok,
     * an exception on a missing or not-ok body, false on non-401 HTTP errors.
     */
    public AsyncCall<Boolean> autoImportManifest(String packagingId) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.autoImportManifest(packagingId,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                return true;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return false;
        });
    }

    /**
     * Returns the matched CntrCodes list, or null when the body is missing or not ok, or on a
     * non-401 HTTP failure.
     */
    public AsyncCall<List<CntrCodes>> getCntrCodes(String codes){
        return AsyncCall.execute(()->{
           // Slashes are removed from the codes before the query, e.g. "AB/123" becomes
           // "AB123". codes must not be null.
           Response<BasicWebResponseBody<List<CntrCodes>>> response = webAPI.getEtruckCodes(codes.replace("/",""),userController.getToken()).execute();
           if(response.isSuccessful()){
               BasicWebResponseBody<List<CntrCodes>> body = response.body();
               if(body != null && body.isOk()){
                   return body.getData();
               }
           }else if(response.code() == 401){
               throw new TokenTimeoutException();
           }
           return null;
        });
    }

    /**
     * 查询当前车辆位置
     */
    public AsyncCall<CarLocation> getCarLocation(String carNo){
        // Throws a checked Exception on a missing or not-ok body instead of returning null; null
        // is returned only for non-401 HTTP failures.
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<CarLocation>> response = webAPI.getCarLocation(carNo,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<CarLocation> body = response.body();
                if(body == null || !body.isOk()){
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                return body.getData();
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     *  按提单号、箱号和车牌号查询装箱信息
     * */
    public AsyncCall<List<PackagingInfo>> searchPackaging(String blNo, String boxNo, String carNo){
        // All three criteria are passed as given, null values included; a missing or not-ok body
        // throws rather than returning an empty list.
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<List<PackagingInfo>>> response = webAPI.searchPackaging(blNo,boxNo,carNo,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<List<PackagingInfo>> body = response.body();
                if(body == null || !body.isOk()){
                    throw new Exception(body == null? "网络异常": body.getMessage());
                }
                return body.getData();
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Reduces the voyage records to their voyage strings in server order; for example, records
     * whose voyages are V1 and V2 give the list V1, V2.
     */
    public AsyncCall<List<String>> queryExpvslListApi(String voyage){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<List<EasipassExpvslResultReqDataVoyage>>> response = webAPI.queryExpvslListApi(
                    voyage,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<List<EasipassExpvslResultReqDataVoyage>> body = response.body();
                if(body == null || !body.isOk()){
                    throw new RuntimeException(body == null? "网络异常": body.getMessage());
                }
                // voyages stays null when an ok body has no data, so null can mean either no data
                // or a non-401 HTTP failure, while an empty list means the server returned zero
                // records.
                List<String> voyages = null;
                if(body.getData() != null){
                    voyages = new ArrayList<>();
                    List<EasipassExpvslResultReqDataVoyage> voyageData = body.getData();
                    for(EasipassExpvslResultReqDataVoyage voyageRecord: voyageData){
                        // A record with a null voyage adds a null entry; nothing is filtered or
                        // de-duplicated.
                        voyages.add(voyageRecord.getVoyage());
                    }
                }
                return voyages;
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

}
