/*
 * Carries one transport record for a shipment and parcels it for Android. The record holds
 * carrier, driver, vehicle and escort ids with their names, an expense amount, a cost code and
 * description, remarks, an int ftype, four index strings, an id, a clickable-style flag, sender
 * and receiver region codes and names, a cargo id and name, and a master-sub number. writeToParcel
 * and the protected constructor walk the same 26 fields in the same order, with the boolean as a
 * byte. Ten getters turn a value StringUtils.isEmpty reports empty into "", while id, code, index,
 * description and master-sub getters return raw fields.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvilor.speed.tms.utils.StringUtils;

/**
 * 运输信息
 * carrierName : 运输公司名字
 * driversName : 司机名字
 * carPlateNo : 车牌号
 * escortName : 押运人名字
 * expensesAmount : 费用
 * costName : 费用编码
 * senderIndex : 发货人索引字段
 * receiverIndex : 收货人索引字段
 * cargoIndex : 货物索引字段
 * masterSubIndex : 主子单索引字段
 */
public class ShipmentsJsonDataTransportInfosBean implements Parcelable {

    /**
     * Ids are paired with display names; the id getters return the raw field while the matching
     * name getters fall back to "".
     */
    private String carrierId;
    private String carrierName;
    private String driversId;
    private String driversName;
    private String carId;
    private String carPlateNo;
    private String escortUserId;
    private String escortName;
    /**
     * Kept as a String, not a number. It is parcelled with writeString, and its getter returns ""
     * for an empty value, so any arithmetic needs its own parsing and must handle "".
     */
    private String expensesAmount;
    private String costName;
    private String costNameDesc;
    private String remarks;
    /**
     * Parcelled as an int between remarks and senderIndex; nothing in this class reads its value.
     */
    private int ftype;
    /**
     * The four index strings are stored and parcelled as given, with no parsing or range check
     * here.
     */
    private String senderIndex;
    private String receiverIndex;
    private String cargoIndex;
    private String masterSubIndex;
    private String id;
    private boolean clickAbleDis;//是否显示可点击样式

    /**
     * 发货人提货地区编码
     */
    private String senderRegionCode;

    /**
     * 发货人提货地区
     */
    private String senderRegionName;

    /**
     * 收货人提货地区编码
     */
    private String receiverRegionCode;

    /**
     * 收货人提货地区
     */
    private String receiverRegionName;

    /**
     * 货物品名编码
     */
    private String cargoId;

    /**
     * 货物品名
     */
    private String cargoName;

    /**
     * 主子单号
     */
    private String masterSubNo;

    /**
     * Reads 26 values in the order writeToParcel writes them: twelve strings, ftype as an int,
     * five strings, clickAbleDis as a byte, then the seven region, cargo and master-sub strings. A
     * new field must be added at the same position on both sides; otherwise every later value
     * shifts, so senderRegionCode would pick up whatever sits in its old slot.
     */
    protected ShipmentsJsonDataTransportInfosBean(Parcel in) {
        carrierId = in.readString();
        carrierName = in.readString();
        driversId = in.readString();
        driversName = in.readString();
        carId = in.readString();
        carPlateNo = in.readString();
        escortUserId = in.readString();
        escortName = in.readString();
        expensesAmount = in.readString();
        costName = in.readString();
        costNameDesc = in.readString();
        remarks = in.readString();
        ftype = in.readInt();
        senderIndex = in.readString();
        receiverIndex = in.readString();
        cargoIndex = in.readString();
        masterSubIndex = in.readString();
        id = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        clickAbleDis = in.readByte() != 0;
        senderRegionCode = in.readString();
        senderRegionName = in.readString();
        receiverRegionCode = in.readString();
        receiverRegionName = in.readString();
        cargoId = in.readString();
        cargoName = in.readString();
        masterSubNo = in.readString();
    }

