package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * The user's homes. propertyId names the home to the intercom service, houseId to the others.
 */
public class UserHomeBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String houseId;
        private String propertyId;
        private String houseName;

        public String getHouseId() {
            return houseId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getHouseName() {
            return houseName;
        }
    }
}
