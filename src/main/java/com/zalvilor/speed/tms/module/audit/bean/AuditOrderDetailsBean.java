/*
 * Carries one order's details for the audit screens as a flat set of String fields, six typed
 * lists and one return-box object, each reached through a getter and setter pair. No method
 * computes, checks or converts anything: a setter stores exactly what it is handed, null included,
 * and the matching getter returns that same reference. Totals, counts and times stay as text, so
 * any arithmetic or date handling happens in callers. Nested static holder classes follow the main
 * class as independent types, while the main class's own list and return-box fields are typed with
 * shipments-module beans.
 */
package com.zalvilor.speed.tms.module.audit.bean;

import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceivableCostsBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSuitcaseInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataTransportInfosBean;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsOrderDetailsBean;

import java.util.List;

/**
 * No constructor or initializer sets a field, so every value is null until its setter runs; for
 * example getWaybillNo().length() on a fresh instance throws NullPointerException, and callers
 * must null-check each read.
 */
public class AuditOrderDetailsBean {

    /**
     * Fields are declared in a different order from their accessors below; the pairs match by name
     * alone, so a new field needs both methods written by hand or it can't be read or set from
     * outside.
     */
    private String businessOrgId;
    private String customerOrderNo;
    private String orderCatalog;
    private String operatorName;
    private String orderNo;
    /**
     * Weight, volume, cost and amount totals are Strings, not numbers: a stored "12.5" must be
     * parsed before arithmetic (Double.parseDouble gives 12.5), and parsing a null total throws
     * NullPointerException.
     */
    private String cargoWeightTotal;
    private String transportCostTotal;
    /**
     * Typed with the shipments module's ReturnBoxInfoBean, not the nested ReturnBoxInfoBean
     * declared further down in this class; the two classes are unrelated, so an instance of one
     * cannot be stored here as the other.
     */
    private ShipmentsOrderDetailsBean.ReturnBoxInfoBean returnBoxInfo;
    private String requireRemark;
    private String businessDepartmentId;
    private String reasonsRejection;
    private String customerName;
    private String transportAdvanceTotal;
    private String waybillNo;
    private String receivableAmountTotal;
    /**
     * Status, flag, type and catalog codes each sit beside a separate Desc field; no code here
     * maps one to the other, so updating orderStatus leaves orderStatusDesc as it was and both
     * must be set together.
     */
    private String orderStatusDesc;
    private String unloadNum;
    private String loadNum;
    private String businessTypeDesc;
    private String receiptType;
    private String receivableCostTotal;
    private String remark;
    private String businessUserId;
    private String businessOrgName;
    private String createTime;
    private String transportAmountTotal;
    private String cargoVolumeTotal;
    private String orderStatus;
    private String businessType;
    private String waybillFlag;
    private String businessDepartmentName;
    private String projectName;
    private String projectId;
    /**
     * cargoTotalNumTotal is text as well; nothing here derives it from the cargos list entries, so
     * it can differ from their combined count when the two are set apart.
     */
    private String cargoTotalNumTotal;
    private String customerContacts;
    private String waybillFlagDesc;
    private String customerId;
    private String waybillStatus;
    private String businessUserName;
    private String receivableAdvanceTotal;
    private String orderCatalogDesc;
    /**
     * The six lists hold whatever list object the setter received and start as null, not empty, so
     * iterating getSenderInfos() before setSenderInfos ran throws NullPointerException.
     */
    private List<ShipmentsJsonDataSenderInfosBean> senderInfos;
    private List<ShipmentsJsonDataReceiverInfosBean> receiverInfos;
    private List<ShipmentsJsonDataCargosBean> cargos;
    private List<ShipmentsJsonDataSuitcaseInfosBean> suitcaseInfos;
    private List<ShipmentsJsonDataReceivableCostsBean> receivableCosts;
    private List<ShipmentsJsonDataTransportInfosBean> transportInfos;
    private String waybillStatusDesc;

    /**
     * Each accessor reads or writes its field directly with no validation or trimming; passing
     * null to a setter is accepted and later returned unchanged by its getter.
     */
    public String getBusinessOrgId() {
        return businessOrgId;
    }

    /**
     * Overwrites the previous value outright; nothing records the old value, so callers cannot
     * tell afterwards what it was.
     */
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

    /**
     * loadNum and unloadNum are text; nothing checks them against the sizes of the senderInfos or
     * receiverInfos lists.
     */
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
     * Returns the stored object itself, so fields changed through it show up in later calls; its
     * type is the shipments bean's nested class, so code written against this file's
     * ReturnBoxInfoBean cannot take it.
     */
    public ShipmentsOrderDetailsBean.ReturnBoxInfoBean getReturnBoxInfo() {
        return returnBoxInfo;
    }

    public void setReturnBoxInfo(ShipmentsOrderDetailsBean.ReturnBoxInfoBean returnBoxInfo) {
        this.returnBoxInfo = returnBoxInfo;
    }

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

    /**
     * requireRemark and remark are separate fields; reading one never falls back to the other when
     * it is null.
     */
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

