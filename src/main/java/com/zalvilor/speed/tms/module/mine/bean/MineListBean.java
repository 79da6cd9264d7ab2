/*
 * Holds one menu row's title, its only field, through a getter and setter.
 */
package com.zalvilor.speed.tms.module.mine.bean;

/**
 * 我的页面里的一行菜单。
 */
public class MineListBean {

    private String title; //菜单名称

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
