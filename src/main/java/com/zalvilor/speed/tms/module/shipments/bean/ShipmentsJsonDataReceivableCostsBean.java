/*
 * Holds one receivable cost line, made up of an amount, a cost name and description, remarks,
 * ftype and id. Five strings and one int are parcelled in the same fixed order by writeToParcel
 * and the Parcel constructor. The parent order rebuilds its receivable list through CREATOR.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应收信息
 */
public class ShipmentsJsonDataReceivableCostsBean implements Parcelable {
    /**
     * The amount is a string, so no numeric format is enforced here; whoever totals these must
     * parse each value.
     */
    private String expensesAmount;      //应收费用
    private String costName;         //应收费用名称
    private String costNameDesc;     //应收费用名称描述
    private String remarks;          //备注
    private int ftype;          //0为应收信息，1为返款信息
    private String id;           //返款应收信息的id

    /**
     * Kept because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public ShipmentsJsonDataReceivableCostsBean() {

    }


    /**
     * Reads in writeToParcel's order. ftype is an int between remarks and id, so both methods must
     * change together.
     */
    protected ShipmentsJsonDataReceivableCostsBean(Parcel in) {
        expensesAmount = in.readString();
        costName = in.readString();
        costNameDesc = in.readString();
        remarks = in.readString();
        ftype = in.readInt();
        id = in.readString();
    }

    public static final Creator<ShipmentsJsonDataReceivableCostsBean> CREATOR = new Creator<ShipmentsJsonDataReceivableCostsBean>() {
        @Override
        public ShipmentsJsonDataReceivableCostsBean createFromParcel(Parcel in) {
            return new ShipmentsJsonDataReceivableCostsBean(in);
        }

        @Override
        public ShipmentsJsonDataReceivableCostsBean[] newArray(int size) {
            return new ShipmentsJsonDataReceivableCostsBean[size];
        }
    };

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

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getCostNameDesc() {
        return costNameDesc;
    }

    public void setCostNameDesc(String costNameDesc) {
        this.costNameDesc = costNameDesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expensesAmount);
        dest.writeString(costName);
        dest.writeString(costNameDesc);
        dest.writeString(remarks);
        dest.writeInt(ftype);
        dest.writeString(id);
    }
}
