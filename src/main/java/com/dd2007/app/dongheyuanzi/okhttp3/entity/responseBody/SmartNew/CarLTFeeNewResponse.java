/*
 * Holds the parking fees found for a car, one entry per result, each with its state, error text,
 * plate, area, entry time, time parked, photo, amount and a free-exit hint, read through getters.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The temporary parking fee of a car: its entry, time parked, photo and amount. stateX 0 means
 * the fee can't be paid here, errmsg says why.
 */
public class CarLTFeeNewResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson reads the JSON key "state" into stateX, so the Java name differs from the key;
         * changing the annotation's value breaks that mapping.
         */
        @SerializedName("state")
        private int stateX;
        private String errmsg;
        private String carNumber;
        private String areaName;
        private String inTime;
        private String stopTime;
        private String photo;
        /**
         * money is text and must be parsed before it is shown as a number or added to anything.
         */
        private String money;
        private String freeOutHint;

        public int getStateX() {
            return stateX;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getInTime() {
            return inTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public String getPhoto() {
            return photo;
        }

        public String getMoney() {
            return money;
        }

        public String getFreeOutHint() {
            return freeOutHint;
        }
    }
}
