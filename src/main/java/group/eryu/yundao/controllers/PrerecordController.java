/*
 * Handles prerecord work: storing prerecord images in OSS object storage, calling the prerecord
 * endpoints of the WebAPI, and passing status changes on to listeners. uploadPrerecordImage stores
 * a local file and returns a URL for the stored object, while submitPrerecordImage and
 * submitReSelectPrerecordImage each send an image URL to the server. Each WebAPI call runs
 * synchronously inside AsyncCall.execute with the token from UserController. A 401 becomes
 * TokenTimeoutException in every method except deletePrerecord, which reports only HTTP success.
 * The listener list is separate from the network methods.
 */
package group.eryu.yundao.controllers;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.Prerecord;
import group.eryu.yundao.entities.PrerecordData;
import group.eryu.yundao.entities.ShareInfo;
import group.eryu.yundao.exceptions.TokenTimeoutException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

@Singleton
public class PrerecordController {

    /**
     * Callback types: notifyPrerecordStatusChanged always sends TYPE_HANDLEING and adds
     * TYPE_FINISHED only for status 3.
     */
    public interface OnPrerecordStatusChangedListener{

        /** 进行中 */
        public final int TYPE_HANDLEING = 0;
        /** 已完成 */
        public final int TYPE_FINISHED = 1;

        void onPrerecordStatusChanged(int type);
    }

    /**
     * OSS client used by uploadPrerecordImage for blocking putObject calls.
     */
    private final OSS oss;
    private final WebAPI webAPI;
    private final UserController userController;
    private final Application application;

    /**
     * Listeners in registration order; duplicates by equals are rejected on add.
     */
    private List<OnPrerecordStatusChangedListener> onPrerecordStatusChangedListeners = new ArrayList<>();

    @Inject
    public PrerecordController(OSS oss, WebAPI webAPI, UserController userController, Application application) {
        this.oss = oss;
        this.webAPI = webAPI;
        this.userController = userController;
        this.application = application;
    }

    public void addOnPrerecordStatusChangedListener(OnPrerecordStatusChangedListener listener){
        if(!onPrerecordStatusChangedListeners.contains(listener)){
            onPrerecordStatusChangedListeners.add(listener);
        }
    }

    public void removeOnPrerecordStatusChangedListener(OnPrerecordStatusChangedListener listener){
        onPrerecordStatusChangedListeners.remove(listener);
    }

    /**
     * Every status first notifies TYPE_HANDLEING, and status 3 then also notifies TYPE_FINISHED.
     * For example, status 3 calls each listener with 0 then 1, while status 2 calls it with 0
     * only.
     */
    public void notifyPrerecordStatusChanged(int status){
        List<Integer> types = new ArrayList<>();
        types.add(OnPrerecordStatusChangedListener.TYPE_HANDLEING);
        if(status == 3){
            types.add(OnPrerecordStatusChangedListener.TYPE_FINISHED);
        }
        for(OnPrerecordStatusChangedListener listener: onPrerecordStatusChangedListeners){
            if(listener != null){
                for(int type: types){
                    listener.onPrerecordStatusChanged(type);
                }
            }
        }
    }

