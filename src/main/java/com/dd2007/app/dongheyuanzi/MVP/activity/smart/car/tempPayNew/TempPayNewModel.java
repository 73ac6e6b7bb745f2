/*
 * Sends the screen's five POST requests and hands each answer, unparsed, to the presenter's
 * callback. Parking requests start from initBaseOkHttpPOST and ad requests from
 * initBaseOkHttpCosPOST; no state is kept between calls.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.tempPayNew;

import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.dongheyuanzi.tools.AppTools;

/**
 * Builds the requests for the temporary parking payment screen. className is handed to BaseModel.
 */
public class TempPayNewModel extends BaseModel implements TempPayNewContract.Model {
    public TempPayNewModel(String className) {
        super(className);
    }

    @Override
    public void getQrcodeData(String codeId, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        initBaseOkHttpPOST().url(UrlStore.Smart.Car.getQrcodeData)
                .addParams("codeId", codeId)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void getCarLTFee(String carNumber, SmartCarQRCodeBean smartCarQRCodeBean, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        // smartCarQRCodeBean.getData() is read three times and must be non-null, or a
        // NullPointerException is thrown before anything is sent.
        initBaseOkHttpPOST().url(UrlStore.Smart.Car.getCarLTFee)
                .addParams("car_number", carNumber)
                .addParams("areaId", smartCarQRCodeBean.getData().getAreaId())
                .addParams("out_channel_id", smartCarQRCodeBean.getData().getOut_channel_id())
                .addParams("type", smartCarQRCodeBean.getData().getType())
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void getCarLTFee(String carNumber, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        // Without a scanned code, the fee lookup is keyed by the house ids from AppTools and
        // always sends type 0, while the other overload takes the type from the code's data.
        String houseString = AppTools.returnHouseIds();
        initBaseOkHttpPOST().url(UrlStore.Smart.Car.getCarLTFee)
                .addParams("car_number", carNumber)
                .addParams("houseId", houseString)
                .addParams("type", "0")
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void addPalyAndConsumptionByApp(String putOfRecordId, String type, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        // A home must be selected; if getHomeDetailBean returns null, getHouseId throws before any
        // request is built.
        UserHomeBean.DataBean selectedHome = BaseApplication.getHomeDetailBean();
        // putOfRecordId and type are passed through as given; the presenter reads nothing from the
        // reply.
        initBaseOkHttpCosPOST().url(UrlStore.Adbasicset.addPalyAndConsumptionByApp)
                .addParams("houseId", selectedHome.getHouseId())
                .addParams("putOfRecordId", putOfRecordId)
                .addParams("type", type)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void getAdList(String position, BasePresenter<TempPayNewContract.View>.MyStringCallBack stringCallBack) {
        // position picks the ad slot; the reply is a list of slots, each with its own items.
        initBaseOkHttpCosPOST().url(UrlStore.Adbasicset.queryAdList)
                .addParams("position", position)
                .build()
                .execute(stringCallBack);
    }
}
