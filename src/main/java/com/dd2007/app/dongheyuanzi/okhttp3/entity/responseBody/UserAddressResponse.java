/*
 * Lists the user's delivery addresses, each with an id, receiver name, phone, address text and a
 * default flag, read through getters.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * The user's delivery addresses.
 */
public class UserAddressResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String addressId;
        private String name;
        private String phone;
        private String address;
        /**
         * Nothing here keeps only one address marked as default; more than one entry may have
         * isDefault true, so a reader must choose among them.
         */
        private boolean isDefault;

        public String getAddressId() {
            return addressId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }
}
