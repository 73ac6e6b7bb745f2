package com.dd2007.app.dongheyuanzi.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The plate keyboard at the foot of the screen: type 1 is the province keyboard, whose key is
 * the result; type 2 the letters and digits of the plate, which add to the text it was opened
 * with. Every key reports the result to the activity, a KeyBoardListener, with the tag of the
 * row it was opened for.
 */
public class KeyboardUtil {
    public static final String DELETE = "删除";
    public static final String DONE = "完成";
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String PLATE = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
    private static final int KEYS_PER_ROW = 10;
    /** The most characters a plate has after its province, as the screens show it. */
    private static final int PLATE_LENGTH = 7;

    public interface KeyBoardListener {
        void keyBoardResult(String resultStr, int keyBoardType, String tarTag);
    }

    private final Activity activity;
    private final KeyBoardListener listener;
    private final LinearLayout keyboardView;
    private int type;
    private String tarTag;
    private String content;

    public KeyboardUtil(Activity activity) {
        this.activity = activity;
        this.listener = (KeyBoardListener) activity;
        keyboardView = new LinearLayout(activity);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#D1D5DB"));
        keyboardView.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(keyboardView, params);
        keyboardView.setVisibility(View.GONE);
    }

    /** Keeps the system keyboard away while this one is used. */
    public void hideSoftInputMethod() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * @param type       1 province, 2 plate
     * @param tarTag     the row the result belongs to
     * @param oldContent the plate typed so far
     */
    public void showKeyboard(int type, String tarTag, String oldContent) {
        this.type = type;
        this.tarTag = tarTag;
        this.content = oldContent == null ? "" : oldContent;
        keyboardView.removeAllViews();
        String keys = type == 1 ? PROVINCES : PLATE;
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) row = addRow();
            addKey(row, String.valueOf(keys.charAt(i)));
        }
        row = addRow();
        if (type == 2) addKey(row, DELETE);
        addKey(row, DONE);
        keyboardView.setVisibility(View.VISIBLE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(activity);
        keyboardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, final String key) {
        Button button = new Button(activity);
        button.setText(key);
        button.setMinWidth(0);
        button.setPadding(0, 0, 0, 0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                press(key);
            }
        });
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, key.length() > 1 ? 2 : 1));
    }

    private void press(String key) {
        if (DONE.equals(key)) {
            hideKeyboard();
            return;
        }
        if (type == 1) {
            listener.keyBoardResult(key, type, tarTag);
            hideKeyboard();
            return;
        }
        if (DELETE.equals(key)) content = content.substring(0, Math.max(0, content.length() - 1));
        else if (content.length() < PLATE_LENGTH) content += key;
        listener.keyBoardResult(content, type, tarTag);
    }
}
