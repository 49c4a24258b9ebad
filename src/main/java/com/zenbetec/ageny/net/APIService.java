/*
 * Declares the agency backend's HTTP endpoints as a Retrofit interface. Each method's annotation
 * gives the verb and a relative path under "ocms/", and each parameter becomes a query entry, a
 * request body or a multipart part. Retrofit generates the implementation at runtime. A call only
 * returns a Flowable, and the request goes out when that Flowable is subscribed. The response is
 * converted into the bean named in the return type, and most write operations return
 * OperationBean. Several endpoints are declared twice with different names or types, so the same
 * request can be decoded into different beans.
 */
package com.zenbetec.ageny.net;

import com.zenbetec.ageny.about_store.device_allot.bean.DeviceNumBean;
import com.zenbetec.ageny.about_store.device_allot.bean.MyDeviceCount;
import com.zenbetec.ageny.bean.AgencyDetailsBean;
import com.zenbetec.ageny.bean.AllotDeviceInfoBean;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.bean.AuditDeviceLoseBean;
import com.zenbetec.ageny.bean.BDBean;
import com.zenbetec.ageny.bean.BillListBean;
import com.zenbetec.ageny.bean.BusinessBean;
import com.zenbetec.ageny.bean.BusinessDetailsBean;
import com.zenbetec.ageny.bean.BusinessListBean;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.bean.CenterNumBean;
import com.zenbetec.ageny.bean.CharginglineListBean;
import com.zenbetec.ageny.bean.CodeLoginBean;
import com.zenbetec.ageny.bean.ConfigBean;
import com.zenbetec.ageny.bean.ContactDeviceDetailsBean;
import com.zenbetec.ageny.bean.DailiListBean;
import com.zenbetec.ageny.bean.DailiiStaticBean;
import com.zenbetec.ageny.bean.DecisionBean;
import com.zenbetec.ageny.bean.DeployDeviceBean;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.DeployedDeviceNumBean;
import com.zenbetec.ageny.bean.DepositIndexBean;
import com.zenbetec.ageny.bean.DepositListBean;
import com.zenbetec.ageny.bean.DeviceAllotedDetailsBean;
import com.zenbetec.ageny.bean.DeviceBackBean;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.bean.DeviceDetailsBean;
import com.zenbetec.ageny.bean.DeviceEarnListBean;
import com.zenbetec.ageny.bean.DeviceManageBean;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.DeviceManageDeviceScanBean;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.FreezNumBean;
import com.zenbetec.ageny.bean.FreezeBean;
import com.zenbetec.ageny.bean.FreezeDetailsBean;
import com.zenbetec.ageny.bean.IndexBean;
import com.zenbetec.ageny.bean.LoginCodeBean;
import com.zenbetec.ageny.bean.LookStoreListBean;
import com.zenbetec.ageny.bean.LowerOrderDetailsBean;
import com.zenbetec.ageny.bean.MyBankBean;
import com.zenbetec.ageny.bean.MyOrderDetailsBean;
import com.zenbetec.ageny.bean.MyPackDeviceListBean;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.bean.MyStoreNumBerBean;
import com.zenbetec.ageny.bean.OffIndirectDeivceDetailsBean;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.bean.OrderNumBean;
import com.zenbetec.ageny.bean.OrganizationBean;
import com.zenbetec.ageny.bean.PerSonNumBean;
import com.zenbetec.ageny.bean.PowerDetailsBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.bean.RelevanceListBean;
import com.zenbetec.ageny.bean.RepertoryBean;
import com.zenbetec.ageny.bean.ShopBean;
import com.zenbetec.ageny.bean.StaffBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.bean.StoreDeviceLoseBean;
import com.zenbetec.ageny.bean.StoreListBean;
import com.zenbetec.ageny.bean.StoreSeachDetailsBean;
import com.zenbetec.ageny.bean.StoreSeachListBean;
import com.zenbetec.ageny.bean.SupplementCompletBean;
import com.zenbetec.ageny.bean.TaskNumBean;
import com.zenbetec.ageny.bean.UnbundleBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.UserInfoBean;
import com.zenbetec.ageny.bean.VerCodeBean;
import com.zenbetec.ageny.bean.WaerHouseBean;
import com.zenbetec.ageny.bean.WithDrawCommssionBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every path lacks a leading slash, so Retrofit appends it after the base URL given to its
 * builder. That builder rejects a base URL that does not end in a slash.
 */
