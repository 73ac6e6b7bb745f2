package com.dd2007.app.dongheyuanzi.view.popupwindow;

import android.app.Activity;

import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareContract;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

import java.util.List;

/**
 * The user's intercom devices to share a visitor code for; the picked one goes to the screen's
 * selectTalkBack.
 */
public class ShareTalkBackSelectPopup extends TextListPopup {
    public ShareTalkBackSelectPopup(Activity activity, List<MyTalkBackZZWResponse.DataBean> devices, final MyKeysShareContract.View view) {
        super(activity);
        for (final MyTalkBackZZWResponse.DataBean device : devices) {
            addRow(device.getHouseName() + "  " + device.getDeviceName(), new Runnable() {
                @Override
                public void run() {
                    view.selectTalkBack(device);
                }
            });
        }
    }
}
