package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew;

/**
 * An intercom contact; one with a department name starts that department's group.
 */
public class MyTalkBackResponse {
    private String depName;
    private String name;

    public String getDepName() {
        return depName;
    }

    public String getName() {
        return name;
    }
}
