/*
 * Carries the logged-in user's id, name, phone and mobile token, read through getters only; being
 * Serializable, the whole object can be passed or stored as one.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * The logged-in user as the login flow stores it.
 */
public class UserBean implements Serializable {
    private String userId;
    private String userName;
    private String phone;
    private String mobileToken;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobileToken() {
        return mobileToken;
    }
}
