package com.dd2007.app.dongheyuanzi;

import android.app.Activity;
import android.content.Intent;

import com.dd2007.app.dongheyuanzi.tools.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hikvision.cloud.sdk.CloudOpenSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.Serializable;
import java.util.Map;

import stubserver.StubServer;

/**
 * The app's start here: starts one screen under Robolectric against the server stand-in and
 * prints its title and visible texts. Not part of the test run; see the README.
 * -Dscreen: the screen's class, with or without the app's package.
 * -Dextras: a JSON object; a string, number or boolean is put as it is; a key written
 * "name:fully.qualified.Bean" puts its object (or array, as an ArrayList) as that Serializable bean.
 * -Duser: the user of the stand-in's data whose login is stored first (default u1).
 * -Dring: the serial of a simulated Hikvision door unit that calls before the screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = AppRun.server();
        AppRun.login(server, System.getProperty("user", "u1"));
        // The host plays media as Robolectric does: every sound is a silent one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        if (System.getProperty("ring") != null) CloudOpenSDK.getInstance().ring(System.getProperty("ring"));
        String name = System.getProperty("screen", "MVP.activity.TextActivity");
        if (!name.startsWith("com.")) name = "com.dd2007.app.dongheyuanzi." + name;
        Intent extras = new Intent();
        JsonObject json = JsonParser.parseString(System.getProperty("extras", "{}")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            String key = e.getKey();
            JsonElement value = e.getValue();
            if (key.contains(":")) {
                Class<?> bean = Class.forName(key.substring(key.indexOf(':') + 1));
                if (value.isJsonArray()) {
                    java.util.ArrayList<Object> list = new java.util.ArrayList<>();
                    for (JsonElement item : value.getAsJsonArray()) list.add(GsonUtils.getInstance().fromJson(item, bean));
                    extras.putExtra(key.substring(0, key.indexOf(':')), list);
                } else {
                    extras.putExtra(key.substring(0, key.indexOf(':')), (Serializable) GsonUtils.getInstance().fromJson(value, bean));
                }
            } else if (value.getAsJsonPrimitive().isBoolean()) {
                extras.putExtra(key, value.getAsBoolean());
            } else if (value.getAsJsonPrimitive().isNumber()) {
                extras.putExtra(key, value.getAsInt());
            } else {
                extras.putExtra(key, value.getAsString());
            }
        }
        Activity screen = AppRun.start((Class<Activity>) Class.forName(name), extras);
        AppRun.settle(1500);
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppRun.texts(screen)) System.out.println(text);
        if (AppRun.toast() != null) System.out.println("(toast) " + AppRun.toast());
    }
}
