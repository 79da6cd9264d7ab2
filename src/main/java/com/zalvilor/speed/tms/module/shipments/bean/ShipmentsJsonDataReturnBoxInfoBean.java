/*
 * Carries seven nullable string values for a shipment's return box and lets Android pass them
 * between components as a Parcel. The protected constructor and writeToParcel are a matched pair:
 * writeToParcel emits the seven strings in a fixed order and the constructor reads them back in
 * that same order. CREATOR is the hook the platform calls to rebuild instances. Getters and
 * setters store and return values unchanged, with no defaults or checks.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipmentsJsonDataReturnBoxInfoBean implements Parcelable {

    private String regionName;
    private String returnBoxAddress;
    private String returnBoxName;
    private String returnBoxPhone;
    private String returnBoxTime;
    private String save;
    private String regionNames;

    /**
     * Leaves every field null; it is how an instance is built outside of unparcelling, before
     * filling it through the setters.
     */
    public ShipmentsJsonDataReturnBoxInfoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering, adding or removing a field on
     * only one side shifts every later read, so for example regionNames would receive the value
     * written for save.
     */
    protected ShipmentsJsonDataReturnBoxInfoBean(Parcel in) {
        regionName = in.readString();
        returnBoxAddress = in.readString();
        returnBoxName = in.readString();
        returnBoxPhone = in.readString();
        returnBoxTime = in.readString();
        save = in.readString();
        regionNames = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; newArray only
     * allocates an array of null slots of the requested size.
     */
    public static final Creator<ShipmentsJsonDataReturnBoxInfoBean> CREATOR = new Creator<ShipmentsJsonDataReturnBoxInfoBean>() {
        @Override
        public ShipmentsJsonDataReturnBoxInfoBean createFromParcel(Parcel in) {
            return new ShipmentsJsonDataReturnBoxInfoBean(in);
        }

        @Override
        public ShipmentsJsonDataReturnBoxInfoBean[] newArray(int size) {
            return new ShipmentsJsonDataReturnBoxInfoBean[size];
        }
    };

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String region) {
        this.regionName = region;
    }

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


    /**
     * Only strings are written and no file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; each string, including null, goes through writeString so the
     * constructor's readString calls get back the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(regionName);
        dest.writeString(returnBoxAddress);
        dest.writeString(returnBoxName);
        dest.writeString(returnBoxPhone);
        dest.writeString(returnBoxTime);
        dest.writeString(save);
        dest.writeString(regionNames);
    }
}
