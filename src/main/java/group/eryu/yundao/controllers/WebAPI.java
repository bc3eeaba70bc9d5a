/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, so each method returns an
 * unexecuted Call that the caller must execute or enqueue before any request is sent. Retrofit,
 * set up in WebApiModule, builds the implementation and resolves every relative path against the
 * server URL given there. Most calls wrap their payload in BasicWebResponseBody, but login and
 * relogin return a raw String, which the scalars converter reads as plain text, and getUserInfo
 * returns UserInfo unwrapped. No token is kept here: each authenticated method takes it as an
 * X-AUTH-TOKEN header argument, so callers must pass it on every request.
 */
package group.eryu.yundao.controllers;

import group.eryu.yundao.entities.AccountChangeData;
import group.eryu.yundao.entities.AppConfig;
import group.eryu.yundao.entities.AppVersion;
import group.eryu.yundao.entities.BannerImageBean;
import group.eryu.yundao.entities.BasicWebResponseBody;
import group.eryu.yundao.entities.CarLocation;
import group.eryu.yundao.entities.CntrCodes;
import group.eryu.yundao.entities.DriverQuoteBidInfo;
import group.eryu.yundao.entities.DriverQuoteInfo;
import group.eryu.yundao.entities.EasipassExpvslResultReqDataVoyage;
import group.eryu.yundao.entities.ExplorsionConfigInfo;
import group.eryu.yundao.entities.ExplosionBidData;
import group.eryu.yundao.entities.JformStatementRequestPage;
import group.eryu.yundao.entities.MemberOption;
import group.eryu.yundao.entities.PackagingData;
import group.eryu.yundao.entities.PackagingInfo;
import group.eryu.yundao.entities.PrerecordData;
import group.eryu.yundao.entities.PushData;
import group.eryu.yundao.entities.QuoteResult;
import group.eryu.yundao.entities.RechargeData;
import group.eryu.yundao.entities.RechargeOption;
import group.eryu.yundao.entities.ShareInfo;
import group.eryu.yundao.entities.UserInfo;
import group.eryu.yundao.entities.WithdrawRequest;
import group.eryu.yundao.entities.WxPayInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * retrofit API 接口声明
 */
public interface WebAPI {
    //登录
    @FormUrlEncoded
    @POST("rest/tokens")
    Call<String> login(@Query("username") String user, @Field("password") String password,
                       @Query("yaoqingid") String code, @Query("fromtype") String fromtype);

    //重新登录
    @GET("rest/refresstokens")
    Call<String> relogin(@Query("username") String user, @Header("X-AUTH-TOKEN") String token);


    //退出登陆
    @DELETE("rest/tokens/{username}")
    Call<BasicWebResponseBody<Object>> logout(@Path("username") String user, @Header("X-AUTH-TOKEN") String token);

    //获取走货信息
    @GET("rest/jformStatementRequestController/{id}")
    Call<BasicWebResponseBody<JformStatementRequestPage>> getTakeInfoByPackagingId(@Path("id") String packagingId, @Header("X-AUTH-TOKEN") String token);
    //获取报价信息
    @GET("rest/jformStatementRequestController/packagingbj/{id}")
    Call<BasicWebResponseBody<JformStatementRequestPage>> getStatementByPackagingId(@Path("id") String packagingId, @Header("X-AUTH-TOKEN") String token);
    //取消报关
    @POST("rest/jformStatementRequestController/cancel/{id}")
    Call<BasicWebResponseBody<Object>> cancelStatement(@Path("id") String packagingId, @Header("X-AUTH-TOKEN") String token);

    //获取车辆GPS定位
    @GET("rest/jformPackagingController/carLocation/{carNo}")
    Call<BasicWebResponseBody<CarLocation>> getCarLocation(@Path("carNo") String carNo, @Header("X-AUTH-TOKEN") String token);

