/*
 * Drives the parking payment screen: each public method starts one model request, and its callback
 * parses the JSON reply with BaseResult.parseToT, then either pushes data to the view or shows a
 * message. Every callback calls the base handler first and hides the progress bar on both success
 * and failure, except getAdList, which overrides only onResponse. A reply that cannot be parsed
 * ends the callback silently after the progress bar has been hidden.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.tempPayNew;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

import okhttp3.Call;

/**
 * @描述 临时停车缴费
 */
public class TempPayNewPresenter extends BasePresenter<TempPayNewContract.View> implements TempPayNewContract.Presenter {

    /**
     * One model per presenter, built in the constructor and never replaced.
     */
    private TempPayNewContract.Model mModel;

    /**
     * The model is created once per presenter with the given className.
     */
    public TempPayNewPresenter(String className) {
        mModel = new TempPayNewModel(className);
    }

    @Override
    public void getQrcodeData(String codeId) {
        mModel.getQrcodeData(codeId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SmartCarQRCodeBean smartCarQRCodeBean = BaseResult.parseToT(response, SmartCarQRCodeBean.class);
                if (smartCarQRCodeBean == null) return;
                // A successful state with null data still counts as a wrong code, so the user gets
                // the QR-code hint instead of area data; a failed state shows the server's msg.
                if (smartCarQRCodeBean.isState()) {
                    if (smartCarQRCodeBean.getData() != null) {
                        getView().setAreaData(smartCarQRCodeBean);
                    } else {
                        getView().showErrorMsg("请选择正确的停车场二维码");
                    }
                } else {
                    getView().showErrorMsg(smartCarQRCodeBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getCarLTFee(String carNumber, SmartCarQRCodeBean smartCarQRCodeBean) {
        // Fee lookup for a car at the place described by a scanned code's data.
        mModel.getCarLTFee(carNumber, smartCarQRCodeBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away even when the reply
                // is unreadable or carries an error.
                getView().hideProgressBar();
                CarLTFeeNewResponse carlTFeeResponse = BaseResult.parseToT(response, CarLTFeeNewResponse.class);
                if (carlTFeeResponse == null) return;
                if (carlTFeeResponse.isState()) {
                    // An empty or missing list ends here with the no-fee message, so the get(0)
                    // calls below always find an element.
                    if (carlTFeeResponse.getData() == null || carlTFeeResponse.getData().isEmpty()) {
                        getView().showErrorMsg("暂无停车费用");
                        return;
                    }
                    // A first entry with stateX 0 shows its errmsg and still reaches setCarLTFee,
                    // so the user sees the message while the view gets the response; for any other
                    // stateX only the view is updated.
                    if (carlTFeeResponse.getData().get(0).getStateX() == 0) {
                        getView().showErrorMsg(carlTFeeResponse.getData().get(0).getErrmsg());
                    }
                    getView().setCarLTFee(carlTFeeResponse);
                } else {
                    getView().showErrorMsg(carlTFeeResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getCarLTFee(String carNumber) {
        mModel.getCarLTFee(carNumber, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CarLTFeeNewResponse carLTFeeNewResponse = BaseResult.parseToT(response, CarLTFeeNewResponse.class);
                if (carLTFeeNewResponse == null) return;
                if (carLTFeeNewResponse.isState()) {
                    // Same rules as the overload above with the branches reversed: non-empty data
                    // goes to the view, and empty data shows the no-fee message.
                    if (carLTFeeNewResponse.getData() != null && !carLTFeeNewResponse.getData().isEmpty()) {
                        if (carLTFeeNewResponse.getData().get(0).getStateX() == 0) {
                            getView().showErrorMsg(carLTFeeNewResponse.getData().get(0).getErrmsg());
                        }
                        getView().setCarLTFee(carLTFeeNewResponse);
                    } else {
                        getView().showErrorMsg("暂无停车费用");
                    }
                } else {
                    getView().showErrorMsg(carLTFeeNewResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void addPalyAndConsumptionByApp(String putOfRecordId, String type) {
        // The reply is neither parsed nor checked; only the progress bar is hidden.
        mModel.addPalyAndConsumptionByApp(putOfRecordId, type, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getAdList(String position) {
        mModel.getAdList(position, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                AdListResponse adListResponse = BaseResult.parseToT(response, AdListResponse.class);
                // No ad, or an answer that can't be read, leaves the ad slot hidden.
                if (adListResponse == null || !adListResponse.isState() || adListResponse.getData() == null
                        || adListResponse.getData().isEmpty() || adListResponse.getData().get(0).getAdsenseItem().isEmpty()) return;
                // Only the items of the first slot are shown, starting at index 0; any later slots
                // in data are ignored.
                getView().setBannerPath(adListResponse.getData().get(0).getAdsenseItem(), 0);
            }
        });
    }
}