public interface APIService {
    /**
     * Interface fields are implicitly public static final, so this and the next constant are read
     * as APIService.baseUrl without an instance. The annotations below repeat the "ocms/" prefix
     * literally rather than referring to this constant, so editing it moves no endpoint.
     */
    String baseUrl = "ocms/";
    /**
     * The value ends at an open query key, so it is a complete query only after a code is
     * appended. Nothing here URL-encodes that code.
     */
    String webUrl = "StoresDescription?code=";
    /**
     * A RequestBody parameter is sent as-is, with the media type it was created with, and bypasses
     * any converter. The caller therefore builds the JSON for both login calls.
     */
    @POST("ocms/login/passwordLogin")
    Flowable<CodeLoginBean> getPWDLoginData(@Body RequestBody jsonObj);
    /**
     * This and the next method issue the identical GET ocms/login?phoneNum=... and differ only in
     * the bean the response is parsed into. A null phoneNum is left out of the URL rather than
     * sent as text.
     */
    @GET("ocms/login")
    Flowable<VerCodeBean> getVercode(@Query("phoneNum") String phoneNum);
    @GET("ocms/login")
    Flowable<LoginCodeBean> getLoginVercode(@Query("phoneNum") String phoneNum);

    @GET("ocms/agentInfo/homepage")
    Flowable<IndexBean> getIndexBean();
    @POST("ocms/login/codeLogin")
    Flowable<CodeLoginBean> codeLoginBean(@Body RequestBody jsonObj);
    @GET("ocms/agentInfo/user/info")
    Flowable<UserInfoBean> getUserInfo();
    @Multipart
    @POST("ocms/file")
    Flowable<OperationBean> getPhotoUrl(@Part("file") RequestBody description, @Part MultipartBody.Part file);
    @GET("ocms/storeInfo/listDeptTree")
    Flowable<OrganizationBean> getListDeptTree( );
    @POST("ocms/storeInfo")
    Flowable<OperationBean> getNewStoreBean(@Body MultipartBody obj);
    @GET("ocms/agentInfo/task")
    Flowable<TaskNumBean> getTaskNum();
    @GET("ocms/agentCenter/user/system/config")
    Flowable<ConfigBean>getConfig();
    @GET("ocms/version/version/androidUpdate")
    Flowable<UpdateBean> getUpdate(@Query("type") String type);
    @GET("ocms/agentInfo/agentDecision")
    Flowable<DecisionBean> getDecisionData();
    @GET("ocms/agentInfo/agent/employyList")
    Flowable<StaffBean> getStaffListBean();
    @DELETE("ocms/agentInfo/agent/deleteAgent")
    Flowable<OperationBean> getDeleteAgentData(@Query("agentId")String agentId);
    @GET("ocms/scan/device/waitInstall")
    Flowable<DeployDeviceBean> getDeployDeviceData(@Query("deviceId")String deviceId,@Query("storeId")String storeId);
    @PUT("ocms/scan/install")
    Flowable<OperationBean>getDeployBean(@Body RequestBody jsonObj);
    /**
     * Paging values are strings, so the caller converts the numbers. For example, page "2" and
     * per_page "20" append &page=2&per_page=20 after the four filters.
     */
    @GET("ocms/storeInfo/newPageInstalledDevices")
    Flowable<DeployedDeviceBean> getDeployedDeviceData(@Query("deviceType") String deviceType, @Query("storeId") String storeId, @Query("userType") String userType, @Query("userId") String userId, @Query("page") String page, @Query("per_page") String per_page);
    /**
     * This shares storeId, userType and userId with the list call above, but takes agentId where
     * the list takes deviceType and has no paging. The two requests therefore do not filter by the
     * same keys.
     */
    @GET("ocms/storeInfo/newStoreInstalledStatics")
    Flowable<DeployedDeviceNumBean> getDeployedDeviceNumData(@Query("storeId") String storeId, @Query("agentId") String agentId, @Query("userType") String userType, @Query("userId") String userId);
    @PUT("ocms/scan/device/recovery")
    Flowable<OperationBean> getDeviceBack(@Query("deviceId")String deviceId,@Query("isAbnormal")boolean isAbnormal);

