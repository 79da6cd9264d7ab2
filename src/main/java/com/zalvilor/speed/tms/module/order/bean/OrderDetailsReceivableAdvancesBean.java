/*
 * Holds one advance fee's name, amount and remark, each a string with a getter and setter.
 */
package com.zalvilor.speed.tms.module.order.bean;

/**
 * 订单详情：应收垫付的一条费用。
 */
public class OrderDetailsReceivableAdvancesBean {

    private String costName;  //费用名称
    /**
     * Text, so totals need a parse; nothing here parses or checks it.
     */
    private String expensesAmount;  //金额
    private String remarks;  //备注

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getExpensesAmount() {
        return expensesAmount;
    }

    public void setExpensesAmount(String expensesAmount) {
        this.expensesAmount = expensesAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
