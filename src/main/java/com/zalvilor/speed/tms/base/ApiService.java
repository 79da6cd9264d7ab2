/*
 * Declares the backend endpoints as a Retrofit interface, so Retrofit generates the implementation
 * and each method maps to one POST path resolved against BASE_URL. Each call returns a Flowable
 * emitting a ResponseData wrapper around the bean the screen expects, and callers consume it
 * through RxJava. Requests carry data in one of two ways: a request bean sent whole with @Body, or
 * individual form fields with @Field, which Retrofit accepts only on methods marked
 * @FormUrlEncoded. Most calls also send a session value in a "token" header. The address search
 * sends an "Authorization" header instead, and the login, verification code, agreement and
 * parameter version calls send no header.
 */
package com.zalvilor.speed.tms.base;

import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditOrderListReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.AuditWaybillReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditOrderListReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.ExpenseAccountAuditWaybillReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderDetailsBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditOrderListReQuestBean;
import com.zalvilor.speed.tms.module.audit.bean.PaymentAuditWaybillReQuestBean;
import com.zalvilor.speed.tms.module.findgood.bean.AddressSearchListBean;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataBean;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataInfoBean;
import com.zalvilor.speed.tms.module.findgood.bean.ReQuestHomePageNewsListBean;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.home.bean.MainAddressInfoBean;
import com.zalvilor.speed.tms.module.home.bean.MineParamVersionBean;
import com.zalvilor.speed.tms.module.login.bean.LoginRequestBean;
import com.zalvilor.speed.tms.module.login.bean.LoginSendCodeLoginRequestBean;
import com.zalvilor.speed.tms.module.login.bean.LoginSendCodeReQuestBean;
import com.zalvilor.speed.tms.module.login.bean.SignPlatformBean;
import com.zalvilor.speed.tms.module.mine.bean.ConsignorOrderAddressQueryBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCarInformationListBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCarriersInformationListBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationListBean;
import com.zalvilor.speed.tms.module.mine.bean.MineDriverInformationListBean;
import com.zalvilor.speed.tms.module.mine.bean.MineSupercargoListBean;
import com.zalvilor.speed.tms.module.mine.bean.ModifyLoginPassWordReQuestBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineAddAddressReQuestBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineDeleteAddressReQuestBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineSupercargoListReQuestBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.RequestCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.RequesteCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.module.order.bean.OrderDetailsBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListInfoBean;
import com.zalvilor.speed.tms.module.order.bean.OrderListReQuestBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsListCodeInfoBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderListReQuestBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsTimeBean;
import com.zalvilor.speed.tms.utils.LogUtil;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiService {



    /**
     * The host is picked by LogUtil.isDebug: true selects the test host and false the production
     * host, and both share the zykxapp/ path. As an interface constant, it is fixed when
     * ApiService is first initialized, so changing the flag afterwards does not switch hosts for
     * this value. The trailing slash must stay, because Retrofit rejects a base URL whose path
     * does not end in "/" and resolves every relative endpoint path against it.
     */
    String BASE_URL = LogUtil.isDebug ? "https://test.backend-service.example/zykxapp/" : "https://api.backend-service.example/zykxapp/";

    /**
      * 描述：获取验证码
      */
    @POST("api-tms/app_user/login_send_code")
    Flowable<ResponseData<String>> getQuickLoginSendCodeNew(@Body LoginSendCodeReQuestBean loginSendCodeReQuestBean);

    /**
     * 描述：登录，返回用户信息等
     */
    @POST("api-tms/app_user/login_code")
    Flowable<ResponseData<LoginBean>> getQuickLoginGoLogin(@Body LoginSendCodeLoginRequestBean loginSendCodeLoginRequestBean);

    /**
     * 描述：账号密码登录
     */
    @POST("api-tms/app_user/login")
    Flowable<ResponseData<LoginBean>> getLoginNew(@Body LoginRequestBean loginRequestBen);

    /**
     * 描述：首页列表接口
     */
    @POST("api-tms/enterprise_msg/list")
    Flowable<ResponseData<HomePageNewsListDataBean>> getHomePageNewsList(@Header("token") String token, @Body ReQuestHomePageNewsListBean reQuestHomePageNewsListBean);

    /**
     * 描述：首页消息角标接口
     */
    @FormUrlEncoded
    @POST("api-tms/enterprise_msg/unread_count")
    Flowable<ResponseData<String>> getHomePageNewsListNumber(@Header("token") String token, @Field("userId") String userId);

    /**
     * 描述：首页消息picker接口
     */
    @FormUrlEncoded
    @POST("api-tms/enterprise_msg/watch")
    Flowable<ResponseData<HomePageNewsListDataInfoBean>> getWatchNews(@Header("token") String token, @Field("userId") String userId, @Field("msgId") String msgId);

    /**
     * 描述：首页消息picker接口,删除功能
     */
    @FormUrlEncoded
    @POST("api-tms/enterprise_msg/del_msg")
    Flowable<ResponseData<String>> getDeleteMsg(@Header("token") String token, @Field("userId") String userId, @Field("msgId") String msgId);

    /**
     * 描述：首页消息picker接口,全部已读
     */
    @FormUrlEncoded
    @POST("api-tms/enterprise_msg/all_watch")
    Flowable<ResponseData<String>> getAllWatch(@Header("token") String token, @Field("userId") String userId);

    /**
     * 描述：获取用户基本信息
     */
    @POST("api-tms/app_user/user_info")
    Flowable<ResponseData<MineInfoBean>> getMineInfo(@Header("token") String token, @Body OnlyUserIdReQuestBean onlyUserIdReQuestBean);

    /**
     * 描述：获取修改登录密码_忘记密码_接口
     */
    @POST("api-tms/app_user/password_reset")
    Flowable<ResponseData<String>> getModifyLoginPassWordNew(@Header("token") String token, @Body ModifyLoginPassWordReQuestBean modifyLoginPassWordReQuestBean);

    /**
     * 描述：我的—货主订单列表
     */
    @POST("api-tms/app_consignor_order/list_order")
    Flowable<ResponseData<OrderListInfoBean>> getOrderListNews(@Header("token") String token, @Body OrderListReQuestBean orderListReQuestBean);

    /**
     * 描述：我的—货主订单列表，点击查看接口
     */
    @FormUrlEncoded
    @POST("api-tms/app_consignor_order/order_detail")
    Flowable<ResponseData<OrderDetailsBean>> getOrderDetailsTms(@Header("token") String token, @Field("orderId") String orderId);

    /**
     * 描述：我的—审核运单_货主订单列表接口
     */
    @POST("api-tms/app_audit_waybill/list_consignor_audit")
    Flowable<ResponseData<AuditOrderListBean>> getAuditOrderList(@Header("token") String token, @Body AuditOrderListReQuestBean auditOrderListReQuestBean);

    /**
     * 描述：我的—审核运单_货主订单查看接口
     */
    @FormUrlEncoded
    @POST("api-tms/app_audit_waybill/view_audit_waybill")
    Flowable<ResponseData<AuditOrderDetailsBean>> getAuditOrderDetails(@Header("token") String token, @Field("waybillId") String waybillId);

    /**
     * 描述：我的—审核运单_货主审核接口
     */
    @POST("api-tms/app_audit_waybill/audit_consignor")
    Flowable<ResponseData<String>> getAuditWaybill(@Header("token") String token, @Body AuditWaybillReQuestBean auditWaybillReQuestBean);

    /**
     * 描述：我的—审核运费_货主订单列表接口
     */
    @POST("api-tms/app_audit_payment/list_payment_audit")
    Flowable<ResponseData<PaymentAuditOrderListBean>> getPaymentAuditOrderList(@Header("token") String token, @Body PaymentAuditOrderListReQuestBean paymentAuditOrderListReQuestBean);

    /**
     * 描述：我的—审核运费_货主订单查看接口
     */
    @FormUrlEncoded
    @POST("api-tms/app_audit_payment/view_payment_audit")
    Flowable<ResponseData<PaymentAuditOrderDetailsBean>> getPaymentAuditOrderDetails(@Header("token") String token,@Field("id") String id,@Field("costType") String costType);

    /**
     * 描述：我的—审核运费_货主审核接口
     */
    @POST("api-tms/app_audit_payment/payment_audit")
    Flowable<ResponseData<String>> getPaymentAuditWaybill(@Header("token") String token, @Body PaymentAuditWaybillReQuestBean paymentAuditWaybillReQuestBean);

    /**
     * 描述：我的—审核报销列表接口
     */
    @POST("api-tms/app_reimbursement_audit/list_reimbursement_audit")
    Flowable<ResponseData<ExpenseAccountAuditOrderListBean>> getExpenseAccountAuditOrderList(@Header("token") String token, @Body ExpenseAccountAuditOrderListReQuestBean expenseAccountAuditOrderListReQuestBean);

    /**
     * 描述：我的—审核报销_货主报销详情查看接口
     */
    @FormUrlEncoded
    @POST("api-tms/app_reimbursement_audit/reimbursement_details")
    Flowable<ResponseData<ExpenseAccountAuditOrderDetailsBean>> getExpenseAccountAuditOrderDetails(@Header("token") String token,@Field("id") String id);

    /**
     * 描述：我的—审核报销审核接口
     */
    @POST("api-tms/app_reimbursement_audit/reimbursement_audit")
    Flowable<ResponseData<String>> getExpenseAccountAuditWaybill(@Header("token") String token, @Body ExpenseAccountAuditWaybillReQuestBean expenseAccountAuditWaybillReQuestBean);

    /**
     * 描述：服务之家—货主运单列表接口
     */
    @POST("api-tms/app_consignor_order/list_waybill")
    Flowable<ResponseData<ShipmentsOrderListBean>> getShipmentsOrderList(@Header("token") String token, @Body ShipmentsOrderListReQuestBean shipmentsOrderListReQuestBean);

    /**
     * 描述：服务之家—发运申请详情接口
     */
    @FormUrlEncoded
    @POST("api-tms/app_consignor_order/detail_contractConsignor")
    Flowable<ResponseData<ShipmentsOrderDetailsBean>> getShipmentsOrderDetails(@Header("token") String token, @Field("orderId") String orderId);

    /**
     * 描述：服务之家—返回字典接口
     */
    @FormUrlEncoded
    @POST("api-tms/app_dict/list_code")
    Flowable<ResponseData<List<ShipmentsListCodeInfoBean>>> getShipmentsListCodeInfo(@Header("token") String token, @Field("code") String code);

    /**
     * 描述：服务之家—发运申请新增接口
     */
    @POST("api-tms/app_consignor_order/save_contractConsignor")
    Flowable<ResponseData<String>> getShipments(@Header("token") String token, @Body ShipmentsJsonDataBean shipmentsJsonDataBean);

    /**
     * 描述：服务之家—发运申请修改接口
     */
    @POST("api-tms/app_consignor_order/update_contractConsignor")
    Flowable<ResponseData<String>> getShipmentsUpdate(@Header("token") String token, @Body ShipmentsJsonDataBean shipmentsJsonDataBean);

    /**
     * 描述：服务之家—发运申请发车时间接口
     */
    @FormUrlEncoded
    @POST("api-tms/tms_load_unload_time/query_dateTime")
    Flowable<ResponseData<List<ShipmentsTimeBean>>> getTimeSelectInfo(@Header("token") String token, @Field("userId") String userId);

    /**
     * 描述：首页找货，获得地区信息接口
     */
    @FormUrlEncoded
    @POST("api-tms/app_dict/list_search_find_good_android")
    Flowable<ResponseData<List<MainAddressInfoBean>>> getAddressInfo(@Header("token") String token, @Field("tree") String tree);

    /**
     * 描述：首页找货，地址联想接口
     */
    @FormUrlEncoded
    @POST("api-dict/sys_region_code/list_name")
    Flowable<ResponseData<List<AddressSearchListBean>>> getAddressSearch(@Header("Authorization") String authorization, @Field("name") String name);

    /**
     * 描述：平台协议——平台签署接口
     */
    @FormUrlEncoded
    @POST("api-user/contract/info")
    Flowable<ResponseData<SignPlatformBean>> getAgreement(@Field("code") String code);

    /**
     * 描述：联系我们接口
     */
    @POST("api-tms/app_user/contract_list")
    Flowable<ResponseData<ConsignorOrderAddressQueryBean>> getContractList(@Header("token") String token, @Body RequestPagingUserIdBean requestPagingUserIdBean);

    /**
     * 描述：联系我们接口_新增地址
     */
    @POST("api-tms/app_user/contract_save_or_update")
    Flowable<ResponseData<String>> getAddAddress(@Header("token") String token, @Body MineAddAddressReQuestBean mineAddAddressReQuestBean);

    /**
     * 描述：联系我们接口_删除地址
     */
    @POST("api-tms/app_user/contract_del")
    Flowable<ResponseData<String>> getDeleteAddress(@Header("token") String token, @Body MineDeleteAddressReQuestBean mineDeleteAddressReQuestBean);

    /**
     * 描述：参数版本号
     */
    @FormUrlEncoded
    @POST("api-dict/app_init/param_version")
    Flowable<ResponseData<MineParamVersionBean>> getParamVersion(@Field("userId") String userId);
    /**
     * 描述：随车人员列表
     */
    @POST("api-tms/app_user/user_list")
    Flowable<ResponseData<MineSupercargoListBean>> getMineSupercargoList(@Header("token") String token, @Body MineSupercargoListReQuestBean mineSupercargoListReQuestBean);

    /**
     * 描述：承运商信息列表
     */
    @POST("api-tms/app_user/carrier_list")
    Flowable<ResponseData<MineCarriersInformationListBean>> getCarriersInformationList(@Header("token") String token, @Body RequestPagingUserIdBean RequestPagingUserIdBeanReQuestBean);

    /**
     * 描述：承运商信息详情
     */
    @POST("api-tms/app_user/carrier_detail")
    Flowable<ResponseData<MineCarriersInformationDetailsBean>> getCarriersInformationDetails(@Header("token") String token, @Body RequestCarriersInformationDetailsBean requestCarriersInformationDetailsBean);

    /**
     * 描述：客户信息列表
     */
    @POST("api-tms/app_user/customer_list")
    Flowable<ResponseData<MineCustomerInformationListBean>> getCustomerInformationList(@Header("token") String token, @Body RequestPagingUserIdBean requestPagingUserIdBean);

    /**
     * 描述：客户信息详情
     */
    @POST("api-tms/app_user/customer_detail")
    Flowable<ResponseData<MineCustomerInformationDetailsBean>> getCustomerInformationDetails(@Header("token") String token, @Body RequesteCustomerInformationDetailsBean requesteCustomerInformationDetailsBean);

    /**
     * 描述：我的车辆
     */
    @POST("api-tms/app_user/car_list")
    Flowable<ResponseData<MineCarInformationListBean>> getCarInformationList(@Header("token") String token, @Body RequestPagingUserIdBean requestPagingUserIdBean);


    /**
     * 描述：找货车辆查询
     */
    @POST("api-tms/app_user/driver_list")
    Flowable<ResponseData<MineDriverInformationListBean>> getDriverInformationList(@Header("token") String token, @Body RequestPagingUserIdBean requestPagingUserIdBean);


}
