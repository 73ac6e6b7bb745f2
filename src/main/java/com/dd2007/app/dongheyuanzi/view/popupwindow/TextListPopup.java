/*
 * A full-width, content-high PopupWindow over a vertical LinearLayout. Subclasses call addRow from
 * their constructors to fill it, and each row runs its action and then dismisses the popup.
 */
package com.dd2007.app.dongheyuanzi.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.R;

/**
 * A popup list of text rows; tapping a row runs its action and closes the popup.
 */
public class TextListPopup extends PopupWindow {
    private final Activity activity;
    private final LinearLayout list;

    public TextListPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // The bar colour is painted on the list itself, since the window's own background is set
        // to a transparent drawable below.
        list.setBackgroundColor(activity.getResources().getColor(R.color.bg_bar));
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes input focus, including back presses, while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    protected void addRow(String text, final Runnable action) {
        TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_popup_text, list, false);
        row.setText(text);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs before dismiss, so it still sees the popup showing.
                action.run();
                dismiss();
            }
        });
        // Rows stack top to bottom in the order they are added.
        list.addView(row);
    }
}