    /**
     * This is the same GET path and keys as getDeviceManageDeviceData; the two differ only in the
     * bean the response is parsed into.
     */
    @GET("ocms/scan/deviceDetail")
    Flowable<RecoveDeviceDetailsBean>getDeviceDataDetail(@Query("deviceId")String deviceId,@Query("storeId")String storeId);
    @GET("ocms/scan/restart")
    Flowable<OperationBean> getRestartData(@Query("deviceId") String deviceId);
    /**
     * deviceId goes in the URL, while the rest of the request is the caller-built RequestBody.
     */
    @PUT("ocms/scan/device/forcePop/slots")
    Flowable<OperationBean> getPopDeviceData(@Query("deviceId") String deviceId, @Body RequestBody jsonObj);
    @GET("ocms/storeInfo/listStoreDevices")
    Flowable<StoreDeviceLoseBean> getStoreDeviceLoseData(@Query("storeId")String storeId);
    @GET("ocms/myBag/devices/all")
    Flowable<StoreDeviceLoseBean>getMyPackDeviceLoseData();
    @POST("ocms/apply/devices/apply/lose")
    Flowable<OperationBean> getSubmitLoseBean(@Body RequestBody jsonObj);
    /**
     * All three values are query strings on an otherwise empty PUT, so slot and statusCode are
     * sent exactly as the caller formats them.
     */
    @PUT("ocms/scan/device/mark/slots")
    Flowable<OperationBean> getMarkSlot(@Query("deviceId")String deviceId,@Query("slot")String slot,@Query("statusCode")String statusCode);
    /**
     * This and the next method send the identical PUT with the same key. Pick this one when the
     * result must be read as SupplementCompletBean.
     */
    @PUT("ocms/scan/device/over/fillTerminal")
    Flowable<SupplementCompletBean> getfillTerminalCompletData(@Query("deviceId")String deviceId);
    @PUT("ocms/scan/device/over/fillTerminal")
    Flowable<OperationBean> getfillTerminalData(@Query("deviceId")String deviceId);
    @GET("ocms/storeInfo/listCanDeployChargingline")
    Flowable<CharginglineListBean> listCanDeployCharginglineData(@Query("page") String page, @Query("per_page") String per_page);
    @PUT("ocms/storeInfo/batchDeployChargingline")
    Flowable<OperationBean> getBatchDeployCharginglineData(@Body RequestBody jsonObj);
    @PUT("ocms/storeInfo/batchRecycle ")
    Flowable<OperationBean> getBatchBackCharginglineData(@Body RequestBody jsonObj);
    @GET("ocms/storeInfo/listStoreDeployDevices")
    Flowable<RelevanceListBean> getRelevanceData(@Query("storeId") String storeId, @Query("deviceType") String deviceType);
    @PUT("ocms/storeInfo/groupRelation")
    Flowable<OperationBean> getGroupRelationData(@Body RequestBody jsonObj);
    /**
     * The Java name sortBy is sent as the key sortby, because the annotation value, not the
     * parameter name, sets the key.
     */
    @GET("ocms/storeInfo")
    Flowable<StoreSeachListBean> getSearchListData(@Query("storeName") String storeName, @Query("page") String page, @Query("per_page") String per_page,@Query("sortby") String sortBy);
    @GET("ocms/storeInfo/searchStoreInfoDetails")
    Flowable<StoreSeachDetailsBean> getSearchDetailsData(@Query("storeId") String storeId);
    @GET("ocms/businessInfo")
    Flowable<BusinessBean> getBusinessData(@Query("search") String name);
    @GET("ocms/business")
    Flowable<BusinessDetailsBean> getBusinessDetailsData(@Query("id") String id);
    @GET("ocms/business/list")
    Flowable<BusinessListBean> getBusinessListData(@Query("contactPhone") String contactPhone, @Query("businessName") String businessName, @Query("page") String page, @Query("per_page") String per_page);
    @GET("ocms/storeInfo/storeInfoListMyBusiness")
    Flowable<BusinessStoreBean> getBusinessStoreData(@Query("businessId") String businessId, @Query("agentId") String agentId, @Query("businessSharedType") String businessSharedType, @Query("page") String page, @Query("per_page") String per_page);
    @GET("ocms/store")
    Flowable<StoreListBean> getStoreListBeanData(@Query("shareTypeCode") String shareTypeCode, @Query("businessId") String businessId, @Query("page") String page, @Query("per_page") String per_page);
    @PUT("ocms/storeInfo/chargeBusiness")
    Flowable<OperationBean> getChangeBusinessData(@Body RequestBody jsonObj);
    @PUT("ocms/storeInfo/signBusiness")
    Flowable<OperationBean> getSignBusinessData(@Body RequestBody jsonObj);
    /**
     * Ten string filters map to keys spelled exactly as annotated, including storeSate and
     * depetId. Renaming a Java parameter changes nothing on the wire, but editing an annotation
     * value changes the request.
     */
    @GET("ocms/storeInfo/pageMyStoresList")
    Flowable<MyStoreListBean> getMyStoreListBean(@Query("storeSate") String storeSate, @Query("storeRegionCode") String storeRegionCode, @Query("storeTypeCode") String storeTypeCode, @Query("storeName") String storeName, @Query("staffId") String staffId, @Query("depetId") String depetId, @Query("agentId") String agentId, @Query("page") String page, @Query("per_page") String per_page,@Query("orderByCode") String orderByCode);
    /**
     * This takes the first seven filters of getMyStoreListBean in the same order, without paging
     * or orderByCode, so the same values yield a list and totals over the same filter.
     */
    @GET("ocms/storeInfo/newMyStoreStatics")
    Flowable<MyStoreNumBerBean> getMyStoreNumBerBean(@Query("storeSate") String storeSate, @Query("storeRegionCode") String storeRegionCode, @Query("storeTypeCode") String storeTypeCode, @Query("storeName") String storeName, @Query("staffId") String staffId, @Query("depetId") String depetId, @Query("agentId") String agentId);
    @GET("ocms/storeInfo/storeInfoDetails")
    Flowable<StoreBean> getStoreBean( @Query("storeId") String storeId,@Query("agentId") String agentId);
    @GET("ocms/storeInfo/listDevices")
    Flowable<MyStoreChildrenListBean>getMyStoreChildrenListBean(@Query("storeId") String storeId,@Query("agentId") String agentId);
    /**
     * Eleven positional strings of one type mean the compiler cannot catch, say, endTime passed
     * where startTime belongs.
     */
    @GET("ocms/storeInfo/pageStoreOrders")
    Flowable<OrderListBean> getOrderListData(@Query("deviceType") String deviceType, @Query("storeId") String storeId, @Query("orderId") String orderId, @Query("state") String state, @Query("isRefund") String isRefund, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("deviceId")String deviceId, @Query("agentId")String agentId,@Query("page") String page, @Query("per_page") String per_page);

