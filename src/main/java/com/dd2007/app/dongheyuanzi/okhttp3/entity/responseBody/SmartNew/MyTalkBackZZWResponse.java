/*
 * Holds the user's intercom devices as a flat list, each with its ids, serials, type, name, house
 * and company id. It alone among these responses has setters for houseName and data, so a caller
 * can fill an instance itself rather than only read one.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * The user's intercom devices; grouped by the app into houses, each with its name and devices.
 * deviceType "1" is a Hikvision unit, opened by its deviceSerial.
 */
public class MyTalkBackZZWResponse extends BaseResult {
    /**
     * This top-level houseName is separate from each device's houseName; setting one does not
     * change the other.
     */
    private String houseName;
    private List<DataBean> data;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list itself, not a copy, so the caller's later changes to it show here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String intercomId;
        /**
         * serialNumber and deviceSerial are distinct fields with separate getters, so keep them
         * apart when reading a device.
         */
        private String serialNumber;
        private String deviceSerial;
        /**
         * deviceType is text, so compare it with "1" as a string, not as an int.
         */
        private String deviceType;
        private String deviceId;
        private String ymDeviceId;
        private String deviceName;
        private String houseId;
        private String houseName;
        private String wyCompanyId;

        public String getIntercomId() {
            return intercomId;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getYmDeviceId() {
            return ymDeviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getWyCompanyId() {
            return wyCompanyId;
        }
    }
}
