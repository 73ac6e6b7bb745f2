/*
 * Wraps what a scanned parking QR code resolves to: the area id and name, an exit channel id and a
 * type, all held as text.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

/**
 * The car park exit that a parking QR code names.
 */
public class SmartCarQRCodeBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String areaId;
        private String areaName;
        /**
         * out_channel_id keeps its underscored spelling in both the field and its getter, unlike
         * the camel-case names beside it.
         */
        private String out_channel_id;
        private String type;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getOut_channel_id() {
            return out_channel_id;
        }

        public String getType() {
            return type;
        }
    }
}
