/*
 * Sends the vehicle card requests as POSTs built on the base model's client, and each reply comes
 * back through the presenter's callback. The options query carries no parameters, while the
 * application sends the form fields plus two files.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.vipCard.applyCard;

import android.text.TextUtils;

import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.ApplyCarCardRequest;

public class ApplyCarCardModel extends BaseModel implements ApplyCarCardContract.Model {
    public ApplyCarCardModel(String tag) {
        super(tag);
    }

    @Override
    public void queryCarCardOptions(BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.Smart.Car.queryCarCardOptions).build().execute(callBack);
    }

    /**
     * Both photos must be set, since each file part takes its name from the photo itself. Plate
     * numbers are joined with commas, so ["A12345", "B67890"] is sent as "A12345,B67890", and the
     * other fields go as they are.
     */
    @Override
    public void applyCarCard(ApplyCarCardRequest request, BasePresenter<ApplyCarCardContract.View>.MyStringCallBack callBack) {
        // The two photos travel with the form in one multipart request.
        initBaseOkHttpPOST().url(UrlStore.Smart.Car.applyCarCard)
                .addParams("carNumbers", TextUtils.join(",", request.getCarNumbers()))
                .addParams("placeId", request.getPlaceId())
                .addParams("typeId", request.getTypeId())
                .addParams("startTime", request.getStartTime())
                .addParams("endTime", request.getEndTime())
                .addParams("openNum", request.getOpenNum())
                .addFile("photo1", request.getPhoto1().getName(), request.getPhoto1())
                .addFile("photo2", request.getPhoto2().getName(), request.getPhoto2())
                .build().execute(callBack);
    }
}