    /**
     * waybillFlag is a String, not a boolean, so tests on it compare text, and a null flag must be
     * handled before calling equals on it.
     */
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
     * Returns only what was last set; nothing here clears it when orderStatus changes, so an
     * earlier value stays until a setter overwrites it.
     */
    public String getReasonsRejection() {
        return reasonsRejection;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    /**
     * Returns the stored list, not a copy: adding or removing through the result changes what this
     * bean holds, and a later change by whoever passed the list in shows here too.
     */
    public List<ShipmentsJsonDataSenderInfosBean> getSenderInfos() {
        return senderInfos;
    }

    /**
     * Keeps the given reference as is; passing null puts the field back in the same state as a new
     * instance.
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

    /**
     * waybillStatus is kept apart from orderStatus; the class does not keep the two in step.
     */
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
     * createTime is returned as raw text; ordering by time needs the caller to parse it, since no
     * date type is used here.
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

    /**
     * receivableAmountTotal is stored apart from receivableCostTotal and receivableAdvanceTotal;
     * nothing here adds them up or checks that they agree, so each must be set on its own.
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
     * Holds return-box text fields; it is a separate type from the
     * ShipmentsOrderDetailsBean.ReturnBoxInfoBean held by returnBoxInfo, so filling an instance of
     * this class never fills that field.
     */
    public static class ReturnBoxInfoBean {

        private String returnBoxAddress;
        private String returnBoxName;
        private String returnBoxPhone;
        /**
         * regionNames and regionName are two independent fields; setting one leaves the other
         * untouched, so a caller needing both must set both.
         */
        private String regionNames;
        /**
         * save is plain text like the rest; no code in this class reads or interprets it.
         */
        private String save;
        private String returnBoxTime;
        private String regionName;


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

        public String getRegionNames() {
            return regionNames;
        }

        public void setRegionNames(String regionNames) {
            this.regionNames = regionNames;
        }
    }

    /**
     * Extends nothing, so it is not a ShipmentsJsonDataSenderInfosBean and cannot be put in the
     * outer senderInfos list; it stands alone with the same accessor pattern.
     */
    public static class SenderInfosBean {

        /**
         * planLoadTime is kept as text; comparing or sorting these times needs the caller to parse
         * it, since no date type is used here.
         */
        private String planLoadTime;
        private String senderName;
        private String senderAddress;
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
     * Like SenderInfosBean, it extends nothing and so cannot be an element of the outer
     * receiverInfos list, whose element type comes from the shipments module.
     */
    public static class ReceiverInfosBean {

        /**
         * planUnloadTime is text too; its format is whatever the setter was given, with no parsing
         * or checking here.
         */
        private String planUnloadTime;
        private String receiverName;
        private String regionName;
        private String regionNames;
        private String receiverAddress;
        private String receiverPhone;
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
     * A per-cargo holder unrelated by type to the outer cargos list's elements; none of its values
     * feed the outer bean's totals.
     */
    public static class CargosBean {

        private String cargoId;
        private String cargoType;
        /**
         * Weight and volume per cargo are Strings, so a total across cargos needs each value
         * parsed, and a null entry must be skipped or the parse throws.
         */
        private String cargoWeight;
        private String cargoName;
        private String cargoVolume;
        private String remarks;
        private String cargoTotalNum;
        private String salesUnit;
        private String packagingSpec;
        /**
         * dangerousId, dangerousName and unCode are stored separately with nothing keeping them
         * consistent, so changing one does not update the others.
         */
        private String dangerousId;
        private String dangerousName;
        private String unCode;
        private String transportTemperature;

        /**
         * cargoId is text; nothing here makes it unique, so duplicate ids across entries are not
         * rejected.
         */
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
     * Holder with nine independent String fields; none is required, and each stays null until set.
     */
    public static class SuitcaseInfosBean {

        private String billLoadingNo;
        private String boxNo;
        private String mainDocNo;
        private String boxType;
        /**
         * mainDocNo and subOrderNo are separate fields; no link between them is kept or checked
         * here.
         */
        private String subOrderNo;
        private String boxName;
        private String shipsName;
        private String sealNumber;
        private String shipsOrder;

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
     * Per-cost holder; it extends nothing, so it cannot sit in the outer receivableCosts list,
     * whose element type comes from the shipments module.
     */
    public static class ReceivableCostsBean {

        private String id;
        private String costName;
        /**
         * expensesAmount is text; summing entries is left to callers, and the outer
         * receivableCostTotal is stored on its own rather than derived from such entries.
         */
        private String expensesAmount;
        private String remarks;

        /**
         * No equals or hashCode is defined, so two entries with the same id are still different
         * objects and a list's contains matches only the exact instance.
         */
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
     * Per-transport holder with the same pattern; it is unrelated by type to the outer
     * transportInfos list's elements.
     */
    public static class TransportInfosBean {

        private String id;
        private String carrierName;
        private String driversName;
        private String carPlateNo;
        private String escortName;
        /**
         * expensesAmount here is independent of the outer transportCostTotal and
         * transportAmountTotal; nothing recomputes those when this value changes.
         */
        private String expensesAmount;
        private String costName;
        private String remarks;

        /**
         * As in ReceivableCostsBean, identity is the object itself, so equal ids do not make two
         * entries equal.
         */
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
         * Like every getter here it returns the stored String or null, with no default text
         * substituted.
         */
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