    /**
     * This shares most filters with getOrderListData, but takes timeType in place of isRefund and
     * has no agentId or paging.
     */
    @GET("ocms/storeInfo/myStoreOrderStatistics")
    Flowable<OrderNumBean> getOrderNumData(@Query("deviceType") String deviceType, @Query("storeId") String storeId, @Query("orderId") String orderId, @Query("state") String state, @Query("timeType") String timeType, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("deviceId")String deviceId);
    @GET("ocms/agentInfo/device/management")
    Flowable<DeviceManageBean> getDeviceManageBean();
    @GET("ocms/scan")
    Flowable<DeviceManageDeviceScanBean> getDeviceManageDeviceScanData(@Query("deviceId") String deviceId);
    @GET("ocms/agentInfo/agent/info")
    Flowable<AgencyDetailsBean>getAgencyDetials(@Query("agentId")String agentId);
    /**
     * The key is lowercase agentid, unlike the agentId used elsewhere. Keys are sent verbatim, so
     * changing the case changes the request.
     */
    @GET("ocms/agentInfo/agent/getAgentStatics")
    Flowable<DailiiStaticBean> getDailiStatics(@Query("agentid") String agentid);
    @PUT("ocms/storeInfo/priceChange")
    Flowable<OperationBean>priceChangData(@Body RequestBody jsonObj);
    @PUT("ocms/storeInfo/maxPriceChange")
    Flowable<OperationBean>maxPriceChangData(@Body RequestBody jsonObj);
    /**
     * The Java parameter deviceId is sent as the lowercase key deviceid; the same holds for the
     * next method.
     */
    @GET("ocms/storageTerminal/allocated/device/details")
    Flowable<PowerDetailsBean>PowerDetailsData(@Query("deviceid")String deviceId);
    @GET("ocms/agentInfo/allocated/deviceDetails")
    Flowable<DeviceAllotedDetailsBean> getAllotDeviceDetailsBean(@Query("deviceid") String deviceId);
    /**
     * The parameter named getIntake is sent as storeId on a body-less PUT. getCancel below does
     * the same with DELETE.
     */
    @PUT("ocms/storeInfo/sign")
    Flowable<OperationBean>getIntake(@Query("storeId")String getIntake);
    @DELETE("ocms/storeInfo/cancelSign")
    Flowable<OperationBean>getCancel(@Query("storeId")String getCancel);
    @GET("ocms/creditCard/agent")
    Flowable<MyBankBean>getMyBankBean();
    @GET("ocms/agentInfo/agent/newlist")
    Flowable<DailiListBean>getDailiListBean(@Query("mobile") String mobile,@Query("agentId") String agentId,@Query("agentName") String agentName,
                                            @Query("deptId") String deptId,@Query("staffId") String staffId, @Query("grade") String grade,
                                            @Query("isbytime") String isbytime,@Query("page") String page,
                                            @Query("per_page") String per_page);
    @GET("ocms/apply/devices/my/apply/myStorageList")
    Flowable<WaerHouseBean> getHouseData();
    /**
     * checkLose is a boxed Boolean: null drops it from the URL, while TRUE or FALSE is written as
     * checkLose=true or checkLose=false.
     */
    @GET("ocms/myBag/equipments/info")
    Flowable<AllotDeviceInfoBean> getDeviceInfo(@Query("equipmentId")String equipmentId, @Query("checkLose") Boolean checkLose, @Query("agentId") String agentId);
    @GET("ocms/audit/devices/my/audit/recive/myDeviceCountByTypeCode")
    Flowable<MyDeviceCount> getMyDeviceCount(@Query("deviceTypeCode")String deviceTypeCode,@Query("page")String page, @Query("per_page")String per_page);
    @GET("ocms/apply/devices/my/apply/recive")
    Flowable<ApplyDeviceApplyBean> getApplyDeviceApplyData(@Query("flowStatus")String flowStatus,@Query("allotStatus")String allotStatus, @Query("page") String page, @Query("per_page") String per_page);
    @GET("ocms/apply/devices/my/apply/return")
    Flowable<ApplyDeviceBackBean> getApplyDeviceBackData(@Query("flowStatus")String flowStatus,@Query("allotStatus")String allotStatus, @Query("page") String page, @Query("per_page") String per_page);
    @GET("ocms/apply/devices/my/apply/business/deviceDetails")
    Flowable<DeviceDetailsBean> getDeviceDetailsData(@Query("applyId") String applyId, @Query("operaType") String operaType);
    @GET("ocms/agentInfo/records/details")
    Flowable<ShopBean> getShopDetails(@Query("receiptId")String receiptId);
    @POST("ocms/business/edit/share")
    Flowable<OperationBean>getShareOperaData(@Body RequestBody jsonObj);
    @POST("ocms/apply/devices/my/apply")
    Flowable<OperationBean>getLingqu(@Body RequestBody jsonObj);
    @DELETE("ocms/agentInfo/agent/deleteEm")
    Flowable<OperationBean>deleteStaff(@Query("employeeId")String employeeId);
    @POST("ocms/agentInfo/agent/insertEm")
    Flowable<OperationBean>addStaff(@Body RequestBody jsonObj);
    /**
     * This and the audit PUTs below put applyId in the URL and the remaining data in a
     * caller-built body.
     */
    @PUT("ocms/audit/devices/my/audit/storeChange")
    Flowable<OperationBean>getPriceAudit(@Query("applyId") String applyId, @Body RequestBody obj);
    /**
     * getApplyAudit and getLoseAudit target the same path with the same parameters, so either
     * sends an identical request.
     */
    @PUT("ocms/audit/devices/my/audit/recive")
    Flowable<OperationBean>getApplyAudit(@Query("applyId") String applyId, @Body RequestBody obj);
    @PUT("ocms/audit/devices/my/audit/recive")
    Flowable<OperationBean>getLoseAudit(@Query("applyId") String applyId, @Body RequestBody obj);
    @PUT("ocms/audit/devices/my/audit/recive/returnDevices")
    Flowable<OperationBean>getAuditDeviceBckData(@Query("applyId") String applyId, @Body RequestBody obj);
    /**
     * This overloads the PUT of the same name above. Four strings select this GET; a String plus a
     * RequestBody selects the PUT, and each goes to a different path.
     */
    @GET("ocms/audit/devices/my/audit/returnRecive")
    Flowable<ApplyDeviceApplyBean> getAuditDeviceBckData(@Query("flowStatus")String flowStatus,@Query("allotStatus")String allotStatus, @Query("page")String page, @Query("per_page")String per_page);
    @PUT("ocms/audit/devices/my/audit/recive/distribution")
    Flowable<OperationBean>getSubmitAllot(@Query("applyId") String applyId, @Body RequestBody obj);
    /**
     * This and the next method take identical parameters and decode into the same bean. Only the
     * audit versus apply path segment differs.
     */
    @GET("ocms/audit/devices/my/audit/business/stores")
    Flowable<ApplyDivideStoreBean> getAuditDivideStoreData(@Query("applyId") String applyId,@Query("shareStatus") String shareStatus,@Query("page") String page, @Query("per_page") String per_page);
    @GET("ocms/apply/devices/my/apply/business/stores")
    Flowable<ApplyDivideStoreBean> getApplyDivideStoreData(@Query("applyId") String applyId,@Query("shareStatus") String shareStatus,@Query("page") String page, @Query("per_page") String per_page);
    @GET("ocms/audit/devices/my/audit/recive")
    Flowable<AuditDeviceApplyBean> getAuditDeviceApplyData(@Query("flowStatus") String flowStatus,@Query("allotStatus") String allotStatus,@Query("page") String page, @Query("per_page") String per_page);