    //搜索提单
    @GET("rest/jformPackagingController/searchPack")
    Call<BasicWebResponseBody<List<PackagingInfo>>> searchPackaging(@Query("blNo") String blNo, @Query("boxNo") String boxNo, @Query("carNo") String carNo, @Header("X-AUTH-TOKEN") String token);
    //根据航次查询卸货港
    @GET("rest/jformEclpediController/queryDischargePorts")
    Call<BasicWebResponseBody<List<String>>> queryDischargePorts(@Query("voyage") String voyage, @Query("packagingId") String packagingId, @Header("X-AUTH-TOKEN") String token);
    //获取提单详细
    @GET("rest/jformPackagingController/detail/{id}")
    Call<BasicWebResponseBody<PackagingInfo>> getPackagingDetail(@Path("id") String packagingId, @Header("X-AUTH-TOKEN") String token);
    //获取我的提单列表
    @GET("rest/jformPackagingController/listV2")
    Call<BasicWebResponseBody<PackagingData>> getPackagingList(@Query("curPage") int page, @Query("rows") int rows, @Query("type") int viewType, @Query("createDate_begin") String beginTime,
                                                               @Query("createDate_end") String endTime,
                                                               @Header("X-AUTH-TOKEN") String token);
    //获取预录单列表
    @GET("rest/preRecordedApi")
    Call<BasicWebResponseBody<PrerecordData>> getPrerecords(@Query("curPage") int page, @Query("rows") int rows, @Query("type") int viewType, @Query("createDate_begin") String beginTime,
                                                            @Query("createDate_end") String endTime,
                                                            @Header("X-AUTH-TOKEN") String token);
    //新增预录单
    @POST("rest/preRecordedApi")
    Call<BasicWebResponseBody<Object>> addPrerecord(@Query("imgUrl") String imgUrl, @Query("bzContent") String remark, @Header("X-AUTH-TOKEN") String token);
    //修改预录单
    @PUT("rest/preRecordedApi")
    Call<BasicWebResponseBody<Object>> updatePrerecord(@Query("id") String id, @Query("imgUrl") String imgUrl, @Header("X-AUTH-TOKEN") String token);
    //删除预录单
    @DELETE("rest/preRecordedApi/{id}")
    Call<Object> deletePrerecord(@Path("id") String prerecordId, @Header("X-AUTH-TOKEN") String token);
    //预录单自动导入电子舱单
    @POST("rest/preRecordedApi/autoImportManifest")
    Call<BasicWebResponseBody<Object>> autoImportManifest(@Query("packagingId") String packagingId, @Header("X-AUTH-TOKEN") String token);
    //提交电子舱单复核
    @POST("rest/preRecordedApi/createElec")
    Call<BasicWebResponseBody<Object>> createElecPrerecord(@Query("packageId") String packagingId, @Query("bzContent") String remark, @Query("ctnSize") String ctnSize, @Header("X-AUTH-TOKEN") String token);
    //获取预录单分享信息
    @GET("rest/preRecordedApi/getShareInfo")
    Call<BasicWebResponseBody<ShareInfo>> getTicketShareInfo(@Query("id") String id, @Header("X-AUTH-TOKEN") String token);
    //获取预录不过审，推荐注册的分享信息
    @GET("rest/preRecordedApi/getErrorShare")
    Call<BasicWebResponseBody<ShareInfo>> getErrorShareInfo(@Query("id") String id, @Header("X-AUTH-TOKEN") String token);
    //好友注册推荐分享
    @GET("rest/preRecordedApi/getShareReg")
    Call<BasicWebResponseBody<ShareInfo>> getRegShareInfo(@Query("id") String id, @Header("X-AUTH-TOKEN") String token);
    //好友注册推荐分享，不关联预录单
    @GET("rest/preRecordedApi/getShareRegApp")
    Call<BasicWebResponseBody<ShareInfo>> getRegShareInfoForNonePrerecord(@Header("X-AUTH-TOKEN") String token);

    //获取用户信息
    @GET("rest/user/userinfo")
    Call<UserInfo> getUserInfo(@Header("X-AUTH-TOKEN") String token);

    //更改用户信息
    @FormUrlEncoded
    @POST("rest/user/updateAddr")
    Call<BasicWebResponseBody<Object>> updateUserInfo(@Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("address") String address, @Field("realName") String truename, @Field("idcard") String idcard, @Field("carcard") String carcard, @Header("X-AUTH-TOKEN") String token);

    //获取充值选项表
    @GET("rest/jformRechargeConfigController")
    Call<BasicWebResponseBody<List<RechargeOption>>> getRechargeOptions(@Header("X-AUTH-TOKEN") String token);

    //查看账户变动记录
    @GET("rest/jformAccountChangeController")
    Call<BasicWebResponseBody<AccountChangeData>> getAccountChangeList(@Query("curPage") int curPage, @Query("rows") int rows, @Header("X-AUTH-TOKEN") String token);

