/*
 * Stand-in for JShare's Platform (see JShareInterface): the platform a share went to.
 */
package cn.jiguang.share.android.api;

public class Platform {
    public static final int SHARE_WEBPAGE = 3;
    public static final int ACTION_SHARE = 9;
}
