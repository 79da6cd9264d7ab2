/*
 * Holds one consignment order as 21 string fields, a return-box bean, six lists of child beans and
 * six boolean step flags, and passes it between Android components through the Parcelable
 * contract. writeToParcel and the protected Parcel constructor, reached through CREATOR, must
 * handle the fields in the same order: first the strings, then the return-box bean, then the six
 * typed lists (each child bean parcelled by its own CREATOR), then the flags as single bytes. The
 * list getters and getReturnBoxInfo create and store an empty container on their first call, so
 * callers can add to the returned object directly. The getter for orderCatalog hands back "" for
 * an empty value.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvilor.speed.tms.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 托运单
 */
public class ShipmentsJsonDataBean implements Parcelable {

    /**
     * Plain string fields go through writeString and readString, so a null value survives the
     * round trip as null; getOrderCatalog is the only getter here that substitutes a value.
     */
    private String orderId;
    private String updateType;//是在保存成功后返回的id

    private String userId;          //用户的账号id
    private String businessOrgId;        //机构id
    private String businessDepartmentId; //业务部门id
    private String businessUserId;       //业务员id
    private String businessType;       //业务类型：01：提货；11：送货
    private String businessTypeDesc;   //业务类型名称(提货专线 仓库提货 仓库入仓)
    private String customerOrderNo; //客户订单号
    private String customerId;      //客户id
    private String customerName;      //客户
    private String projectId;       //项目id
    private String projectName;       //项目
    private String customerContacts;//客户联系人
    private String remark;          //备注
    private String requireRemark;   //货物要求说明
    private String orderType;       //托运单类型 0=普通托运单,1=回单托运单,2=退货单,3=拒收单,4=破损货赔偿单 ,5=返款托运单,6=差异补偿托运单,求偿托运单7=其它
    private String orderCatalog;     //普零|整车
    private String receivableTotalAmount;//应收合计
    private String receiptType;      //回执类型
    private String waybillFlag;      //是否需要运单

    /**
     * Null until it is set or until getReturnBoxInfo is called; a null value is parcelled as null
     * and comes back as null.
     */
    private ShipmentsJsonDataReturnBoxInfoBean returnBoxInfo;

    /**
     * These lists stay null until a setter or getter fills them. writeTypedList writes a null list
     * as a marker that createTypedArrayList reads back as null, so only the getters guarantee a
     * non-null list.
     */
    private List<ShipmentsJsonDataCargosBean> cargos; //货物信息
    private List<ShipmentsJsonDataSenderInfosBean> senderInfos;//发货方信息
    private List<ShipmentsJsonDataReceiverInfosBean> receiverInfos;//收货货方信息
    private List<ShipmentsJsonDataSuitcaseInfosBean> suitcaseInfos;//随货文件
    private List<ShipmentsJsonDataReceivableCostsBean> receivableCosts;//应收信息
    private List<ShipmentsJsonDataTransportInfosBean> transportInfos;//操作日志信息

    /**
     * Each flag defaults to false and is parcelled as one byte after all the lists.
     */
    private boolean twoStepType;         //false是非两步式当天下单；true是两步式提前一天下单

    private boolean threeStepType;      //false是非三步式没有经过当天下线支线修改 true是经过当天下线支线修改了三步式
    private boolean fourStepType;       //false是非三步式没有经过当天下线站修改 true是经过当天下线站修改了三步式
    private boolean fiveStepType;       //false是非三步式没有经过支线接货修改 true是经过支线接货修改了三步式
    private boolean sixStepType;        //false是非三步式没有经过站点送货修改 true是经过站点送货修改了三步式
    private boolean sevenStepType;       //false是非三步式没有经过支线发货修改 true是经过支线发货修改了三步式

