/*
 * Holds one message's id, type, title, body, time and two flags, each a string with a getter and
 * setter, and has no logic of its own.
 */
package com.zalvilor.speed.tms.module.findgood.bean;

/**
 * 消息中心的一条消息。The flags are strings: a tap reports the message while readFlag is "0",
 * or always when clickFlag is "1"; readFlag "1" shows the row's marker image.
 */
public class HomePageNewsListDataInfoBean {

    private String msgId;
    private String msgType;  //消息类型，"2" shows a blue title
    private String msgTitle;
    private String msgContent;
    /**
     * Kept as the text it arrives in; nothing here parses it.
     */
    private String createTime;
    /**
     * Flags compare as strings. With readFlag null and clickFlag "0", a tap reports nothing and no
     * marker shows, since readFlag is neither "0" nor "1".
     */
    private String readFlag;
    /**
     * "1" here wins over readFlag for reporting: readFlag "1" with clickFlag "1" still reports the
     * tap.
     */
    private String clickFlag;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getClickFlag() {
        return clickFlag;
    }

    public void setClickFlag(String clickFlag) {
        this.clickFlag = clickFlag;
    }
}
