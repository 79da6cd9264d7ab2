/*
 * Reads one page of cars: the outer class exposes the list, and each DataBean exposes a car's
 * fields through getters only, so nothing here changes a loaded car.
 */
package com.zalvilor.speed.tms.module.mine.bean;

import java.util.List;

/**
 * 我的车辆列表的一页（app_user/car_list）。
 */
public class MineCarInformationListBean {

    /**
     * Null when never filled; check it before iterating.
     */
    private List<DataBean> data; //本页车辆

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一辆车。
     */
    public static class DataBean {

        private String carId; //车辆id
        private String carPlateNo; //车牌号
        private String carVehicleType; //车型
        private String tmsCarVehicleType; //车辆类型
        private String carOwner; //车主姓名
        private String carAddress; //所在地
        /**
         * A primitive, so it reads false unless the source sets it, and no setter exists to flip
         * it.
         */
        private boolean select; //是否选中

        public String getCarId() {
            return carId;
        }

        public String getCarPlateNo() {
            return carPlateNo;
        }

        public String getCarVehicleType() {
            return carVehicleType;
        }

        public String getTmsCarVehicleType() {
            return tmsCarVehicleType;
        }

        public String getCarOwner() {
            return carOwner;
        }

        public String getCarAddress() {
            return carAddress;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
