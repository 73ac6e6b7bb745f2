/*
 * Stand-in for JShare (cn.jiguang.share), a sharing service that can't be had here. It keeps
 * every share it is asked for, so a run can read what was shared, and completes it: the listener
 * hears onComplete on the main thread, as the service would after the share left the app.
 */
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JShareInterface {
    private static final List<ShareParams> SHARED = new ArrayList<>();

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        SHARED.add(params);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new Platform(), Platform.ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    /** Everything shared so far, oldest first. */
    public static List<ShareParams> getShared() {
        return SHARED;
    }
}
