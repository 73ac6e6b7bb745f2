/*
 * Sends the four refund requests of the application screen as POST form calls built from
 * initBaseOkHttpCosPOST, and each one ends in the presenter's callback.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund;

import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

/**
 * Built with the caller's class name, which is passed on to BaseModel.
 */
public class ApplyRefundModel extends BaseModel implements ApplyRefundContract.Model {
    public ApplyRefundModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void fileUpload(LocalMedia files, String orderNo, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack) {
        // A compressed copy is sent when the picker made one, else the picture itself.
        File file = new File(files.getCompressPath() != null ? files.getCompressPath() : files.getPath());
        // The picture goes as the form part "file" under its own file name, next to the order
        // number.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.fileUpload)
                .addParams("orderNo", orderNo)
                .addFile("file", file.getName(), file)
                .build().execute(callBack);
    }

    @Override
    public void applyOrderRefund(String orderitemId, String orderNo, String refundReason, String requestRefundAmount,
                                 String itemIds, String receivingStatus, String evidenceUrls,
                                 BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack) {
        // The seven values are posted under their own names; itemIds and evidenceUrls arrive
        // already comma-joined from the activity.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.applyOrderRefund)
                .addParams("orderitemId", orderitemId)
                .addParams("orderNo", orderNo)
                .addParams("refundReason", refundReason)
                .addParams("requestRefundAmount", requestRefundAmount)
                .addParams("itemIds", itemIds)
                .addParams("receivingStatus", receivingStatus)
                .addParams("evidenceUrls", evidenceUrls)
                .build().execute(callBack);
    }

    @Override
    public void calculateRefundMoney(String itemId, String type, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack) {
        // The itemId argument is posted under the plural name "itemIds", because the activity
        // passes the comma-joined ids of all goods.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.calculateRefundMoney)
                .addParams("itemIds", itemId)
                .addParams("type", type)
                .build().execute(callBack);
    }

    @Override
    public void appQueryRefundReason(String refundType, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack) {
        // The reasons are requested for the given refund type.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.appQueryRefundReason)
                .addParams("refundType", refundType)
                .build().execute(callBack);
    }
}