    @GET("ocms/apply/devices/my/apply/statistics/stock")
    Flowable<RepertoryBean> getRepertoryData(@Query("targetId")String targetId,@Query("applyTargetType")String applyTargetType);
    @GET("ocms//myBag/statistics/stock")
    Flowable<DeviceBackBean>getDeviceBackData(@Query("targetId") String targetId, @Query("applyTargetType") String applyTargetType);
    /**
     * typeCodes is one string, so any several codes are joined by the caller into a single query
     * entry. The same holds for ids in getDictData.
     */
    @GET("ocms/apply/applyForDeviceBill")
    Flowable<DeviceBillsBean>getDeviceBillsData(@Query("typeCodes") String typeCodes,@Query("page") String page, @Query("per_page") String per_page);
    @GET("ocms/scan/deviceDetail")
    Flowable<DeviceManageDeviceBean> getDeviceManageDeviceData(@Query("deviceId")String deviceId,@Query("storeId")String storeId);
    /**
     * differDay, like every value here, is a string, and a null deviceId lists without that
     * filter.
     */
    @GET("ocms/myBag/devices")
    Flowable<MyPackDeviceListBean>getMyPackDeviceListData(@Query("typeCode") String typeCode,@Query("differDay") String differDay, @Query("deviceId")String deviceId,@Query("page") String page, @Query("per_page") String per_page);
    @GET("ocms/myBag/myUntreatedCount")
    Flowable<PerSonNumBean> getMyUntreatedCount();
    @GET("ocms/audit/devices/my/audit/lose")
    Flowable<AuditDeviceLoseBean> getAuditDeviceLoseData( @Query("flowStatus") String flowStatus, @Query("page") String page, @Query("per_page") String per_page);

