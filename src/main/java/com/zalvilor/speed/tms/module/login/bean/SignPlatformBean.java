package com.zalvilor.speed.tms.module.login.bean;

/**
 * 平台协议：name is the agreement's title and content its text, which HtmlActivity shows.
 */
public class SignPlatformBean {

    private String name;  //协议名称
    private String content;  //协议内容

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