    //充值
    @POST("rest/jfomUserChargeController/create2")
    Call<BasicWebResponseBody<WxPayInfo>> generateOrder(@Query("money") int price, @Query("daibicount") int daibiCount, @Header("X-AUTH-TOKEN") String token);
    /**
     * Second variant of the recharge order. It sends money with a day count instead of the
     * daibicount of generateOrder, both as int query parameters on a POST with no body, and it
     * returns the same WxPayInfo payload. Because money is an int, only whole values can be sent.
     */
    @POST("rest/jfomUserChargeController/create3")
    Call<BasicWebResponseBody<WxPayInfo>> generateOrder3(@Query("money") int price, @Query("day") int day, @Header("X-AUTH-TOKEN") String token);

    //充值记录
    @GET("rest/jfomUserChargeController")
    Call<BasicWebResponseBody<RechargeData>> getRechargeRecord(@Query("curPage") int curPage, @Query("rows") int rows, @Header("X-AUTH-TOKEN") String token);

    //发送短信
    @POST("rest/smsApi")
    Call<BasicWebResponseBody<Object>> smsApi(@Query("mobile") String mobile, @Query("uuid") String uuid, @Query("fromType") Integer fromType);

    //上传铅封和箱门图片
    @POST("rest/jformPackagingController/backSendCar")
    Call<BasicWebResponseBody<Object>> submitPackagingImages(@Query("dispatchId") String dispatchId, @Query("packageId") String packagingId, @Query("sealImgUrl") String sealImage, @Query("doorImgUrl") String doorImage, @Header("X-AUTH-TOKEN") String token);

    //上传签收回执
    @POST("rest/jformPackagingController/uploadSignImg")
    Call<BasicWebResponseBody<Object>> uploadSignImage(@Query("dispatchId") String dispatchId, @Query("packageId") String packagingId, @Query("signImg") String signImage, @Header("X-AUTH-TOKEN") String token);

    //查看版本
    @POST("rest/jformAppVersionController/checkVersion")
    Call<BasicWebResponseBody<AppVersion>> checkAppVersion(@Query("version") int version);

    //提交复核数据
    @FormUrlEncoded
    @POST("rest/jformStatementRequestController/add")
    Call<BasicWebResponseBody<Object>> addStatement(@Field("jformStatementRequestPageJson") String json, @Field("carOrderId") String carOrderId, @Header("X-AUTH-TOKEN") String token);

    //上传主提单货物信息
    @FormUrlEncoded
    @POST("rest/jformPackagingController/uploadMainV2")
    Call<BasicWebResponseBody<Object>> uploadMainCargoInfo(@Field("packageId") String id, @Field("blNo") String blNo, @Field("boxWeight") String boxWeight, @Field("cargoCount") Integer cargoCount, @Field("cargoWeight") Double cargoWeight,
                                                    @Field("cargoSize") Double cargoSize, @Field("sealNo") String sealNo, @Field("boxNo") String boxNo, @Field("boxStatus") Integer boxStatus, @Field("dischargePort") String dischargePort,
                                                    @Field("loadPort") String loadPort, @Field("packagerName") String packagerName, @Field("packagerShop") String packagerShop, @Field("voyage") String voyage, @Field("highInstead") Integer highInstead, @Field("soc") Integer soc, @Header("X-AUTH-TOKEN") String token);

    //上传分提单货物信息
    @POST("rest/jformPackagingController/uploadSubV2")
    Call<BasicWebResponseBody<Object>> uploadSubCargoInfo(@Query("id") String subPackagingId, @Query("blNo") String blNo, @Query("cargoCount") Integer cargoCount, @Query("cargoWeight") Double cargoWeight,
                                             @Query("cargoSize") Double cargoSize, @Header("X-AUTH-TOKEN") String token);

    /**
     * Form-encoded withdrawal request: amount and type go in the body as form fields, and the
     * token stays in the header. The amount is a BigDecimal, so a value such as 12.50 reaches
     * Retrofit exactly, without the binary rounding a double would bring, and is then written into
     * the form as text. Retrofit leaves out any form field whose value is null, so a null amount
     * reaches the server as a missing parameter rather than failing on the client.
     */
    @FormUrlEncoded
    @POST("rest/jformWithdrawRequestController/apply")
    Call<BasicWebResponseBody<Object>> applyWithdraw(@Field("amount") BigDecimal amount, @Field("type") int type, @Header("X-AUTH-TOKEN") String token);

