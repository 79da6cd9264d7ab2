/*
 * Carries a sender's phone, name, address, planned load time, region and save strings, plus an int
 * ftype, a select flag and regionNames, and parcels them for Android. writeToParcel and the
 * protected constructor mirror each other field by field, with regionNames last even though it is
 * declared at the bottom of the class. The phone, name, address, load-time and region getters
 * replace a value that StringUtils.isEmpty reports as empty with "", while getSave and
 * getRegionNames return the raw field.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvilor.speed.tms.utils.StringUtils;

public class ShipmentsJsonDataSenderInfosBean implements Parcelable {


    private String senderPhone;
    private String senderName;
    private String senderAddress;
    private String planLoadTime;
    private String regionName;
    private String save;
    /**
     * Parcelled as a plain int; nothing in this class interprets its value.
     */
    private int ftype;
    /**
     * Selection state kept alongside the sender data; it survives parcelling as a single byte.
     */
    private boolean select;

    /**
     * Order here must match writeToParcel exactly: six strings, the int ftype, the select byte,
     * then regionNames. Any non-zero byte reads back as true, so the 1 written for true
     * round-trips.
     */
    protected ShipmentsJsonDataSenderInfosBean(Parcel in) {
        senderPhone = in.readString();
        senderName = in.readString();
        senderAddress = in.readString();
        planLoadTime = in.readString();
        regionName = in.readString();
        save = in.readString();
        ftype = in.readInt();
        select = in.readByte() != 0;
        regionNames = in.readString();
    }

    public static final Creator<ShipmentsJsonDataSenderInfosBean> CREATOR = new Creator<ShipmentsJsonDataSenderInfosBean>() {
        @Override
        public ShipmentsJsonDataSenderInfosBean createFromParcel(Parcel in) {
            return new ShipmentsJsonDataSenderInfosBean(in);
        }

        @Override
        public ShipmentsJsonDataSenderInfosBean[] newArray(int size) {
            return new ShipmentsJsonDataSenderInfosBean[size];
        }
    };

    /**
     * Returns "" whenever StringUtils.isEmpty reports the field empty, so display code needs no
     * null check; the field itself is left as stored and is parcelled unchanged. The next four
     * getters follow the same pattern.
     */
    public String getSenderPhone() {
        if (StringUtils.isEmpty(senderPhone)) {
            return "";
        }
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getSenderName() {
        if (StringUtils.isEmpty(senderName)) {
            return "";
        }
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAddress() {
        if (StringUtils.isEmpty(senderAddress)) {
            return "";
        }
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getPlanLoadTime() {
        if (StringUtils.isEmpty(planLoadTime)) {
            return "";
        }
        return planLoadTime;
    }

    public void setPlanLoadTime(String planLoadTime) {
        this.planLoadTime = planLoadTime;
    }

    public String getRegionName() {
        if (StringUtils.isEmpty(regionName)) {
            return "";
        }
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Unlike the getters above, returns the field unmodified, so it may be null.
     */
    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public ShipmentsJsonDataSenderInfosBean() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(senderPhone);
        dest.writeString(senderName);
        dest.writeString(senderAddress);
        dest.writeString(planLoadTime);
        dest.writeString(regionName);
        dest.writeString(save);
        dest.writeInt(ftype);
        // Encoded as 1 for true and 0 for false, matching the readByte() != 0 test in the
        // constructor.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(regionNames);
    }

    /**
     * Declared after the methods but written and read last in the parcel; new fields should be
     * appended after it on both sides.
     */
    private String regionNames;

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }
}
