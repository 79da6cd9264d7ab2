/*
 * Holds one order's detail record as plain mutable properties: header strings, a nested return-box
 * record, totals, and lists of sender, receiver, cargo, suitcase, cost, transport and advance
 * entries. Nothing is computed, validated or cross-checked. Each getter returns whatever its
 * setter last stored, or null if it was never set. The static nested classes ReturnBoxInfoBean and
 * TransportInfosBean follow the same pattern and hang off returnBoxInfo and transportInfos.
 * OrdersFragment's getOrderDetailsSuc callback takes this type.
 */
package com.zalvilor.speed.tms.module.order.bean;

import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceivableCostsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSuitcaseInfosBean;

import java.util.List;

/**
 * Every property is a private field with a public getter and setter and no other logic. Callers
 * must handle null for every field, including the lists.
 */
public class OrderDetailsBean {

    /**
     * orderNo and createTime are declared first, but their accessors appear near the end, next to
     * the advance totals, so look accessors up by name rather than by position.
     */
    private String orderNo;

    /**
     * Kept as text with no parsing, so its format is whatever the caller stored.
     */
    private String createTime;

    /**
     * Organisation, department and user each come as separate id and name strings. Setting one
     * never changes the other, so whoever fills the bean keeps the pair consistent.
     */
    private String businessOrgId;
    private String businessOrgName;
    private String businessDepartmentId;
    private String businessDepartmentName;
    private String businessUserId;
    private String businessUserName;
    /**
     * Each value and its Desc counterpart are independent fields; nothing here derives the Desc
     * text from the value, so updating one leaves the other stale.
     */
    private String orderCatalog;
    private String orderCatalogDesc;
    private String businessType;
    private String businessTypeDesc;
    private String operatorName;
    private String customerId;
    private String customerName;
    private String projectId;
    private String projectName;
    private String customerOrderNo;
    private String customerContacts;
    /**
     * Counts are held as strings, so they must be parsed before any arithmetic, and a null or
     * non-numeric value has to be handled at that point.
     */
    private String loadNum;
    private String unloadNum;
    /**
     * A single nested object, not a list. It is null until set, so chaining
     * getReturnBoxInfo().getReturnBoxAddress() throws a NullPointerException on a bean without
     * return-box data.
     */
    private ReturnBoxInfoBean returnBoxInfo;
    /**
     * The totals are strings, and + concatenates them: "1.5" + "2" gives "1.52", not 3.5. Convert
     * to a numeric type before adding or comparing.
     */
    private String cargoWeightTotal;
    private String cargoVolumeTotal;
    private String cargoTotalNumTotal;
    private String receivableCostTotal;
    private String transportCostTotal;
    private String requireRemark;
    private String remark;
    /**
     * As with orderCatalog, each status or flag and its Desc are stored separately with no link
     * between them.
     */
    private String waybillFlag;
    private String waybillFlagDesc;
    private String waybillStatus;
    private String waybillStatusDesc;
    private String orderStatus;
    private String orderStatusDesc;
    /**
     * Free text, null unless set; nothing here ties it to any particular orderStatus value.
     */
    private String reasonsRejection;
    private String receiptType;
    private String waybillNo;
    /**
     * List setters store the caller's list reference itself. Later changes to that list show
     * through the getter, and every getter call returns the same list object, so any caller can
     * change it.
     */
    private List<ShipmentsJsonDataSenderInfosBean> senderInfos;
    private List<ShipmentsJsonDataReceiverInfosBean> receiverInfos;
    private List<ShipmentsJsonDataCargosBean> cargos;
    private List<ShipmentsJsonDataSuitcaseInfosBean> suitcaseInfos;
    private List<ShipmentsJsonDataReceivableCostsBean> receivableCosts;
    /**
     * The element type is the nested TransportInfosBean below, while the sender, receiver, cargo,
     * suitcase and cost entries reuse classes from the shipments bean package.
     */
    private List<TransportInfosBean> transportInfos;

    /**
     * These advance and amount totals are strings, like the cost totals above, so the same parsing
     * rule applies before any sums.
     */
    private String receivableAdvanceTotal;
    private String transportAdvanceTotal;
    private String receivableAmountTotal;
    private String transportAmountTotal;
    /**
     * The two advance lists use separate element types from this package; both follow the same
     * shared-reference and null rules as the other lists.
     */
    private List<OrderDetailsReceivableAdvancesBean> receivableAdvances;
    private List<OrderDetailsTransportAdvancesBean> transportAdvances;

    public String getBusinessOrgId() {
        return businessOrgId;
    }