    @GET("ocms/dict/dicts")
    Flowable<DictTypeBean> getDictData(@Query("ids") String ids);
    @POST("ocms/apply/devices/my/apply/return/stock")
    Flowable<OperationBean> getBackStock(@Body RequestBody jsonobj);
    @PUT("ocms/login/forgetPass")
    Flowable<OperationBean> getForgerPassWordData(@Body RequestBody jsonobj);
    @POST("ocms/creditCard/bindCardNo")
    Flowable<OperationBean> subCardNum(@Body RequestBody jsonobj);
    @GET("ocms/agentInfo/agent/storelist")
    Flowable<LookStoreListBean> getLookStoreListBean(@Query("agentId") String agentId, @Query("page") String page, @Query("per_page") String per_page);
    /**
     * updateBank and addBank post the same body type to the same insertOrUpdate path, so only the
     * body the caller builds tells the two requests apart.
     */
    @POST("ocms/creditCard/insertOrUpdate")
    Flowable<OperationBean> updateBank(@Body RequestBody jsonobj);
    @POST("ocms/creditCard/insertOrUpdate")
    Flowable<OperationBean> addBank(@Body RequestBody jsonobj);
    @GET("ocms/agentInfo/deviced/unbindInfo")
    Flowable<UnbundleBean> getUnbundleData(@Query("deviceId") String deviceId);
    /**
     * Each subscription to a returned Flowable issues a fresh HTTP call. Subscribing twice to this
     * unbind request therefore sends it twice.
     */
    @GET("ocms/agentInfo/deviced/unbind")
    Flowable<OperationBean> getSubUnbundleData(@Query("deviceId") String deviceId);
    @GET("ocms/agentCenter/nodirecte/quipment/details ")
    Flowable<OffIndirectDeivceDetailsBean>getInDirectDetailsBean(@Query("deviceid")String deviceid,@Query("msgid")String msgid);
    @GET("ocms/agentCenter/device/info")
    Flowable<ContactDeviceDetailsBean> getContactDeviceDetailsBean(@Query("deviceid")String deviceid,@Query("msgid")String msgid);
    @GET("ocms/freezeDevice/deviceLeaveAgentStoreList")
    Flowable<OffLineDeviceBean>getDirectListBean(@Query("storeName")String storeName,@Query("storePhone")String storePhone,@Query("deviceId")String deviceId,
                                                 @Query("agentName")String agentName,@Query("agentType")String agentType, @Query("page")String page,
                                                 @Query("per_page")String per_page);

