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

@Singleton
public class PackagingController {
    /**
     * Listener for the packaging list screen; the TYPE_ constants name which tab should refresh.
     */
    public interface OnPackagingStatusChanged{

        /** 界面状态，0：待预录 */
        public final int TYPE_TO_PRERECORD = 0;
        /** 界面状态，1：待上传业务图片 */
        public final int TYPE_TO_UPLOAD = 1;

        void onPackagingStatusChanged(int type);
    }

    private final UserController userController;
    private final WebAPI webAPI;

    @Inject
    public PackagingController(UserController userController, WebAPI webAPI) {
        this.userController = userController;
        this.webAPI = webAPI;
    }

    private List<OnPackagingStatusChanged> onPackagingStatusChangedListeners = new ArrayList<>();

    /**
     * Adding a listener that is already registered does nothing, so one listener is never called
     * twice for one event.
     */
    public void addOnPrerecordStatusChangedListener(OnPackagingStatusChanged listener){
        if(!onPackagingStatusChangedListeners.contains(listener)){
            onPackagingStatusChangedListeners.add(listener);
        }
    }

    public void removeOnPrerecordStatusChangedListener(OnPackagingStatusChanged listener){
        onPackagingStatusChangedListeners.remove(listener);
    }

    /**
     * Maps a server status to tab types: status 4 raises TYPE_TO_UPLOAD, status 5 raises
     * TYPE_TO_PRERECORD, and any other status notifies nobody because the type list stays empty.
     */
    public void notifyPrerecordStatusChanged(int status){
        List<Integer> types = new ArrayList<>();
        if(status ==4){
            types.add(OnPackagingStatusChanged.TYPE_TO_UPLOAD);
        }else if(status==5){
            types.add(OnPackagingStatusChanged.TYPE_TO_PRERECORD);
        }
        // Listeners are called on the calling thread while the list is iterated, so one that
        // removes itself inside its callback would break the loop.
        for(OnPackagingStatusChanged listener: onPackagingStatusChangedListeners){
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
        // The request runs synchronously inside AsyncCall; a 401 becomes TokenTimeoutException so
        // callers can send the user to log in again, and other HTTP errors give false.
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
     * Returns null, not an empty list, when the HTTP call fails or the body is missing or not ok;
     * callers must tell null apart from an empty page.
     */
    public AsyncCall<List<PackagingInfo>> getPackagings(int status, int pageNo, int pageSize, String order, String q) {
        return AsyncCall.execute(() -> {
            Response<BasicWebResponseBody<PackagingData>> response = webAPI.getPackagingList(status, pageNo, pageSize, order, q, userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<PackagingData> body = response.body();
                if(body != null && body.isOk()){
                    // Assumes an ok body always carries data; a null data field would throw here.
                    return body.getData().getResults();
                }
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }
    /**
     * 上传提箱单、发票以及装箱单接口
     * */
    public AsyncCall<Boolean> submitImages(String blNo, String boxUrl, String invoiceUrl, String packingUrl){
        return AsyncCall.execute(()->{
            // The last two URLs are passed as packingUrl then invoiceUrl, the reverse of this
            // method's parameter order, so the WebAPI signature decides which field each lands in.
            Response<BasicWebResponseBody<Object>> response = webAPI.submitPackagingImages(
                    blNo,boxUrl,packingUrl,invoiceUrl,userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<Object> body = response.body();
                // Unlike the list queries, a not-ok body here throws with the server message so
                // the caller can show it; only a non-401 HTTP error yields false.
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
     * 上传货物签名图片
     */
    public AsyncCall<Boolean> uploadSignImage(String blNo, String imageUrl, String signer) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.uploadSignImage(blNo, imageUrl, signer, userController.getToken()).execute();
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

    public AsyncCall<PackagingInfo> getPackaging(String blNo) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<PackagingInfo>> response = webAPI.getPackagingDetail(blNo, userController.getToken()).execute();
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
     * A not-ok body throws a checked Exception rather than RuntimeException; the same
     * network-error message is used when the body is null.
     */
    public AsyncCall<List<String>> queryDischargePorts(String blNo, String loadPort) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<List<String>>> response = webAPI.queryDischargePorts(blNo,loadPort,userController.getToken()).execute();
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

    public AsyncCall<Boolean> reopenPackaging(String blNo){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.redoOpenPackaging(blNo,userController.getToken()).execute();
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

    public AsyncCall<Boolean> resendCar(String blNo, String driverName, String carNo) {
        return AsyncCall.execute(()->{
            // The arguments go in as carNo then driverName, swapped relative to this method's
            // parameters, to match the WebAPI order.
            Response<BasicWebResponseBody<Object>> response = webAPI.sendCar(blNo,carNo,driverName,userController.getToken()).execute();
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

    public AsyncCall<Boolean> delSubPackaging(String subBlNo){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.deleteSubPackaging(subBlNo,userController.getToken()).execute();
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
     * Returns the data string from the server; it is null only when the HTTP status is an error
     * other than 401.
     */
    public AsyncCall<String> addSubPackaging(String blNo){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<String>> response = webAPI.addSubPackaging(blNo,userController.getToken()).execute();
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

    public AsyncCall<Boolean> uploadMainCargoInfo(PackagingInfo packagingInfo) {
        return AsyncCall.execute(()->{
            // Sends every field of the main packaging record in one call, and the argument order
            // must match the WebAPI declaration exactly. All fields are read from packagingInfo,
            // which must not be null.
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
     * The blNo parameter is not sent; the number taken from subPackaging itself is used.
     */
    public AsyncCall<Boolean> uploadSubCargoInfo(String blNo, SubPackaging subPackaging) {
        return AsyncCall.execute(()->{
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

    public AsyncCall<Boolean> autoImportManifest(String blNo) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.autoImportManifest(blNo,userController.getToken()).execute();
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

    public AsyncCall<List<CntrCodes>> getCntrCodes(String blNo){
        return AsyncCall.execute(()->{
           // Slashes are removed from the bill number before the query, e.g. "AB/123" becomes
           // "AB123". blNo must not be null.
           Response<BasicWebResponseBody<List<CntrCodes>>> response = webAPI.getEtruckCodes(blNo.replace("/",""),userController.getToken()).execute();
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
    public AsyncCall<CarLocation> getCarLocation(String blNo){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<CarLocation>> response = webAPI.getCarLocation(blNo,userController.getToken()).execute();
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
     *  按提单号、航次和箱号查询装箱信息
     * */
    public AsyncCall<List<PackagingInfo>> searchPackaging(String blNo, String voyage, String containerNo){
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<List<PackagingInfo>>> response = webAPI.searchPackaging(blNo,voyage,containerNo,userController.getToken()).execute();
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
     * Reduces the voyage records to their voyage strings, keeping server order. A null data field
     * gives null, and an empty list gives an empty list.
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
                List<String> voyages = null;
                if(body.getData() != null){
                    voyages = new ArrayList<>();
                    List<EasipassExpvslResultReqDataVoyage> voyageData = body.getData();
                    for(EasipassExpvslResultReqDataVoyage _voyage: voyageData){
                        voyages.add(_voyage.getVoyage());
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