    /**
     * flags is ignored; null strings go through writeString like any other value, so the reader's
     * sequence stays aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carrierId);
        dest.writeString(carrierName);
        dest.writeString(driversId);
        dest.writeString(driversName);
        dest.writeString(carId);
        dest.writeString(carPlateNo);
        dest.writeString(escortUserId);
        dest.writeString(escortName);
        dest.writeString(expensesAmount);
        dest.writeString(costName);
        dest.writeString(costNameDesc);
        dest.writeString(remarks);
        dest.writeInt(ftype);
        dest.writeString(senderIndex);
        dest.writeString(receiverIndex);
        dest.writeString(cargoIndex);
        dest.writeString(masterSubIndex);
        dest.writeString(id);
        // Written as 1 or 0, the single byte the constructor reads back between id and
        // senderRegionCode.
        dest.writeByte((byte) (clickAbleDis ? 1 : 0));
        dest.writeString(senderRegionCode);
        dest.writeString(senderRegionName);
        dest.writeString(receiverRegionCode);
        dest.writeString(receiverRegionName);
        dest.writeString(cargoId);
        dest.writeString(cargoName);
        dest.writeString(masterSubNo);
    }

    /**
     * Returns 0 because the parcel holds only strings, an int and a byte, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when rebuilding instances; newArray only allocates
     * null slots.
     */
    public static final Creator<ShipmentsJsonDataTransportInfosBean> CREATOR = new Creator<ShipmentsJsonDataTransportInfosBean>() {
        @Override
        public ShipmentsJsonDataTransportInfosBean createFromParcel(Parcel in) {
            return new ShipmentsJsonDataTransportInfosBean(in);
        }

        @Override
        public ShipmentsJsonDataTransportInfosBean[] newArray(int size) {
            return new ShipmentsJsonDataTransportInfosBean[size];
        }
    };

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    /**
     * Returns "" when StringUtils.isEmpty reports carrierName empty. The stored field keeps its
     * value, and writeToParcel sends that value, not the fallback. The other fallback getters
     * below work the same way.
     */
    public String getCarrierName() {
        if (StringUtils.isEmpty(carrierName)) {
            return "";
        }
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
        if (StringUtils.isEmpty(driversName)) {
            return "";
        }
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
        if (StringUtils.isEmpty(carPlateNo)) {
            return "";
        }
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
        if (StringUtils.isEmpty(escortName)) {
            return "";
        }
        return escortName;
    }

    public void setEscortName(String escortName) {
        this.escortName = escortName;
    }

    /**
     * The empty-to-"" fallback also applies to this amount, so an empty amount and an amount of ""
     * look the same to callers.
     */
    public String getExpensesAmount() {
        if (StringUtils.isEmpty(expensesAmount)) {
            return "";
        }
        return expensesAmount;
    }

    public void setExpensesAmount(String expensesAmount) {
        this.expensesAmount = expensesAmount;
    }

    public String getCostName() {
        if (StringUtils.isEmpty(costName)) {
            return "";
        }
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getRemarks() {
        if (StringUtils.isEmpty(remarks)) {
            return "";
        }
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Leaves every string null, ftype 0 and clickAbleDis false; the setters fill it afterwards.
     */
    public ShipmentsJsonDataTransportInfosBean() {
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    /**
     * Returns the raw description, unlike getCostName, so it may be null.
     */
    public String getCostNameDesc() {
        return costNameDesc;
    }

    public void setCostNameDesc(String costNameDesc) {
        this.costNameDesc = costNameDesc;
    }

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

    public String getMasterSubIndex() {
        return masterSubIndex;
    }

    public void setMasterSubIndex(String masterSubIndex) {
        this.masterSubIndex = masterSubIndex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getClickAbleDis() {
        return clickAbleDis;
    }

    public void setClickAbleDis(boolean clickAbleDis) {
        this.clickAbleDis = clickAbleDis;
    }

    /**
     * Region codes come back raw and may be null, while getSenderRegionName and
     * getReceiverRegionName fall back to "".
     */
    public String getSenderRegionCode() {
        return senderRegionCode;
    }

    public void setSenderRegionCode(String senderRegionCode) {
        this.senderRegionCode = senderRegionCode;
    }

    public String getSenderRegionName() {
        if (StringUtils.isEmpty(senderRegionName)) {
            return "";
        }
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
        if (StringUtils.isEmpty(receiverRegionName)) {
            return "";
        }
        return receiverRegionName;
    }

    public void setReceiverRegionName(String receiverRegionName) {
        this.receiverRegionName = receiverRegionName;
    }

    /**
     * cargoId is returned raw; only getCargoName below applies the "" fallback.
     */
    public String getCargoId() {
        return cargoId;
    }

    public void setCargoId(String cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoName() {
        if (StringUtils.isEmpty(cargoName)) {
            return "";
        }
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    /**
     * masterSubNo is the last value in the parcel stream and its getter applies no fallback, so it
     * may be null.
     */
    public String getMasterSubNo() {
        return masterSubNo;
    }

    public void setMasterSubNo(String masterSubNo) {
        this.masterSubNo = masterSubNo;
    }
}