    /**
     * Copies fromFile to toFile in 1444-byte chunks, printing the running byte total after each
     * chunk. A missing source does nothing, an existing toFile is overwritten, and any exception
     * is caught and only printed, so callers get no failure signal.
     */
    private void copyFile(String fromFile, String toFile) {
        try {
            File file = new File(fromFile);
            if (file.exists()) {
                InputStream inputStream = new FileInputStream(fromFile);
                FileOutputStream fileOutputStream = new FileOutputStream(toFile);
                byte[] buffer = new byte[1444];
                int byteSum = 0;
                int byteRead;
                // read returns -1 at end of stream and may fill less than the whole buffer, so
                // only byteRead bytes are written on each pass.
                while ((byteRead = inputStream.read(buffer)) != -1) {
                    byteSum += byteRead;
                    System.out.println(byteSum);
                    fileOutputStream.write(buffer, 0, byteRead);
                }
                inputStream.close();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
        }
    }

    /**
     * Stores the file under directory/yyyy-MM/ with a random UUID name plus the original extension
     * and returns the object's URL; for example, IMG_1.jpg with directory pre gets a key of pre,
     * the current month, then a UUID followed by .jpg.
     */
    public AsyncCall<String> uploadPrerecordImage(String originImagePath, String directory) {
        return AsyncCall.execute(() -> {
            Log.d("OSS", "Upload:" + originImagePath);
            File originImageFile = new File(originImagePath);
            String fileName = originImageFile.getName();
            // The extension keeps its dot; a name with no dot gives an empty extension, and a name
            // like a.tar.gz keeps only .gz.
            int extIndex = fileName.lastIndexOf(".");
            String ext = extIndex >= 0? fileName.substring(extIndex): "";
            try{
                // Locale.ENGLISH keeps the year and month as ASCII digits whatever the device
                // locale; the month comes from the device clock in its default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
                PutObjectRequest putRequest = new PutObjectRequest("sample-bucket", directory + "/" + sdf.format(Calendar.getInstance().getTime()) + "/" + UUID.randomUUID() +ext, originImagePath);
                // putObject blocks the task until the upload finishes or fails.
                PutObjectResult putResult = oss.putObject(putRequest);
                // Only status 200 or 204 counts as stored; any other status, or an exception that
                // the empty catch discards, yields null, so callers cannot tell why an upload
                // failed.
                if(putResult.getStatusCode() == 200 || putResult.getStatusCode() == 204){
                    return "https://sample-bucket.oss.example/" + putRequest.getObjectKey();
                }
            }catch (Exception ex){
            }
            return null;
        });
    }

    /**
     * Returns only whether the HTTP status was 2xx; the body's ok flag is not checked, and a 401
     * gives false rather than TokenTimeoutException.
     */
    public AsyncCall<Boolean> deletePrerecord(String prerecordId) {
        return AsyncCall.execute(()->{
            return webAPI.deletePrerecord(prerecordId, userController.getToken()).execute().isSuccessful();
        });
    }

    /**
     * Query parameters pass through unchanged; returns the results of the paged PrerecordData, or
     * null when the body is not ok or the HTTP code is neither 2xx nor 401. An ok body must carry
     * data, since getData is dereferenced without a check.
     */
    public AsyncCall<List<Prerecord>> getPrerecords(int page, int rows, int viewType, String beginTime, String endTime) {
        return AsyncCall.execute(() -> {
            Response<BasicWebResponseBody<PrerecordData>> response = webAPI.getPrerecords(page, rows, viewType, beginTime, endTime, userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<PrerecordData> body = response.body();
                if(body != null && body.isOk()){
                    return body.getData().getResults();
                }
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    /**
     * Creates a prerecord from an image URL and a remark: true on an ok body, an exception on a
     * missing or not-ok body, and false on a non-401 HTTP failure.
     */
    public AsyncCall<Boolean> submitPrerecordImage(String imgUrl, String remark) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.addPrerecord(imgUrl,remark,userController.getToken()).execute();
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
     * The three share-info getters differ only in endpoint; each returns null when the body is
     * missing or not ok, or on a non-401 HTTP failure.
     */
    public AsyncCall<ShareInfo> getErrorShareInfo(String prerecordId) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<ShareInfo>> response = webAPI.getErrorShareInfo(prerecordId, userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<ShareInfo> body = response.body();
                if(body != null && body.isOk()){
                    return body.getData();
                }
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    public AsyncCall<ShareInfo> getRegShareInfo(String prerecordId) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<ShareInfo>> response = webAPI.getRegShareInfo(prerecordId, userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<ShareInfo> body = response.body();
                if(body != null && body.isOk()){
                    return body.getData();
                }
            }else if(response.code() == 401){
                throw new TokenTimeoutException();
            }
            return null;
        });
    }

    public AsyncCall<ShareInfo> getTicketShareInfo(String prerecordId) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<ShareInfo>> response = webAPI.getTicketShareInfo(prerecordId, userController.getToken()).execute();
            if(response.isSuccessful()){
                BasicWebResponseBody<ShareInfo> body = response.body();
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
     * Same result contract as submitPrerecordImage; prerecordId selects which existing record
     * receives the new image URL.
     */
    public AsyncCall<Boolean> submitReSelectPrerecordImage(String prerecordId, String imgUrl) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.updatePrerecord(prerecordId,imgUrl,userController.getToken()).execute();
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
     * Creates a prerecord linked to a packaging from its id, a remark and a container size, with
     * no image URL; the boolean contract matches the other write calls.
     */
    public AsyncCall<Boolean> createElecPrerecord(String packagingId, String remark, String ctnSize) {
        return AsyncCall.execute(()->{
            Response<BasicWebResponseBody<Object>> response = webAPI.createElecPrerecord(packagingId,remark,ctnSize,userController.getToken()).execute();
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
     * 阿里云OSS服务Retrofit定义
     */
    private static interface AliyunWebApi {
        /**
         * Multipart POST to the root path; Retrofit writes the parts in parameter order, so the
         * four form fields come before the file part.
         */
        @Multipart
        @POST("/")
        Call<ResponseBody> uploadToAliyun(
                @Part("key") RequestBody key,
                @Part("OSSAccessKeyId") RequestBody ossAKID,
                @Part("policy") RequestBody policy,
                @Part("Signature") RequestBody signature,
                @Part MultipartBody.Part file);
    }

}
