/*
 * Groups intercom contacts under one department name; a caller fills both values through the
 * setters and reads them back through the getters.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;

import java.util.List;

/**
 * A department with its intercom contacts.
 */
public class TalkBackItemBean {
    private String depName;
    private List<MyTalkBackResponse> talkBackResponses;

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public List<MyTalkBackResponse> getTalkBackResponses() {
        return talkBackResponses;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show here.
     */
    public void setTalkBackResponses(List<MyTalkBackResponse> talkBackResponses) {
        this.talkBackResponses = talkBackResponses;
    }
}
