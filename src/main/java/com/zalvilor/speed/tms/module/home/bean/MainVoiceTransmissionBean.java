package com.zalvilor.speed.tms.module.home.bean;

/**
 * EventBus event for a pushed message: the current activity shows msgInfo in its top banner.
 */
public class MainVoiceTransmissionBean {

    private String msgInfo;  //消息内容
    private String type;  //消息类型，e.g. "2" or "6"

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
