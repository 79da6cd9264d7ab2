package com.zalvilor.speed.tms.widget.address_select.bean;

/**
 * Region dictionary records. One ChangeRecordsBean is one row of the local address_dict table.
 */
public class AdressBean {

    /**
     * A province, city or district. parentId is 0 for a province, otherwise the id of the region
     * it belongs to.
     */
    public static class ChangeRecordsBean {
        public int id;
        public int parentId;
        public String code;
        public String name;
    }
}