    /**
     * This takes the same five filters as getDirectListBean without paging, and parses the result
     * as the generic OperationBean.
     */
    @GET("ocms/freezeDevice/deviceLeaveStatisticsAgent")
    Flowable<OperationBean>getDirectNumBean(@Query("storeName")String storeName,@Query("storePhone")String storePhone,@Query("deviceId")String deviceId,
                                            @Query("agentName")String agentName,@Query("agentType")String agentType);

    @GET("ocms/freezeDevice/deviceOrderAgentStoreTask")
    Flowable<DeviceEarnListBean> DeviceEarnBean(@Query("storeName")String storeName,@Query("storePhone")String storePhone,@Query("deviceId")String deviceId,
                                                @Query("page")String page,@Query("per_page")String per_page);

    @GET("ocms/withdrawDetails/homepage/withdraw/index")
    Flowable<DepositIndexBean>getDepositIndexBean();

    @POST("ocms/withdrawDetails/homepage/withdraw/apply")
    Flowable<OperationBean> dePosit(@Query("money") String money);

    /**
     * This uses the same money key as dePosit, but on a GET.
     */
    @GET("ocms/withdrawDetails/homepage/withdraw/commission")
    Flowable<WithDrawCommssionBean>withdrawCommission(@Query("money") String money);

