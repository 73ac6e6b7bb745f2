/*
 * Fills a TextListPopup with one row per home, labelled with its house name. Picking a row first
 * stores that home's property id as the selected home, then passes the same id to the QueryRecord
 * view, and the popup then closes.
 */
package com.dd2007.app.dongheyuanzi.view.popupwindow;

import android.app.Activity;

import com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.QueryRecord.QueryRecordContract;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.dongheyuanzi.tools.DDSP;

import java.util.List;

/**
 * The user's homes; the picked one becomes the selected home and goes to the screen's setHomeId.
 */
public class DouDuHousesPopup extends TextListPopup {
    public DouDuHousesPopup(Activity activity, List<UserHomeBean.DataBean> homes, final QueryRecordContract.View view) {
        super(activity);
        // A null list throws here, while an empty list yields a popup with no rows.
        for (final UserHomeBean.DataBean home : homes) {
            addRow(home.getHouseName(), new Runnable() {
                @Override
                public void run() {
                    DDSP.setSelectDuoduHomeId(home.getPropertyId());
                    view.setHomeId(home.getPropertyId());
                }
            });
        }
    }
}