    /**
     * Pages through the user's withdrawal requests with curPage and rows, the same paging pair
     * that getAccountChangeList and getRechargeRecord use. Unlike those two, the payload is a bare
     * List of WithdrawRequest rather than a dedicated page type.
     */
    @GET("rest/jformWithdrawRequestController/mylist")
    Call<BasicWebResponseBody<List<WithdrawRequest>>> withdrawList(@Query("curPage") int curPage, @Query("rows") int rows, @Header("X-AUTH-TOKEN") String token);

    /**
     * Fetches one page of push messages for the token's user, with curPage and rows as query
     * parameters. Retrofit sends the path segment jormJpushController exactly as written, so
     * changing its spelling would point the call at a different server route.
     */
    @GET("rest/jormJpushController/listPage")
    Call<BasicWebResponseBody<PushData>> getPushList(@Query("curPage") int curPage, @Query("rows") int rows, @Header("X-AUTH-TOKEN") String token);

    @FormUrlEncoded
    @POST("rest/jformPackagingController/redoOpenPackaging")
    Call<BasicWebResponseBody<Object>> redoOpenPackaging(@Field("packageId") String packagingId, @Header("X-AUTH-TOKEN") String token);

    /**
     * 补录货物
     * @param packagingId 提单ID
     * @param token 登录令牌
     */
    @POST("rest/jformPackagingController/addSub")
    Call<BasicWebResponseBody<String>> addSubPackaging(@Query("packageId") String packagingId,@Header("X-AUTH-TOKEN") String token);

    /**
     * 删除补录的货物
     * @param subPackagingId 补录货物ID
     * @param token 登录令牌
     */
    @POST("rest/jformPackagingController/delSub")
    Call<BasicWebResponseBody<Object>> deleteSubPackaging(@Query("id") String subPackagingId,@Header("X-AUTH-TOKEN") String token);

    /**
     * Sends packageId, driverTel and carNo as form fields, with the token in the header. Retrofit
     * leaves a null field out of the body instead of sending it empty, so a missing phone number
     * or plate reaches the server as an absent parameter.
     */
    @FormUrlEncoded
    @POST("rest/jformPackagingController/sendCar")
    Call<BasicWebResponseBody<Object>> sendCar(@Field("packageId") String packagingId,@Field("driverTel") String driverTel,@Field("carNo") String carNo,@Header("X-AUTH-TOKEN") String token);

    /**
     * Takes no arguments and sends no X-AUTH-TOKEN header, like login, smsApi and checkAppVersion,
     * so the caller needs no token to build this call. The payload is a list of AppConfig entries.
     */
    @GET("rest/jformAppConfigController")
    Call<BasicWebResponseBody<List<AppConfig>>> getAppConfig();

    /**
     * All requested codes travel in the single codes query value, so the caller must join them
     * into one string in the form the server expects. The answer comes back as a list of
     * CntrCodes.
     */
    @GET("rest/jformCntrCodesController/getEtruckCodes")
    Call<BasicWebResponseBody<List<CntrCodes>>> getEtruckCodes(@Query("codes") String codes, @Header("X-AUTH-TOKEN") String token);

    /**
     * 获取广告页图片
     */
    @GET("rest/jformAppAdController")
    Call<BasicWebResponseBody<List<BannerImageBean>>> getAppAdBanners(@Query("position") String position, @Header("X-AUTH-TOKEN") String token);

    /**
     * 重新同步数据
     */
    @POST("rest/jformPackagingController/resync")
    Call<BasicWebResponseBody<Object>> resync(@Header("X-AUTH-TOKEN") String token);

    /**
     * 获取爆仓调价配置数据
     */
    @GET("rest/tSBidBillingController/getConfig")
    Call<BasicWebResponseBody<ExplorsionConfigInfo>> getExplorsionConfig(@Header("X-AUTH-TOKEN") String token);