    /**
     * Logout is a DELETE on the same ocms/login path used by the verification-code GETs; only the
     * verb separates them.
     */
    @DELETE("ocms/login")
    Flowable<OperationBean> getLoginOutData();

    @GET("ocms/audit/myApplyTypeCount")
    Flowable<CenterNumBean> getCenterNumData();

    @GET("ocms/apply/myApplyTypeCount")
    Flowable<CenterNumBean> getApplyCenterNumData();

    @GET("ocms/audit/devices/my/audit/recive/myDeviceCount")
    Flowable<DeviceNumBean> getDeviceNumBean(@Query("applyId") String applyId);

    /**
     * The Java parameter agentId is sent as oldAgentId, so the old id must be passed first and the
     * new one second.
     */
    @PUT("ocms/agentInfo/agent/changeAgent")
    Flowable<OperationBean> getChangeBD(@Query("oldAgentId") String agentId,@Query("newAgentId") String newAgentId);

    @GET("ocms/agentInfo/device/freezecount")
    Flowable<FreezNumBean> getFreezNumBean();

    /**
     * Filter keys carry the filler_ prefix verbatim, and any null filter is omitted.
     */
    @GET("ocms/agentInfo/device/freeze")
    Flowable<FreezeBean> getFreezeListData(@Query("filler_state") String filler_state,@Query("filler_deviceid") String filler_deviceid,
                                           @Query("filler_relation") String filler_relation,@Query("page") String page,
                                           @Query("per_page") String per_page);
    @GET("ocms/agentInfo/device/freeze/agentinfo")
    Flowable<FreezeDetailsBean> getFreezeDetailsBean();

    /**
     * Paging comes before the filters here, unlike most list calls, so positional arguments must
     * follow this order.
     */
    @GET("ocms/withdrawDetails/withdraw/list")
    Flowable<DepositListBean> getDepositListBean(@Query("page") String page, @Query("per_page") String per_page,
                                                 @Query("state") String state, @Query("orderid") String orderid);

    @GET("ocms//billInfos")
    Flowable<BillListBean> getBillList(@Query("startDate") String startDate, @Query("endDate") String endDate,
                                       @Query("page") String page, @Query("per_page") String per_page);

    @GET("ocms/agentCenter/agent/Orderdetails")
    Flowable<MyOrderDetailsBean> getMyOrderDetailsBean(@Query("orderid") String orderid);

    /**
     * Both keys are lowercase, orderid and agentid, as in getMyOrderDetailsBean.
     */
    @GET("ocms/agentCenter/agent/lower/ordersDetails")
    Flowable<LowerOrderDetailsBean> getLowerOrderDetailsBean(@Query("orderid") String orderid, @Query("agentid") String agentid);

    @GET("ocms/agentInfo/agent/changeAgentList")
    Flowable<BDBean> getBDListData(@Query("agentId") String agentId);

    /**
     * AddAgency and AgencyUpdate send the identical PUT to insertOrUpdate; only the caller-built
     * body separates adding from updating.
     */
    @PUT("ocms/agentInfo/agent/insertOrUpdate")
    Flowable<OperationBean> AddAgency(@Body RequestBody jsonobj);

    @PUT("ocms/agentInfo/agent/insertOrUpdate")
    Flowable<OperationBean> AgencyUpdate(@Body RequestBody jsonobj);
}
