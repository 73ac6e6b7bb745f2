/*
 * Keeps one static AlertDialog and rewrites its message from STATES for each state index. States 1
 * and 2 each schedule their own dismissal. A call from a different Activity throws the old dialog
 * away and builds a new one. dismiss clears the shared field, so the next call starts afresh.
 */
package com.dd2007.app.dongheyuanzi.tools.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The door-opening dialog: 0 opening, 1 opened, 2 failed. One dialog per screen is updated in
 * place; a result closes it after a moment.
 */
public class KprogresshudUtils {
    private static final String[] STATES = {"正在开门…", "开门成功", "开门失败"};
    private static final long RESULT_SHOWN_MILLIS = 1500;
    private static AlertDialog dialog;

    public static void showOpeningDoor(Context context, int state) {
        // The context must be an Activity. It becomes the owner, and comparing owners decides
        // whether the current dialog can be reused. The state must be 0, 1 or 2 because it indexes
        // STATES.
        if (dialog == null || dialog.getOwnerActivity() != context) {
            dismiss();
            dialog = new AlertDialog.Builder(context).setTitle("开门").setMessage(STATES[state]).create();
            dialog.setOwnerActivity((android.app.Activity) context);
        }
        dialog.setMessage(STATES[state]);
        // Only the in-progress state cannot be cancelled with back.
        dialog.setCancelable(state != 0);
        if (!dialog.isShowing()) dialog.show();
        if (state != 0) {
            final AlertDialog shown = dialog;
            shown.getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shown.isShowing()) shown.dismiss();
                    // Clears the field only if no newer dialog took its place, for example one
                    // opened by a second screen within the 1500 ms.
                    if (dialog == shown) dialog = null;
                }
            }, RESULT_SHOWN_MILLIS);
        }
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
