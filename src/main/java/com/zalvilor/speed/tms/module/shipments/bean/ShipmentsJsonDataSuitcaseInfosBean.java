/*
 * Carries ten values for one box entry of a shipment: eight strings for lading, ship, seal, order
 * and box details, an int ftype, and a boxName string. It parcels them for Android. The protected
 * constructor reads the fields in the same order writeToParcel writes them, and CREATOR lets the
 * platform rebuild instances from that stream. Getters return the stored fields unchanged, so any
 * of the strings may come back null.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * boxNo : 箱号
 * billLoadingNo : 配载单号
 * shipsOrder : 船单号
 * mainDocNo : 上级单号
 */
public class ShipmentsJsonDataSuitcaseInfosBean  implements Parcelable {

    private String billLoadingNo;
    private String shipsName;
    private String sealNumber;
    private String shipsOrder;
    private String boxNo;
    private String boxType;
    private String mainDocNo;
    private String subOrderNo;
    /**
     * Parcelled as an int between subOrderNo and boxName; its meaning is not set by this class.
     */
    private int ftype;
    private String boxName;

    public ShipmentsJsonDataSuitcaseInfosBean() {
    }

    /**
     * Reads eight strings, then ftype, then boxName. This sequence must stay identical to
     * writeToParcel, because a Parcel carries no field names and a mismatch makes each later read
     * take a neighbour's value.
     */
    protected ShipmentsJsonDataSuitcaseInfosBean(Parcel in) {
        billLoadingNo = in.readString();
        shipsName = in.readString();
        sealNumber = in.readString();
        shipsOrder = in.readString();
        boxNo = in.readString();
        boxType = in.readString();
        mainDocNo = in.readString();
        subOrderNo = in.readString();
        ftype = in.readInt();
        boxName = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel instances; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<ShipmentsJsonDataSuitcaseInfosBean> CREATOR = new Creator<ShipmentsJsonDataSuitcaseInfosBean>() {
        @Override
        public ShipmentsJsonDataSuitcaseInfosBean createFromParcel(Parcel in) {
            return new ShipmentsJsonDataSuitcaseInfosBean(in);
        }

        @Override
        public ShipmentsJsonDataSuitcaseInfosBean[] newArray(int size) {
            return new ShipmentsJsonDataSuitcaseInfosBean[size];
        }
    };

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

    public String getBoxType() {
        return boxType;
    }

    public void setBoxType(String boxType) {
        this.boxType = boxType;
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

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    /**
     * Returns 0 because only strings and an int are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * boxName is written after the int ftype. A new field must be appended at the same position
     * both here and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billLoadingNo);
        dest.writeString(shipsName);
        dest.writeString(sealNumber);
        dest.writeString(shipsOrder);
        dest.writeString(boxNo);
        dest.writeString(boxType);
        dest.writeString(mainDocNo);
        dest.writeString(subOrderNo);
        dest.writeInt(ftype);
        dest.writeString(boxName);
    }

    /**
     * Accessor for the last parcelled field, placed below writeToParcel. It returns the value
     * without any empty check.
     */
    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }
}
