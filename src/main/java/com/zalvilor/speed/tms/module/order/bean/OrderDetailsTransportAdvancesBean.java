/*
 * Holds one advance-payment charge from an order's details as six text fields, each behind a plain
 * getter and setter that store whatever they are given, null included, with no checks.
 */
package com.zalvilor.speed.tms.module.order.bean;

/**
 * 订单详情：应付垫付的一条费用。Every value is text; empty ones hide their row.
 */
public class OrderDetailsTransportAdvancesBean {

    private String apName;  //代垫类型
    /**
     * The amount is kept as a string, so it is shown as received and is never parsed, summed or
     * rounded here.
     */
    private String apAmount;  //金额
    private String payingParty;  //付款方
    private String voucherName;  //凭证类别
    /**
     * voucherCode and voucherName together identify the voucher: the name gives its category, the
     * code its number.
     */
    private String voucherCode;  //凭证号
    private String remarks;  //备注

    public String getApName() {
        return apName;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public String getApAmount() {
        return apAmount;
    }

    public void setApAmount(String apAmount) {
        this.apAmount = apAmount;
    }

    public String getPayingParty() {
        return payingParty;
    }

    public void setPayingParty(String payingParty) {
        this.payingParty = payingParty;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
