/*
 * Plain holder for a notification event made of five strings: a type, push text, broadcast text,
 * an order id and goods info. The constructor sets all five at once, and each one can be read or
 * replaced on its own through its getter and setter.
 */
package com.zalvilor.speed.tms.base;

public class NotificationEventBean {

    private String type;
    private String pushText;
    private String broadcastText;
    private String orderId;
    private String goodsInfo;


    /**
     * Values are stored as given, with no null or empty checks.
     */
    public NotificationEventBean(String type, String pushText, String broadcastText, String orderId, String goodsInfo) {
        this.type = type;
        this.pushText = pushText;
        this.broadcastText = broadcastText;
        this.orderId = orderId;
        this.goodsInfo = goodsInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPushText() {
        return pushText;
    }

    public void setPushText(String pushText) {
        this.pushText = pushText;
    }

    public String getBroadcastText() {
        return broadcastText;
    }

    public void setBroadcastText(String broadcastText) {
        this.broadcastText = broadcastText;
    }

}
