/*
 * Holds the details of one shipment order as a mutable bean: text fields for organisation,
 * department, user, customer, project, statuses and money totals, one return-box object, and six
 * lists of entries. Every value, including weights, volumes, amounts and times, is a String, so
 * any parsing, arithmetic or date handling happens in the code that reads or fills it. No method
 * here computes, checks or links fields, so a total is whatever was last set, not a sum over the
 * lists. Each getter returns the very object or list reference the field holds, and each setter
 * stores the reference it is given. The static nested classes at the end repeat the same plain
 * field-and-accessor shape for the kinds of entry their names give.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor, so every field starts as null and stays null
 * until its setter runs. There is no equals, hashCode or toString, so two instances with the same
 * values compare unequal and print as object identities.
 */
public class ShipmentsOrderDetailsBean {

    /**
     * Id and name are stored as separate fields with no link between them, so setting a new
     * businessOrgId leaves businessOrgName as it was. A caller that changes one must set the other
     * too. The same holds for the department and user pairs below.
     */
    private String businessOrgId;
    private String businessOrgName;
    private String businessDepartmentId;
    private String businessDepartmentName;
    private String businessUserId;
    private String businessUserName;
    /**
     * Each code field has a matching Desc field that the class never fills or checks. If
     * orderCatalog is set to a new value, orderCatalogDesc keeps its old text until it is set
     * separately. The same applies to businessType, waybillFlag, orderStatus and waybillStatus.
     */
    private String orderCatalog;
    private String orderCatalogDesc;
    private String businessType;
    private String businessTypeDesc;
    /**
     * The customer and project ids and names are independent strings. Nothing here confirms that
     * projectId belongs to customerId, so any such rule must be kept by the code that fills the
     * bean.
     */
    private String customerId;
    private String customerName;
    private String projectId;
    private String projectName;
    /**
     * customerOrderNo and customerContacts are free text with no format or length check, so empty
     * strings and null are both accepted and returned unchanged.
     */
    private String customerOrderNo;
    private String customerContacts;
    /**
     * loadNum and unloadNum are held as text. The class never compares them with the size of
     * senderInfos or receiverInfos, so they can disagree without any error being raised here.
     */
    private String loadNum;
    private String unloadNum;

    /**
     * A single nested object rather than a list; it is null until setReturnBoxInfo is called, so
     * readers must check for null before reaching into its fields.
     */
    private ReturnBoxInfoBean returnBoxInfo;

    /**
     * These totals are stored, not derived. For example, after setCargos is given two entries
     * whose cargoWeight values are "2" and "3", getCargoWeightTotal still returns null, or the
     * last text set, not "5", because nothing here sums the list. Any code that changes cargos
     * must set the totals itself.
     */
    private String cargoWeightTotal;
    private String cargoVolumeTotal;
    private String cargoTotalNumTotal;
    /**
     * Like the cargo totals, these cost totals are never computed from the expensesAmount values
     * in receivableCosts or transportInfos, so they can drift from the lists if only one side is
     * updated.
     */
    private String receivableCostTotal;
    private String transportCostTotal;
    /**
     * Free-text fields stored verbatim; reasonsRejection is declared here, but its accessors sit
     * further down, after the order-status pair.
     */
    private String requireRemark;
    private String reasonsRejection;
    private String remark;
    private String waybillFlag;
    private String waybillFlagDesc;
    /**
     * The status code is text, not an enum, so any string is accepted; comparing it to known
     * values is the caller's job, and a null status passes through unchanged.
     */
    private String orderStatus;
    private String orderStatusDesc;
    private String operatorName;
    private String waybillStatus;
    private String waybillStatusDesc;
    private String receiptType;
    private String waybillNo;
    /**
     * createTime is a String with no parsing, so its format is whatever the producer wrote and
     * sorting by it compares text, not instants.
     */
    private String createTime;
    private String orderNo;
    /**
     * Four more stored totals, each independent of the lists and of each other. For example,
     * setting receivableAmountTotal does not change receivableCostTotal or receivableAdvanceTotal.
     */
    private String receivableAdvanceTotal;
    private String transportAdvanceTotal;
    private String receivableAmountTotal;
    private String transportAmountTotal;


