/*
 * Holds one address entry made of phone, name, address, planned unload time, two region fields, a
 * save choice, ftype and a selected flag. Nine fields are parcelled in a fixed order that
 * writeToParcel and the Parcel constructor share, with ftype as an int and select as one byte
 * placed between save and regionNames. The parent order rebuilds its receiver list through
 * CREATOR. Every getter returns the raw field without substitution.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货方信息
 */
public class ShipmentsJsonDataReceiverInfosBean implements Parcelable {
    private String receiverPhone;      //收货人电话
    private String receiverName;  //收货人姓名
    private String receiverAddress;     //收货人地址
    private String planUnloadTime;      //卸货时间
    /**
     * regionName and regionNames are separate fields at the fifth and last parcel positions, and
     * this class never derives one from the other.
     */
    private String regionName;
    private String save;        //1 不保存 2保存
    private int ftype;      // 0为收货信息，1为发货信息，2为返款信息
    /**
     * Parcelled as a single byte, so the selection state survives when the entry is passed to
     * another component.
     */
    private boolean select; //是否选中地址
    private String regionNames;

    /**
     * Reads in writeToParcel's order. select is read as a byte and counts as true for any nonzero
     * value, and regionNames follows it as the last field.
     */
    protected ShipmentsJsonDataReceiverInfosBean(Parcel in) {
        receiverPhone = in.readString();
        receiverName = in.readString();
        receiverAddress = in.readString();
        planUnloadTime = in.readString();
        regionName = in.readString();
        save = in.readString();
        ftype = in.readInt();
        select = in.readByte() != 0;
        regionNames = in.readString();
    }

    /**
     * Used by the parent order's createTypedArrayList for its receiver list.
     */
    public static final Creator<ShipmentsJsonDataReceiverInfosBean> CREATOR = new Creator<ShipmentsJsonDataReceiverInfosBean>() {
        @Override
        public ShipmentsJsonDataReceiverInfosBean createFromParcel(Parcel in) {
            return new ShipmentsJsonDataReceiverInfosBean(in);
        }

        @Override
        public ShipmentsJsonDataReceiverInfosBean[] newArray(int size) {
            return new ShipmentsJsonDataReceiverInfosBean[size];
        }
    };

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getPlanUnloadTime() {
        return planUnloadTime;
    }

    public void setPlanUnloadTime(String planUnloadTime) {
        this.planUnloadTime = planUnloadTime;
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
     * Needed because the Parcel constructor removes Java's implicit no-argument constructor;
     * fields start as null, 0 or false.
     */
    public ShipmentsJsonDataReceiverInfosBean() {
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiverPhone);
        dest.writeString(receiverName);
        dest.writeString(receiverAddress);
        dest.writeString(planUnloadTime);
        dest.writeString(regionName);
        dest.writeString(save);
        dest.writeInt(ftype);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(regionNames);
    }
}
