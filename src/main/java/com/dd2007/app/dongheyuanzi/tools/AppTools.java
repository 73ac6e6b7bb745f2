package com.dd2007.app.dongheyuanzi.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserHomeBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Small view helpers shared by the screens.
 */
public class AppTools {
    /** The ids of the user's houses, comma separated. */
    public static String returnHouseIds() {
        StringBuilder ids = new StringBuilder();
        List<UserHomeBean.DataBean> homes = ORMUtils.getHomeList();
        if (homes != null) {
            for (UserHomeBean.DataBean home : homes) ids.append(ids.length() == 0 ? "" : ",").append(home.getHouseId());
        }
        return ids.toString();
    }

    /** Copies a picked picture (a content address) into the cache, where an upload can read it. */
    public static File copyToCache(Context context, Uri uri, String name) throws IOException {
        File file = new File(context.getCacheDir(), name + "_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Puts an image beside a text: side 0 left, 1 right, 2 top, 3 bottom; the image is sized
     * width by height, a height of 0 keeping its proportions.
     */
    public static void setTextDrawable(Context context, int side, int height, int width, TextView textView, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        int h = height > 0 ? height : drawable.getIntrinsicWidth() == 0 ? width
                : width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        drawable.setBounds(0, 0, width, h);
        Drawable[] sides = new Drawable[4];
        sides[side == 0 ? 0 : side == 1 ? 2 : side == 2 ? 1 : 3] = drawable;
        textView.setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
    }

    /** Dims the window behind a popup (alpha below 1) or brings it back (1). */
    public static void setWindowAttributes(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
