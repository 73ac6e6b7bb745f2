/*
 * Builds a title-less dialog from a layout with WeChat, SMS and cancel views. The Builder collects
 * up to two listeners, and create wires the clicks. Tapping WeChat or SMS dismisses the dialog
 * first, then passes WX (1) or SMS (2) to each listener that was set, so both screens hear the
 * same choice when both are set. Cancel only dismisses.
 */
package com.dd2007.app.dongheyuanzi.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareContract;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.MyTalkBack.MyTalkBackContract;
import com.dd2007.app.dongheyuanzi.R;

/**
 * Asks how to send a visitor code: WeChat (WX) or SMS. The choice goes to the screen's
 * shareSelect and closes the dialog.
 */
public class DoorShareDialog extends Dialog {
    public static final int WX = 1;
    public static final int SMS = 2;

    /**
     * Private, so the Builder, which wires the views, is the only way to get one.
     */
    private DoorShareDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private MyKeysShareContract.View mView;
        private MyTalkBackContract.View mListView;

        public Builder(Context context) {
            this.context = context;
        }

        /** The invitation screen hears the choice. */
        public Builder setmView(MyKeysShareContract.View mView) {
            this.mView = mView;
            return this;
        }

        /** The intercom list hears the choice. */
        public Builder setmListView(MyTalkBackContract.View mListView) {
            this.mListView = mListView;
            return this;
        }

        /**
         * The click handlers read mView and mListView when a row is tapped, not when create runs,
         * so a setter called after create still takes effect.
         */
        public DoorShareDialog create() {
            final DoorShareDialog dialog = new DoorShareDialog(context);
            // Must come before setContentView, because a window feature has to be requested before
            // content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_door_share);
            bind(dialog, R.id.tv_share_wx, WX);
            bind(dialog, R.id.tv_share_sms, SMS);
            dialog.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        private void bind(final DoorShareDialog dialog, int id, final int type) {
            dialog.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // With neither listener set, a tap only closes the dialog.
                    if (mView != null) mView.shareSelect(type);
                    if (mListView != null) mListView.shareSelect(type);
                }
            });
        }
    }
}
