package com.dd2007.app.dongheyuanzi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dd2007.app.dongheyuanzi.tools.DDSP;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs screens against the server stand-in: the stand-in starts with fresh data, the login flow's
 * storage is written for a user of its data file, and the screen starts with its extras.
 */
public class AppRun {
    public static StubServer server() {
        try {
            StubServer server = StubServer.start();
            server.reset();
            return server;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Writes what the login flow stores: the user, the user's homes and the first home as selected. */
    public static void login(StubServer server, String userId) {
        JsonObject user = server.find("users", "userId", userId);
        JsonArray homes = new JsonArray();
        for (JsonElement home : server.table("homes")) {
            if (home.getAsJsonObject().get("userId").getAsString().equals(userId)) homes.add(home);
        }
        JsonObject homeList = new JsonObject();
        homeList.addProperty("state", true);
        homeList.add("data", homes);
        DDSP.sp().edit().clear()
                .putString(DDSP.USER, user.toString())
                .putString(DDSP.HOME_LIST, homeList.toString())
                .putString(DDSP.HOME_DETAIL, homes.size() > 0 ? homes.get(0).toString() : null)
                .commit();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        return controller.get();
    }

    /**
     * Clicks a view the way a person would: ButterKnife's click debouncing is shared by every view
     * and re-enabled by a posted task, so the looper is idled before and after the click.
     */
    public static void click(View view) {
        shadowOf(getMainLooper()).idle();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * Runs the main looper until the condition holds, for at most five seconds; its clock moves on
     * with the real one, so layout passes and posted delays run as they would.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        shadowOf(getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Idles the main looper for a while, letting every answer that is on its way arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The text of a screen's TextView. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the newest toast, or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) return message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown button with this text, such as a key of the plate keyboard, or null. */
    public static Button key(Activity screen, String text) {
        return key(screen.getWindow().getDecorView(), text);
    }

    private static Button key(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text) && view.isShown()) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text shown on the screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
