package com.dd2007.app.dongheyuanzi.tools.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;

/**
 * Shows the shop's customer-service account. The chat itself is not part of this app's code.
 */
public class ServiceDialog {
    public static void show(Context context, ImAccountResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("联系客服")
                .setMessage(response.getData().getName() + "（客服账号：" + response.getData().getAccid() + "）")
                .setPositiveButton("知道了", null)
                .show();
    }
}
