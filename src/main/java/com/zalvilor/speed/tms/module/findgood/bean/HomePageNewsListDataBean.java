/*
 * Wraps one page of messages in a single list; since data may be null, check it before iterating
 * or reading its size.
 */
package com.zalvilor.speed.tms.module.findgood.bean;

import java.util.List;

/**
 * 消息中心列表的一页。
 */
public class HomePageNewsListDataBean {

    private List<HomePageNewsListDataInfoBean> data;  //本页消息，may be null or empty

    public List<HomePageNewsListDataInfoBean> getData() {
        return data;
    }

    public void setData(List<HomePageNewsListDataInfoBean> data) {
        this.data = data;
    }
}
