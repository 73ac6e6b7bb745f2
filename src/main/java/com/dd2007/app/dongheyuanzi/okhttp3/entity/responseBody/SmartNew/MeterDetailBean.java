/*
 * Describes one meter: its name, number, address, current reading and balance, all as text. Being
 * Serializable, a whole meter can be passed or stored as one.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew;

import java.io.Serializable;

/**
 * One water or electricity meter of a house.
 */
public class MeterDetailBean implements Serializable {
    private String meterName;
    private String meterNo;
    private String address;
    /**
     * Reading and balance are strings; parse them before comparing or adding.
     */
    private String reading;
    private String balance;

    public String getMeterName() {
        return meterName;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public String getAddress() {
        return address;
    }

    public String getReading() {
        return reading;
    }

    public String getBalance() {
        return balance;
    }
}
