/*
 * Holds the signed-in user's session data as plain strings: the token, identity, phone, vehicle
 * plate, cargo type, address fields and two flags. Each setter stores its value as given and most
 * getters return it unchanged. The user id and map-upload getters are the exception: whenever
 * StringUtils.isEmpty reports the stored value empty, they store "" and return it.
 */
package com.zalvilor.speed.tms.module.home.bean;

import com.zalvilor.speed.tms.utils.StringUtils;

public class LoginBean {

    private String token;
    private String name;
    private String userId;
    private String phone;
    private String carPlateNo;
    private String cargoType;
    private String addressInfo;
    private String addressInfoCode;
    private String isMapUpload;
    private String scheduleFlag;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        // The getter itself overwrites the field, so a read changes what the bean holds
        // afterwards. Code that later reads the field directly sees "" rather than the value that
        // was set.
        if (StringUtils.isEmpty(userId)) {
            userId = "";
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getAddressInfoCode() {
        return addressInfoCode;
    }

    public void setAddressInfoCode(String addressInfoCode) {
        this.addressInfoCode = addressInfoCode;
    }

    public String getIsMapUpload() {
        // Same lazy normalisation as getUserId: an empty flag is replaced in the field by ""
        // before it is returned.
        if (StringUtils.isEmpty(isMapUpload)) {
            isMapUpload = "";
        }
        return isMapUpload;
    }

    public void setIsMapUpload(String isMapUpload) {
        this.isMapUpload = isMapUpload;
    }

    public String getScheduleFlag() {
        return scheduleFlag;
    }

    public void setScheduleFlag(String scheduleFlag) {
        this.scheduleFlag = scheduleFlag;
    }
}
