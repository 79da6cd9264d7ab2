/*
 * Holds one home-screen shipping category as a single int image resource id, with plain accessors.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

/**
 * 服务之家首页的一个发运类别，只带类别图片。
 */
public class ShipmentsCategoryBean {

    private int img; //类别图片的资源id

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
