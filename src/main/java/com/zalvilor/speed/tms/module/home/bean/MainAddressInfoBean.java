/*
 * Models a three-level region tree: a province node holds its cities and each city holds its
 * districts, with every node carrying a label and an area code. The province id is text, while
 * city and district ids and pids are int, so matching a city's pid to its province takes a parse
 * of the province id. The district type has no children field, so the tree stops at three levels.
 */
package com.zalvilor.speed.tms.module.home.bean;

import java.util.List;

/**
 * 找货地区树的一个省级节点。MainActivity flattens the tree (省 → 市 → 区) into the local region
 * dictionary.
 */
public class MainAddressInfoBean {

    /**
     * Kept as text; MainActivity parses it with Integer.valueOf, except for the 全国 entry.
     */
    private String id;
    private String label;  //地区名称
    /**
     * May be empty; MainActivity then builds a code from the list index.
     */
    private String areaCode;
    private List<ChildrenBean> children;  //市

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * 市级节点，pid is the id of its province.
     */
    public static class ChildrenBean {

        /**
         * An int, so a city id that is never set reads 0 and cannot be told apart from a real id
         * of 0.
         */
        private int id;
        /**
         * An int, while the province id it points at is text; compare after parsing that text.
         */
        private int pid;
        private String label;
        private String areaCode;
        /**
         * Null when never set, like the province's children list; check it before walking it.
         */
        private List<ChildrenBeanX> children;  //区

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }
    }

    /**
     * 区级节点，pid is the id of its city.
     */
    public static class ChildrenBeanX {

        /**
         * Same int default as the city id: an unset value reads 0.
         */
        private int id;
        /**
         * Matches a city's int id directly, with no parse needed.
         */
        private int pid;
        private String label;
        private String areaCode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }
    }
}
