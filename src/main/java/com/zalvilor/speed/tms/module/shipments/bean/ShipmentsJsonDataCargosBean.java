/*
 * Represents one cargo entry of a consignment order, parcelled as 14 strings and one int in a
 * fixed order that the Parcel constructor and writeToParcel share. The parent order rebuilds its
 * cargo list through CREATOR. Six getters (weight, volume, sales unit, total count, packaging spec
 * and transport temperature) return "" when StringUtils.isEmpty treats the stored value as empty.
 * The other getters return the raw field.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvilor.speed.tms.utils.StringUtils;

/**
 * 货物信息
 */
public class ShipmentsJsonDataCargosBean implements Parcelable {
    private String cargoId;          //货物id
    private String cargoName; //货物名称
    private String cargoWeight;      //货物重量
    private String cargoVolume;      //货物体积
    private String salesUnit;        //销售单位
    private String cargoTotalNum;   //货物总件数
    private String packagingSpec;   //总件数的数字或者其他备注
    private String dangerousId;     //危险品id
    private String unCode;          //以下是办理保险单号使用
    private String transportTemperature; //运输温度
    private String remarks;       //备注
    /**
     * An int, so it defaults to 0 when never set and is parcelled with writeInt rather than
     * writeString.
     */
    private int ftype;         //0为货物信息，1为保险信息
    private String cargoType;       //货物类型

    private String dangerousName;       //危险品类别 汉字
    private String cargoIndex;       //货物序号

    /**
     * Kept because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public ShipmentsJsonDataCargosBean() {

    }


    /**
     * Must mirror writeToParcel field for field. ftype sits between remarks and cargoType as an
     * int, so moving it on only one side makes readInt and the following readString consume the
     * wrong bytes.
     */
    protected ShipmentsJsonDataCargosBean(Parcel in) {
        cargoId = in.readString();
        cargoName = in.readString();
        cargoWeight = in.readString();
        cargoVolume = in.readString();
        salesUnit = in.readString();
        cargoTotalNum = in.readString();
        packagingSpec = in.readString();
        dangerousId = in.readString();
        unCode = in.readString();
        transportTemperature = in.readString();
        remarks = in.readString();
        ftype = in.readInt();
        cargoType = in.readString();
        dangerousName = in.readString();
        cargoIndex = in.readString();
    }

    /**
     * Used by the parent order's createTypedArrayList to rebuild each element of its cargo list.
     */
    public static final Creator<ShipmentsJsonDataCargosBean> CREATOR = new Creator<ShipmentsJsonDataCargosBean>() {
        @Override
        public ShipmentsJsonDataCargosBean createFromParcel(Parcel in) {
            return new ShipmentsJsonDataCargosBean(in);
        }

        @Override
        public ShipmentsJsonDataCargosBean[] newArray(int size) {
            return new ShipmentsJsonDataCargosBean[size];
        }
    };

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
     * Returns "" in place of a value that StringUtils.isEmpty reports as empty. The setter stores
     * the raw value, so a null weight is still parcelled as null and appears as "" only through
     * this getter.
     */
    public String getCargoWeight() {
        if (StringUtils.isEmpty(cargoWeight)) return "";
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getCargoVolume() {
        if (StringUtils.isEmpty(cargoVolume)) return "";
        return cargoVolume;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public String getSalesUnit() {
        if (StringUtils.isEmpty(salesUnit)) return "";
        return salesUnit;
    }

    public void setSalesUnit(String salesUnit) {
        this.salesUnit = salesUnit;
    }

    /**
     * The count is kept as a string, so any arithmetic needs a parse first; an empty value comes
     * back as "".
     */
    public String getCargoTotalNum() {
        if (StringUtils.isEmpty(cargoTotalNum)) return "";
        return cargoTotalNum;
    }

    public void setCargoTotalNum(String cargoTotalNum) {
        this.cargoTotalNum = cargoTotalNum;
    }

    public String getPackagingSpec() {
        if (StringUtils.isEmpty(packagingSpec)) return "";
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

    public String getUnCode() {
        return unCode;
    }

    public void setUnCode(String unCode) {
        this.unCode = unCode;
    }

    public String getTransportTemperature() {
        if (StringUtils.isEmpty(transportTemperature)) return "";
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

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getDangerousName() {
        return dangerousName;
    }

    public void setDangerousName(String dangerousName) {
        this.dangerousName = dangerousName;
    }

    public String getCargoIndex() {
        return cargoIndex;
    }

    public void setCargoIndex(String cargoIndex) {
        this.cargoIndex = cargoIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cargoId);
        dest.writeString(cargoName);
        dest.writeString(cargoWeight);
        dest.writeString(cargoVolume);
        dest.writeString(salesUnit);
        dest.writeString(cargoTotalNum);
        dest.writeString(packagingSpec);
        dest.writeString(dangerousId);
        dest.writeString(unCode);
        dest.writeString(transportTemperature);
        dest.writeString(remarks);
        dest.writeInt(ftype);
        dest.writeString(cargoType);
        dest.writeString(dangerousName);
        dest.writeString(cargoIndex);
    }
}