    /**
     * Fields start as null or false and are filled by setters. Declaring the Parcel constructor
     * removes Java's implicit no-argument constructor, so this one must stay for plain
     * construction.
     */
    public ShipmentsJsonDataBean() {

    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so inserting, removing or reordering a field on only one side shifts every later
     * read, for example reading a string where a list length was written.
     */
    protected ShipmentsJsonDataBean(Parcel in) {
        orderId = in.readString();
        updateType = in.readString();
        userId = in.readString();
        businessOrgId = in.readString();
        businessDepartmentId = in.readString();
        businessUserId = in.readString();
        businessType = in.readString();
        businessTypeDesc = in.readString();
        customerOrderNo = in.readString();
        customerId = in.readString();
        customerName = in.readString();
        projectId = in.readString();
        projectName = in.readString();
        customerContacts = in.readString();
        remark = in.readString();
        requireRemark = in.readString();
        orderType = in.readString();
        orderCatalog = in.readString();
        receivableTotalAmount = in.readString();
        receiptType = in.readString();
        waybillFlag = in.readString();
        // The bean class's loader lets the Parcel instantiate the nested object from the class
        // name that writeParcelable stored.
        returnBoxInfo = in.readParcelable(ShipmentsJsonDataReturnBoxInfoBean.class.getClassLoader());
        // Each typed list is rebuilt by the child type's CREATOR; a list written as null yields
        // null here, not an empty list.
        cargos = in.createTypedArrayList(ShipmentsJsonDataCargosBean.CREATOR);
        senderInfos = in.createTypedArrayList(ShipmentsJsonDataSenderInfosBean.CREATOR);
        receiverInfos = in.createTypedArrayList(ShipmentsJsonDataReceiverInfosBean.CREATOR);
        suitcaseInfos = in.createTypedArrayList(ShipmentsJsonDataSuitcaseInfosBean.CREATOR);
        receivableCosts = in.createTypedArrayList(ShipmentsJsonDataReceivableCostsBean.CREATOR);
        transportInfos = in.createTypedArrayList(ShipmentsJsonDataTransportInfosBean.CREATOR);
        // writeToParcel writes 1 for true, and any nonzero byte decodes as true.
        twoStepType = in.readByte() != 0;
        threeStepType = in.readByte() != 0;
        fourStepType = in.readByte() != 0;
        fiveStepType = in.readByte() != 0;
        sixStepType = in.readByte() != 0;
        sevenStepType = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field when unparcelling, including when this
     * bean sits inside another Parcelable; createFromParcel only delegates to the Parcel
     * constructor.
     */
    public static final Creator<ShipmentsJsonDataBean> CREATOR = new Creator<ShipmentsJsonDataBean>() {
        @Override
        public ShipmentsJsonDataBean createFromParcel(Parcel in) {
            return new ShipmentsJsonDataBean(in);
        }

        @Override
        public ShipmentsJsonDataBean[] newArray(int size) {
            return new ShipmentsJsonDataBean[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBusinessOrgId() {
        return businessOrgId;
    }

    public void setBusinessOrgId(String businessOrgId) {
        this.businessOrgId = businessOrgId;
    }

    public String getBusinessDepartmentId() {
        return businessDepartmentId;
    }

    public void setBusinessDepartmentId(String businessDepartmentId) {
        this.businessDepartmentId = businessDepartmentId;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public void setBusinessUserId(String businessUserId) {
        this.businessUserId = businessUserId;
    }

    public String getCustomerOrderNo() {
        return customerOrderNo;
    }

    public void setCustomerOrderNo(String customerOrderNo) {
        this.customerOrderNo = customerOrderNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCustomerContacts() {
        return customerContacts;
    }

    public void setCustomerContacts(String customerContacts) {
        this.customerContacts = customerContacts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRequireRemark() {
        return requireRemark;
    }

    public void setRequireRemark(String requireRemark) {
        this.requireRemark = requireRemark;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns "" whenever StringUtils.isEmpty treats the stored value as empty, so callers get a
     * string to compare or concatenate. The field itself is not changed and is parcelled as
     * stored.
     */
    public String getOrderCatalog() {
        if (StringUtils.isEmpty(orderCatalog)) return "";
        return orderCatalog;
    }

    public void setOrderCatalog(String orderCatalog) {
        this.orderCatalog = orderCatalog;
    }

    public String getReceivableTotalAmount() {
        return receivableTotalAmount;
    }

    public void setReceivableTotalAmount(String receivableTotalAmount) {
        this.receivableTotalAmount = receivableTotalAmount;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getWaybillFlag() {
        return waybillFlag;
    }

    public void setWaybillFlag(String waybillFlag) {
        this.waybillFlag = waybillFlag;
    }

    /**
     * Creates an empty return-box bean and stores it, so this getter changes state. Once it has
     * been called, writeToParcel writes a non-null bean even if nothing was ever set.
     */
    public ShipmentsJsonDataReturnBoxInfoBean getReturnBoxInfo() {
        if (returnBoxInfo == null) {
            returnBoxInfo = new ShipmentsJsonDataReturnBoxInfoBean();
        }
        return returnBoxInfo;
    }

    public void setReturnBoxInfo(ShipmentsJsonDataReturnBoxInfoBean returnBoxInfo) {
        this.returnBoxInfo = returnBoxInfo;
    }

    /**
     * Creates and keeps the list on first call. For a fresh bean, getCargos().add(c) followed by
     * getCargos().size() gives 1, because both calls return the same stored list.
     */
    public List<ShipmentsJsonDataCargosBean> getCargos() {
        if (cargos == null) {
            cargos = new ArrayList<>();
        }
        return cargos;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up here.
     * Passing null is allowed, and the next getter call replaces it with an empty list.
     */
    public void setCargos(List<ShipmentsJsonDataCargosBean> cargos) {
        this.cargos = cargos;
    }

    public List<ShipmentsJsonDataSenderInfosBean> getSenderInfos() {
        if (senderInfos == null) {
            senderInfos = new ArrayList<>();
        }
        return senderInfos;
    }

    public void setSenderInfos(List<ShipmentsJsonDataSenderInfosBean> senderInfos) {
        this.senderInfos = senderInfos;
    }

    public List<ShipmentsJsonDataReceiverInfosBean> getReceiverInfos() {
        if (receiverInfos == null) {
            receiverInfos = new ArrayList<>();
        }
        return receiverInfos;
    }

    public void setReceiverInfos(List<ShipmentsJsonDataReceiverInfosBean> receiverInfos) {
        this.receiverInfos = receiverInfos;
    }

    public List<ShipmentsJsonDataSuitcaseInfosBean> getSuitcaseInfos() {
        if (suitcaseInfos == null) {
            suitcaseInfos = new ArrayList<>();
        }
        return suitcaseInfos;
    }

    public void setSuitcaseInfos(List<ShipmentsJsonDataSuitcaseInfosBean> suitcaseInfos) {
        this.suitcaseInfos = suitcaseInfos;
    }

    public List<ShipmentsJsonDataReceivableCostsBean> getReceivableCosts() {
        if (receivableCosts == null) {
            receivableCosts = new ArrayList<>();
        }
        return receivableCosts;
    }

    public void setReceivableCosts(List<ShipmentsJsonDataReceivableCostsBean> receivableCosts) {
        this.receivableCosts = receivableCosts;
    }

    public List<ShipmentsJsonDataTransportInfosBean> getTransportInfos() {
        if (transportInfos == null) {
            transportInfos = new ArrayList<>();
        }
        return transportInfos;
    }

    public void setTransportInfos(List<ShipmentsJsonDataTransportInfosBean> transportInfos) {
        this.transportInfos = transportInfos;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBusinessTypeDesc() {
        return businessTypeDesc;
    }

    public void setBusinessTypeDesc(String businessTypeDesc) {
        this.businessTypeDesc = businessTypeDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /**
     * Reflects only what was set or unparcelled; nothing in this class derives the step flags from
     * other fields.
     */
    public boolean isTwoStepType() {
        return twoStepType;
    }

    public void setTwoStepType(boolean twoStepType) {
        this.twoStepType = twoStepType;
    }

    public boolean isThreeStepType() {
        return threeStepType;
    }

    public void setThreeStepType(boolean threeStepType) {
        this.threeStepType = threeStepType;
    }

    public boolean isFourStepType() {
        return fourStepType;
    }

    public void setFourStepType(boolean fourStepType) {
        this.fourStepType = fourStepType;
    }

    public boolean isFiveStepType() {
        return fiveStepType;
    }

    public void setFiveStepType(boolean fiveStepType) {
        this.fiveStepType = fiveStepType;
    }

    public boolean isSixStepType() {
        return sixStepType;
    }

    public void setSixStepType(boolean sixStepType) {
        this.sixStepType = sixStepType;
    }

    public boolean isSevenStepType() {
        return sevenStepType;
    }

    public void setSevenStepType(boolean sevenStepType) {
        this.sevenStepType = sevenStepType;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(updateType);
        dest.writeString(userId);
        dest.writeString(businessOrgId);
        dest.writeString(businessDepartmentId);
        dest.writeString(businessUserId);
        dest.writeString(businessType);
        dest.writeString(businessTypeDesc);
        dest.writeString(customerOrderNo);
        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(customerContacts);
        dest.writeString(remark);
        dest.writeString(requireRemark);
        dest.writeString(orderType);
        dest.writeString(orderCatalog);
        dest.writeString(receivableTotalAmount);
        dest.writeString(receiptType);
        dest.writeString(waybillFlag);
        // Written between waybillFlag and the lists because the constructor reads it at that
        // point; moving either call alone breaks the layout.
        dest.writeParcelable(returnBoxInfo, flags);
        dest.writeTypedList(cargos);
        dest.writeTypedList(senderInfos);
        dest.writeTypedList(receiverInfos);
        dest.writeTypedList(suitcaseInfos);
        dest.writeTypedList(receivableCosts);
        dest.writeTypedList(transportInfos);
        // Booleans go out as 1 or 0 to match the readByte() != 0 test in the constructor, and the
        // six bytes must keep this order.
        dest.writeByte((byte) (twoStepType ? 1 : 0));
        dest.writeByte((byte) (threeStepType ? 1 : 0));
        dest.writeByte((byte) (fourStepType ? 1 : 0));
        dest.writeByte((byte) (fiveStepType ? 1 : 0));
        dest.writeByte((byte) (sixStepType ? 1 : 0));
        dest.writeByte((byte) (sevenStepType ? 1 : 0));
    }
}