    public void setBusinessOrgId(String businessOrgId) {
        this.businessOrgId = businessOrgId;
    }

    public String getBusinessOrgName() {
        return businessOrgName;
    }

    public void setBusinessOrgName(String businessOrgName) {
        this.businessOrgName = businessOrgName;
    }

    public String getBusinessDepartmentId() {
        return businessDepartmentId;
    }

    public void setBusinessDepartmentId(String businessDepartmentId) {
        this.businessDepartmentId = businessDepartmentId;
    }

    public String getBusinessDepartmentName() {
        return businessDepartmentName;
    }

    public void setBusinessDepartmentName(String businessDepartmentName) {
        this.businessDepartmentName = businessDepartmentName;
    }

    public String getBusinessUserId() {
        return businessUserId;
    }

    public void setBusinessUserId(String businessUserId) {
        this.businessUserId = businessUserId;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }

    public String getOrderCatalog() {
        return orderCatalog;
    }

    public void setOrderCatalog(String orderCatalog) {
        this.orderCatalog = orderCatalog;
    }

    public String getOrderCatalogDesc() {
        return orderCatalogDesc;
    }

    public void setOrderCatalogDesc(String orderCatalogDesc) {
        this.orderCatalogDesc = orderCatalogDesc;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTypeDesc() {
        return businessTypeDesc;
    }

    public void setBusinessTypeDesc(String businessTypeDesc) {
        this.businessTypeDesc = businessTypeDesc;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCustomerOrderNo() {
        return customerOrderNo;
    }

    public void setCustomerOrderNo(String customerOrderNo) {
        this.customerOrderNo = customerOrderNo;
    }

    public String getCustomerContacts() {
        return customerContacts;
    }

    public void setCustomerContacts(String customerContacts) {
        this.customerContacts = customerContacts;
    }

    public String getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
    }

    public String getUnloadNum() {
        return unloadNum;
    }

    public void setUnloadNum(String unloadNum) {
        this.unloadNum = unloadNum;
    }

    /**
     * Returns the stored nested object or null; there is no empty default.
     */
    public ReturnBoxInfoBean getReturnBoxInfo() {
        return returnBoxInfo;
    }

    public void setReturnBoxInfo(ReturnBoxInfoBean returnBoxInfo) {
        this.returnBoxInfo = returnBoxInfo;
    }

    /**
     * Returns the raw text unchanged, with no rounding, units or formatting applied here.
     */
    public String getCargoWeightTotal() {
        return cargoWeightTotal;
    }

    public void setCargoWeightTotal(String cargoWeightTotal) {
        this.cargoWeightTotal = cargoWeightTotal;
    }

    public String getCargoVolumeTotal() {
        return cargoVolumeTotal;
    }

    public void setCargoVolumeTotal(String cargoVolumeTotal) {
        this.cargoVolumeTotal = cargoVolumeTotal;
    }

    public String getCargoTotalNumTotal() {
        return cargoTotalNumTotal;
    }

    public void setCargoTotalNumTotal(String cargoTotalNumTotal) {
        this.cargoTotalNumTotal = cargoTotalNumTotal;
    }

    public String getReceivableCostTotal() {
        return receivableCostTotal;
    }

    public void setReceivableCostTotal(String receivableCostTotal) {
        this.receivableCostTotal = receivableCostTotal;
    }

    public String getTransportCostTotal() {
        return transportCostTotal;
    }

    public void setTransportCostTotal(String transportCostTotal) {
        this.transportCostTotal = transportCostTotal;
    }

    public String getRequireRemark() {
        return requireRemark;
    }

    public void setRequireRemark(String requireRemark) {
        this.requireRemark = requireRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWaybillFlag() {
        return waybillFlag;
    }

    public void setWaybillFlag(String waybillFlag) {
        this.waybillFlag = waybillFlag;
    }

    public String getWaybillFlagDesc() {
        return waybillFlagDesc;
    }

    public void setWaybillFlagDesc(String waybillFlagDesc) {
        this.waybillFlagDesc = waybillFlagDesc;
    }

    public String getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public String getWaybillStatusDesc() {
        return waybillStatusDesc;
    }

    public void setWaybillStatusDesc(String waybillStatusDesc) {
        this.waybillStatusDesc = waybillStatusDesc;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getReasonsRejection() {
        return reasonsRejection;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returns null if the list was never set, so check before iterating; an empty list and a
     * missing list are different states.
     */
    public List<ShipmentsJsonDataSenderInfosBean> getSenderInfos() {
        return senderInfos;
    }

    public void setSenderInfos(List<ShipmentsJsonDataSenderInfosBean> senderInfos) {
        this.senderInfos = senderInfos;
    }

    public List<ShipmentsJsonDataReceiverInfosBean> getReceiverInfos() {
        return receiverInfos;
    }

    public void setReceiverInfos(List<ShipmentsJsonDataReceiverInfosBean> receiverInfos) {
        this.receiverInfos = receiverInfos;
    }

    public List<ShipmentsJsonDataCargosBean> getCargos() {
        return cargos;
    }

    public void setCargos(List<ShipmentsJsonDataCargosBean> cargos) {
        this.cargos = cargos;
    }

    public List<ShipmentsJsonDataSuitcaseInfosBean> getSuitcaseInfos() {
        return suitcaseInfos;
    }

    public void setSuitcaseInfos(List<ShipmentsJsonDataSuitcaseInfosBean> suitcaseInfos) {
        this.suitcaseInfos = suitcaseInfos;
    }

    public List<ShipmentsJsonDataReceivableCostsBean> getReceivableCosts() {
        return receivableCosts;
    }

    public void setReceivableCosts(List<ShipmentsJsonDataReceivableCostsBean> receivableCosts) {
        this.receivableCosts = receivableCosts;
    }

    public List<TransportInfosBean> getTransportInfos() {
        return transportInfos;
    }

    /**
     * Stores the given reference; passing null clears the transport entries, and the getter will
     * then return null.
     */
    public void setTransportInfos(List<TransportInfosBean> transportInfos) {
        this.transportInfos = transportInfos;
    }

    /**
     * The order number has no format check; whatever string was set, including an empty one, is
     * returned as is.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReceivableAdvanceTotal() {
        return receivableAdvanceTotal;
    }

    public void setReceivableAdvanceTotal(String receivableAdvanceTotal) {
        this.receivableAdvanceTotal = receivableAdvanceTotal;
    }

    public String getTransportAdvanceTotal() {
        return transportAdvanceTotal;
    }

    public void setTransportAdvanceTotal(String transportAdvanceTotal) {
        this.transportAdvanceTotal = transportAdvanceTotal;
    }

    public List<OrderDetailsReceivableAdvancesBean> getReceivableAdvances() {
        return receivableAdvances;
    }

    public void setReceivableAdvances(List<OrderDetailsReceivableAdvancesBean> receivableAdvances) {
        this.receivableAdvances = receivableAdvances;
    }

    public List<OrderDetailsTransportAdvancesBean> getTransportAdvances() {
        return transportAdvances;
    }

    public void setTransportAdvances(List<OrderDetailsTransportAdvancesBean> transportAdvances) {
        this.transportAdvances = transportAdvances;
    }

    /**
     * Like the other totals, this is a string that this class never recalculates from the matching
     * list.
     */
    public String getReceivableAmountTotal() {
        return receivableAmountTotal;
    }

    public void setReceivableAmountTotal(String receivableAmountTotal) {
        this.receivableAmountTotal = receivableAmountTotal;
    }

    public String getTransportAmountTotal() {
        return transportAmountTotal;
    }

    public void setTransportAmountTotal(String transportAmountTotal) {
        this.transportAmountTotal = transportAmountTotal;
    }

    /**
     * Return-box details nested under an order: address, name, phone, time and region text, all
     * plain strings with getters and setters and no validation.
     */
    public static class ReturnBoxInfoBean {

        private String returnBoxAddress;
        private String returnBoxName;
        private String returnBoxPhone;
        private String returnBoxTime;
        /**
         * regionName and regionNames are two separate fields that differ only by a trailing s, and
         * their accessors are easy to confuse; setting one never affects the other.
         */
        private String regionName;
        private String save;
        private String regionNames;

        public String getReturnBoxAddress() {
            return returnBoxAddress;
        }

        public void setReturnBoxAddress(String returnBoxAddress) {
            this.returnBoxAddress = returnBoxAddress;
        }

        public String getReturnBoxName() {
            return returnBoxName;
        }

        public void setReturnBoxName(String returnBoxName) {
            this.returnBoxName = returnBoxName;
        }

        public String getReturnBoxPhone() {
            return returnBoxPhone;
        }

        public void setReturnBoxPhone(String returnBoxPhone) {
            this.returnBoxPhone = returnBoxPhone;
        }

        public String getReturnBoxTime() {
            return returnBoxTime;
        }

        public void setReturnBoxTime(String returnBoxTime) {
            this.returnBoxTime = returnBoxTime;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getSave() {
            return save;
        }

        public void setSave(String save) {
            this.save = save;
        }

        /**
         * Returns the plural field, not regionName.
         */
        public String getRegionNames() {
            return regionNames;
        }

        public void setRegionNames(String regionNames) {
            this.regionNames = regionNames;
        }
    }

    /**
     * One transport entry of an order. Carrier, driver, car and escort each come as id and name
     * strings, plus cost text, region codes and names, cargo references and index strings. As in
     * the outer class, nothing is checked or linked.
     */
    public static class TransportInfosBean {

        private String id;
        private String carrierId;
        private String carrierName;
        private String driversId;
        private String driversName;
        private String carId;
        private String carPlateNo;
        private String escortUserId;
        private String escortName;
        /**
         * The amount is text, so the same parse-before-arithmetic rule as the order totals
         * applies.
         */
        private String expensesAmount;
        private String costName;
        private String remarks;
        /**
         * Region code and region name are set independently, so a code and a name can disagree
         * unless whoever fills the bean keeps them together.
         */
        private String senderRegionCode;
        private String senderRegionName;
        private String receiverRegionCode;
        private String receiverRegionName;
        private String cargoId;
        private String cargoName;
        /**
         * The three index fields are strings; this class never checks them against the order's
         * sender, receiver or cargo lists, nor parses them as numbers.
         */
        private String senderIndex;
        private String receiverIndex;
        private String cargoIndex;
        /**
         * masterSubNo and masterSubIndex are independent strings with no relation enforced here.
         */
        private String masterSubNo;
        private String masterSubIndex;

        /**
         * Returns the raw id string or null; equal ids on two entries are not detected by this
         * class.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarrierId() {
            return carrierId;
        }

        public void setCarrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getDriversId() {
            return driversId;
        }

        public void setDriversId(String driversId) {
            this.driversId = driversId;
        }

        public String getDriversName() {
            return driversName;
        }

        public void setDriversName(String driversName) {
            this.driversName = driversName;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarPlateNo() {
            return carPlateNo;
        }

        public void setCarPlateNo(String carPlateNo) {
            this.carPlateNo = carPlateNo;
        }

        public String getEscortUserId() {
            return escortUserId;
        }

        public void setEscortUserId(String escortUserId) {
            this.escortUserId = escortUserId;
        }

        public String getEscortName() {
            return escortName;
        }

        public void setEscortName(String escortName) {
            this.escortName = escortName;
        }

        /**
         * Returns the stored text unchanged, so a caller summing several entries must parse each
         * one first.
         */
        public String getExpensesAmount() {
            return expensesAmount;
        }

        public void setExpensesAmount(String expensesAmount) {
            this.expensesAmount = expensesAmount;
        }

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getSenderRegionCode() {
            return senderRegionCode;
        }

        public void setSenderRegionCode(String senderRegionCode) {
            this.senderRegionCode = senderRegionCode;
        }

        public String getSenderRegionName() {
            return senderRegionName;
        }

        public void setSenderRegionName(String senderRegionName) {
            this.senderRegionName = senderRegionName;
        }

        public String getReceiverRegionCode() {
            return receiverRegionCode;
        }

        public void setReceiverRegionCode(String receiverRegionCode) {
            this.receiverRegionCode = receiverRegionCode;
        }

        public String getReceiverRegionName() {
            return receiverRegionName;
        }

        public void setReceiverRegionName(String receiverRegionName) {
            this.receiverRegionName = receiverRegionName;
        }

        public String getCargoId() {
            return cargoId;
        }

        public void setCargoId(String cargoId) {
            this.cargoId = cargoId;
        }

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        /**
         * Any conversion to a number, and any handling of a non-numeric value, happens in the
         * caller.
         */
        public String getSenderIndex() {
            return senderIndex;
        }

        public void setSenderIndex(String senderIndex) {
            this.senderIndex = senderIndex;
        }

        public String getReceiverIndex() {
            return receiverIndex;
        }

        public void setReceiverIndex(String receiverIndex) {
            this.receiverIndex = receiverIndex;
        }

        public String getCargoIndex() {
            return cargoIndex;
        }

        public void setCargoIndex(String cargoIndex) {
            this.cargoIndex = cargoIndex;
        }

        public String getMasterSubNo() {
            return masterSubNo;
        }

        public void setMasterSubNo(String masterSubNo) {
            this.masterSubNo = masterSubNo;
        }

        public String getMasterSubIndex() {
            return masterSubIndex;
        }

        /**
         * Like every setter in this file, this only stores the value; a null is accepted and later
         * returned by the getter.
         */
        public void setMasterSubIndex(String masterSubIndex) {
            this.masterSubIndex = masterSubIndex;
        }
    }
}