    /**
     * 获取爆仓列表信息
     */
    @GET("rest/tSBidBillingController/taskList")
    Call<BasicWebResponseBody<ExplosionBidData>> getExplorsionBidInfos(@Query("pageNo")int pageNo,
                                                                       @Query("pageSize")int pageSize,
                                                                       @Header("X-AUTH-TOKEN") String token,
                                                                       @QueryMap HashMap<String, String> options);
    @GET("rest/tSBidBillingController/taskList")
    Call<BasicWebResponseBody<ExplosionBidData>> getExplorsionBidInfos(@Query("pageNo")int pageNo,
                                                                       @Query("pageSize")int pageSize,
                                                                      @Header("X-AUTH-TOKEN") String token);

    /**
     * 获取用户的竞价详情
     */
    @GET("rest/tSDriverQuoteController")
    Call<BasicWebResponseBody<List<DriverQuoteBidInfo>>> getExplrsionBidInfoById(@Query("id")String id,@Header("X-AUTH-TOKEN") String token);

    /**
     * 提交爆仓调价单
     */
    @POST("rest/tSDriverQuoteController/addDriverQuote")
    Call<BasicWebResponseBody<Object>> addBidBillingPrice(@Query("taskNo")String taskNo,
                                                          @Query("quote")String quote,
                                                          @Query("orderNo")String orderNo,
                                                          @Header("X-AUTH-TOKEN") String token);

    /**
     * 调价单列表，按调价单状态 status 筛选
     */
    @GET("rest/tSDriverQuoteController/driverQuoteList")
    Call<BasicWebResponseBody<DriverQuoteInfo>> getDriverQuoteList(@Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("status") int status,
                                                                   @Header("X-AUTH-TOKEN") String token);

    /**
     * 提交用户认证信息
     * @param idCardPositiveUrl 身份证正面
     * @param idCardBackUrl 身份证背面
     * @param driverLicensePositiveUrl 驾驶证正面
     * @param driverLicenseBackUrl 驾驶证背面
     * @param bankUrl 银行卡
     * @param drivingPermitPositiveUrl 行驶证正面
     * @param drivingPermitBackUrl 行驶证背面
     * @param token 登录令牌
     */
    @POST("rest/tSDriverQuoteController/addDriverCertification")
    Call<BasicWebResponseBody<Object>> addDriverCertification(@Query("idCardPositiveUrl")String idCardPositiveUrl,
                                                              @Query("idCardBackUrl")String idCardBackUrl,
                                                              @Query("driverLicensePositiveUrl")String driverLicensePositiveUrl,
                                                              @Query("driverLicenseBackUrl")String driverLicenseBackUrl,
                                                              @Query("bankUrl")String bankUrl,
                                                              @Query("drivingPermitPositiveUrl")String drivingPermitPositiveUrl,
                                                              @Query("drivingPermitBackUrl")String drivingPermitBackUrl,
                                                              @Header("X-AUTH-TOKEN") String token);
    /**
     * 查询当前船期
     */
    @GET("rest/jformEasipassEdiController/QueryExpvslListApi")
    Call<BasicWebResponseBody<List<EasipassExpvslResultReqDataVoyage>>> queryExpvslListApi(@Query("q")String keyword, @Header("X-AUTH-TOKEN") String token);

    /**
     * 获取已接订单列表
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param packagingStatus 提单状态
     * @param token 登录令牌
     */
    @GET("rest/tSDriverQuoteController/receivedOrderList")
    Call<BasicWebResponseBody<List<QuoteResult>>> getReceivedOrderList(@Query("pageNo") int pageNo,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("packagingStatus") int packagingStatus,
                                                                       @Header("X-AUTH-TOKEN") String token);

    /**
     * Lists the member options for the token's user. Unlike the list calls around it, this one
     * sends no paging parameters.
     */
    @GET("rest/jformAppMemberController")
    Call<BasicWebResponseBody<List<MemberOption>>> getMemberOptions(@Header("X-AUTH-TOKEN") String token);

    /**
     * Pages through the user's statement requests, filtered by an int status and paged with
     * curPage and rows. Each element has the JformStatementRequestPage type that
     * getTakeInfoByPackagingId and getStatementByPackagingId return one at a time, so list items
     * and detail results share one model.
     */
    @GET("rest/jformStatementRequestController/mylist")
    Call<BasicWebResponseBody<List<JformStatementRequestPage>>> getMyStatementList(@Query("curPage") int curPage, @Query("rows") int rows, @Query("status") int status, @Header("X-AUTH-TOKEN") String token);
}