    /**
     * All six lists start as null, not empty, so code that iterates them must handle null. Their
     * element types come from the same package, since only java.util.List is imported, and are not
     * the nested classes declared below.
     */
    private List<ShipmentsJsonDataSenderInfosBean> senderInfos;
    private List<ShipmentsJsonDataReceiverInfosBean> receiverInfos;
    private List<ShipmentsJsonDataCargosBean> cargos;
    private List<ShipmentsJsonDataSuitcaseInfosBean> suitcaseInfos;
    private List<ShipmentsJsonDataReceivableCostsBean> receivableCosts;
    private List<ShipmentsJsonDataTransportInfosBean> transportInfos;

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
     * Returns the stored object itself, so changing its fields through the returned reference
     * changes what this bean holds, and a later getter call sees the change.
     */
    public ReturnBoxInfoBean getReturnBoxInfo() {
        return returnBoxInfo;
    }

    public void setReturnBoxInfo(ReturnBoxInfoBean returnBoxInfo) {
        this.returnBoxInfo = returnBoxInfo;
    }

    /**
     * Returns the stored text as given, without trimming or number formatting, so "1.50" and "1.5"
     * stay distinct strings here.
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

    /**
     * Returns the rejection text set by setReasonsRejection, or null if it was never set; no link
     * to orderStatus is checked.
     */
    public String getReasonsRejection() {
        return reasonsRejection;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    /**
     * Returns the live list reference, not a copy. Adding to or removing from the result changes
     * this bean's senderInfos, and it returns null if no list was ever set.
     */
    public List<ShipmentsJsonDataSenderInfosBean> getSenderInfos() {
        return senderInfos;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through this bean. Passing null clears the field.
     */
    public void setSenderInfos(List<ShipmentsJsonDataSenderInfosBean> senderInfos) {
        this.senderInfos = senderInfos;
    }

    public List<ShipmentsJsonDataReceiverInfosBean> getReceiverInfos() {
        return receiverInfos;
    }

    public void setReceiverInfos(List<ShipmentsJsonDataReceiverInfosBean> receiverInfos) {
        this.receiverInfos = receiverInfos;
    }

    /**
     * Returns the same cargos list object that was set, so changes made through it are shared, and
     * the cargo totals above are not refreshed by those changes.
     */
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

    /**
     * Returns the shared transportInfos list reference, or null before any setter call, just like
     * the other list getters.
     */
    public List<ShipmentsJsonDataTransportInfosBean> getTransportInfos() {
        return transportInfos;
    }

    public void setTransportInfos(List<ShipmentsJsonDataTransportInfosBean> transportInfos) {
        this.transportInfos = transportInfos;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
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
     * Returns createTime exactly as it was set, with no conversion to a date type.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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
     * Return-box details as independent strings. The object is only reachable through the outer
     * returnBoxInfo field, which holds one instance or null.
     */
    public static class ReturnBoxInfoBean {

        private String returnBoxTime;
        private String returnBoxName;
        private String returnBoxPhone;
        private String returnBoxAddress;
        /**
         * regionName and regionNames are two separate fields with no rule tying one to the other,
         * so either may be set while the other is null.
         */
        private String regionName;
        private String regionNames;
        /**
         * save is plain text like the other fields; this class gives it no behaviour and performs
         * no save of any kind.
         */
        private String save;

        public String getReturnBoxTime() {
            return returnBoxTime;
        }

        public void setReturnBoxTime(String returnBoxTime) {
            this.returnBoxTime = returnBoxTime;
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

        public String getReturnBoxAddress() {
            return returnBoxAddress;
        }

        public void setReturnBoxAddress(String returnBoxAddress) {
            this.returnBoxAddress = returnBoxAddress;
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

        public String getRegionNames() {
            return regionNames;
        }

        public void setRegionNames(String regionNames) {
            this.regionNames = regionNames;
        }
    }

    /**
     * Sender entry with name, address, phone, planned load time and region fields, all text.
     * planLoadTime is not parsed, so an invalid time is stored as given.
     */
    public static class SenderInfosBean {

        private String senderName;
        private String senderAddress;
        private String planLoadTime;
        private String senderPhone;
        private String regionName;
        private String regionNames;
        private String save;

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getSenderAddress() {
            return senderAddress;
        }

        public void setSenderAddress(String senderAddress) {
            this.senderAddress = senderAddress;
        }

        public String getPlanLoadTime() {
            return planLoadTime;
        }

        public void setPlanLoadTime(String planLoadTime) {
            this.planLoadTime = planLoadTime;
        }

        public String getSenderPhone() {
            return senderPhone;
        }

        public void setSenderPhone(String senderPhone) {
            this.senderPhone = senderPhone;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionNames() {
            return regionNames;
        }

        public void setRegionNames(String regionNames) {
            this.regionNames = regionNames;
        }

        public String getSave() {
            return save;
        }

        public void setSave(String save) {
            this.save = save;
        }
    }

    /**
     * Receiver entry shaped like the sender entry, with planUnloadTime in place of planLoadTime.
     * The accessors appear in a different order from the fields, but each one only reads or writes
     * its own field.
     */
    public static class ReceiverInfosBean {

        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        private String planUnloadTime;
        private String regionName;
        private String regionNames;
        private String save;

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionNames() {
            return regionNames;
        }

        public void setRegionNames(String regionNames) {
            this.regionNames = regionNames;
        }

        public String getPlanUnloadTime() {
            return planUnloadTime;
        }

        public void setPlanUnloadTime(String planUnloadTime) {
            this.planUnloadTime = planUnloadTime;
        }

        public String getSave() {
            return save;
        }

        public void setSave(String save) {
            this.save = save;
        }
    }

    /**
     * One cargo line, all text. cargoWeight, cargoVolume and cargoTotalNum are strings, so summing
     * them for the outer totals needs parsing that this class does not do.
     */
    public static class CargosBean {

        private String cargoId;
        private String cargoType;
        private String cargoName;
        private String cargoWeight;
        private String cargoVolume;
        private String salesUnit;
        private String cargoTotalNum;
        private String packagingSpec;
        /**
         * dangerousId, dangerousName and unCode are stored separately. Nothing checks that they
         * agree, or that a non-dangerous cargo leaves them empty.
         */
        private String dangerousId;
        private String dangerousName;
        private String unCode;
        /**
         * transportTemperature and remarks are free text with no unit or range check.
         */
        private String transportTemperature;
        private String remarks;

        public String getCargoId() {
            return cargoId;
        }

        public void setCargoId(String cargoId) {
            this.cargoId = cargoId;
        }

        public String getCargoType() {
            return cargoType;
        }

        public void setCargoType(String cargoType) {
            this.cargoType = cargoType;
        }

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        public String getCargoWeight() {
            return cargoWeight;
        }

        public void setCargoWeight(String cargoWeight) {
            this.cargoWeight = cargoWeight;
        }

        public String getCargoVolume() {
            return cargoVolume;
        }

        public void setCargoVolume(String cargoVolume) {
            this.cargoVolume = cargoVolume;
        }

        public String getSalesUnit() {
            return salesUnit;
        }

        public void setSalesUnit(String salesUnit) {
            this.salesUnit = salesUnit;
        }

        public String getCargoTotalNum() {
            return cargoTotalNum;
        }

        public void setCargoTotalNum(String cargoTotalNum) {
            this.cargoTotalNum = cargoTotalNum;
        }

        public String getPackagingSpec() {
            return packagingSpec;
        }

        public void setPackagingSpec(String packagingSpec) {
            this.packagingSpec = packagingSpec;
        }

        public String getDangerousId() {
            return dangerousId;
        }

        public void setDangerousId(String dangerousId) {
            this.dangerousId = dangerousId;
        }

        public String getDangerousName() {
            return dangerousName;
        }

        public void setDangerousName(String dangerousName) {
            this.dangerousName = dangerousName;
        }

        public String getUnCode() {
            return unCode;
        }

        public void setUnCode(String unCode) {
            this.unCode = unCode;
        }

        public String getTransportTemperature() {
            return transportTemperature;
        }

        public void setTransportTemperature(String transportTemperature) {
            this.transportTemperature = transportTemperature;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    }

    /**
     * An entry of identifier-style strings such as boxNo, sealNumber and billLoadingNo. None of
     * them is checked for uniqueness, so a list can hold duplicate entries.
     */
    public static class SuitcaseInfosBean {

        private String shipsName;
        private String shipsOrder;
        private String sealNumber;
        private String billLoadingNo;
        private String boxNo;
        private String mainDocNo;
        private String subOrderNo;
        /**
         * boxType and boxName are a code and a label stored independently, in the same way as the
         * outer code and Desc pairs.
         */
        private String boxType;
        private String boxName;

        public String getBillLoadingNo() {
            return billLoadingNo;
        }

        public void setBillLoadingNo(String billLoadingNo) {
            this.billLoadingNo = billLoadingNo;
        }

        public String getShipsName() {
            return shipsName;
        }

        public void setShipsName(String shipsName) {
            this.shipsName = shipsName;
        }

        public String getSealNumber() {
            return sealNumber;
        }

        public void setSealNumber(String sealNumber) {
            this.sealNumber = sealNumber;
        }

        public String getShipsOrder() {
            return shipsOrder;
        }

        public void setShipsOrder(String shipsOrder) {
            this.shipsOrder = shipsOrder;
        }

        public String getBoxNo() {
            return boxNo;
        }

        public void setBoxNo(String boxNo) {
            this.boxNo = boxNo;
        }

        public String getMainDocNo() {
            return mainDocNo;
        }

        public void setMainDocNo(String mainDocNo) {
            this.mainDocNo = mainDocNo;
        }

        public String getSubOrderNo() {
            return subOrderNo;
        }

        public void setSubOrderNo(String subOrderNo) {
            this.subOrderNo = subOrderNo;
        }

        public String getBoxType() {
            return boxType;
        }

        public void setBoxType(String boxType) {
            this.boxType = boxType;
        }

        public String getBoxName() {
            return boxName;
        }

        public void setBoxName(String boxName) {
            this.boxName = boxName;
        }
    }

    /**
     * One receivable cost line. expensesAmount is text, so values like "100" and "100.00" are kept
     * as given, and the outer receivableCostTotal does not follow changes here.
     */
    public static class ReceivableCostsBean {
        /**
         * costName : 费用项
         * expensesAmount : 费用金额
         * remarks : 费用备注
         */

        private String id;
        /**
         * The id field above has no setter side effects; id and expensesAmount can both be null on
         * a freshly built instance.
         */
        private String expensesAmount;
        private String costName;
        private String remarks;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
    }

    /**
     * One transport line combining carrier, driver, plate and escort names with a cost name and
     * amount. Every field is independent text.
     */
    public static class TransportInfosBean {

        private String id;
        private String carrierName;
        private String driversName;
        private String carPlateNo;
        private String escortName;
        /**
         * expensesAmount here is per line. The outer transportCostTotal is stored separately and
         * does not change when this value is set.
         */
        private String expensesAmount;
        private String costName;
        private String remarks;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getDriversName() {
            return driversName;
        }

        public void setDriversName(String driversName) {
            this.driversName = driversName;
        }

        public String getCarPlateNo() {
            return carPlateNo;
        }

        public void setCarPlateNo(String carPlateNo) {
            this.carPlateNo = carPlateNo;
        }

        public String getEscortName() {
            return escortName;
        }

        public void setEscortName(String escortName) {
            this.escortName = escortName;
        }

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

        /**
         * Returns remarks exactly as set, or null if never set, which is how every accessor in
         * this file behaves.
         */
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
