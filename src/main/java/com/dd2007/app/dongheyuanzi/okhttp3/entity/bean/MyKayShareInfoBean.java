/*
 * Carries one visitor-invitation record as parsed, read-only after parsing. It is Serializable so
 * a screen can pass it to another in an Intent.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * A visitor invitation as recorded. useState 0 is usable; visitState 0 not yet opened,
 * 1 opened, 2 expired.
 */
public class MyKayShareInfoBean implements Serializable {
    private String recordId;
    private String houseName;
    private String visiterPhone;
    private String password;
    private String shareTime;
    private String startTime;
    private String endTime;
    /**
     * Defaults to 0 when the answer omits it, which counts as usable.
     */
    private int useState;
    /**
     * Likewise defaults to 0, not yet opened, when omitted; any value outside 0, 1 and 2 has no
     * listed meaning.
     */
    private int visitState;

    public String getRecordId() {
        return recordId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getVisiterPhone() {
        return visiterPhone;
    }

    public String getPassword() {
        return password;
    }

    public String getShareTime() {
        return shareTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getUseState() {
        return useState;
    }

    public int getVisitState() {
        return visitState;
    }
}
