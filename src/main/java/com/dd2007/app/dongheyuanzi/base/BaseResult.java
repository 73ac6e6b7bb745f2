package com.dd2007.app.dongheyuanzi.base;

import com.dd2007.app.dongheyuanzi.tools.GsonUtils;

import java.io.Serializable;

/**
 * The envelope of every server answer: state and msg. Response beans extend it and add their data.
 */
public class BaseResult implements Serializable {
    private boolean state;
    private String msg;

    /**
     * Parses a response body into the given bean, or gives null for a body it cannot parse.
     */
    public static <T> T parseToT(String json, Class<T> clazz) {
        try {
            return GsonUtils.getInstance().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
