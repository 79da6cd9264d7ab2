/*
 * Holds one dictionary entry: the text to show, the code to submit and a selected flag kept only
 * for the list on screen.
 */
package com.zalvilor.speed.tms.module.shipments.bean;

/**
 * 字典项（app_dict/list_code）：name 是显示文字，value 是提交的编码。
 * select 只是列表里的选中状态，由页面自己改。
 */
public class ShipmentsListCodeInfoBean {

    private String name; //显示名称
    private String value; //字典编码
    /**
     * A boolean field starts false, so every entry is unselected until the page calls
     * setSelect(true).
     */
    private boolean select; //是否选中

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
