/*
 * Carries version strings for car type, region, cargo and the app, plus acv and adv, together with
 * two mandatory-update values, one for the driver and one for the consignor. There is no logic:
 * every getter returns exactly what was set, so a field never supplied stays null.
 */
package com.zalvilor.speed.tms.module.home.bean;

/**
 * 字典参数版本信息
 */
public class MineParamVersionBean {

    /**
     * Versions are kept as Strings, so any comparison with a stored version is textual unless the
     * caller parses it first.
     */
    private String carTypeVersion;
    private String regionVersion;
    private String cargoVersion;
    private String appVersion;
    private String acv;
    private String adv;
    /**
     * The two mandatory-update values are Strings, not booleans; what counts as "mandatory"
     * depends on the text the caller tests for.
     */
    private String mandatoryUpdateDriver;
    private String mandatoryUpdateConsignor;

    public String getCarTypeVersion() {
        return carTypeVersion;
    }

    public void setCarTypeVersion(String carTypeVersion) {
        this.carTypeVersion = carTypeVersion;
    }

    public String getRegionVersion() {
        return regionVersion;
    }

    public void setRegionVersion(String regionVersion) {
        this.regionVersion = regionVersion;
    }

    public String getCargoVersion() {
        return cargoVersion;
    }

    public void setCargoVersion(String cargoVersion) {
        this.cargoVersion = cargoVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAcv() {
        return acv;
    }

    public void setAcv(String acv) {
        this.acv = acv;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getMandatoryUpdateDriver() {
        return mandatoryUpdateDriver;
    }

    public void setMandatoryUpdateDriver(String mandatoryUpdateDriver) {
        this.mandatoryUpdateDriver = mandatoryUpdateDriver;
    }

    public String getMandatoryUpdateConsignor() {
        return mandatoryUpdateConsignor;
    }

    public void setMandatoryUpdateConsignor(String mandatoryUpdateConsignor) {
        this.mandatoryUpdateConsignor = mandatoryUpdateConsignor;
    }
}
