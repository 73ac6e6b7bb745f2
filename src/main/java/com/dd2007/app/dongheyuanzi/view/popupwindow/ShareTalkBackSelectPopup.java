package com.dd2007.app.dongheyuanzi.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareContract;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

import java.util.List;

/**
 * The user's intercom devices to share a visitor code for; the picked one goes to the screen's
 * selectTalkBack.
 */
public class ShareTalkBackSelectPopup extends PopupWindow {
    public ShareTalkBackSelectPopup(Activity activity, List<MyTalkBackZZWResponse.DataBean> devices, final MyKeysShareContract.View view) {
        super(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(activity.getResources().getColor(R.color.bg_bar));
        for (final MyTalkBackZZWResponse.DataBean device : devices) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_popup_text, list, false);
            row.setText(device.getHouseName() + "  " + device.getDeviceName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.selectTalkBack(device);
                    dismiss();
                }
            });
            list.addView(row);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
