/*
 * Declares the three roles of the parking payment screen: the activity calls Presenter methods,
 * the presenter asks Model to send a request with a callback, and that callback reports back
 * through View.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.tempPayNew;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;

import java.util.List;

public class TempPayNewContract {
    public interface Presenter {
        void getQrcodeData(String codeId);

        /**
         * Sends the area, exit channel and type taken from a scanned code's data; the overload
         * below sends the user's house ids instead.
         */
        void getCarLTFee(String carNumber, SmartCarQRCodeBean smartCarQRCodeBean);

        void getCarLTFee(String carNumber);

        void addPalyAndConsumptionByApp(String putOfRecordId, String type);

        /** The ads of the slot; the first reaches the view's setBannerPath. */
        void getAdList(String position);
    }

    public interface View extends BaseView {
        void setAreaData(SmartCarQRCodeBean smartCarQRCodeBean);

        /**
         * Receives the whole response, and only when its data list is non-empty.
         */
        void setCarLTFee(CarLTFeeNewResponse carLTFeeBean);

        void setBannerPath(List<AdListResponse.DataBean.AdsenseItemBean> itemBeans, int pos);
    }

    public interface Model {
        /**
         * The callbacks are inner classes of BasePresenter, so each one is tied to the presenter
         * that created it.
         */
        void getQrcodeData(String codeId, BasePresenter<View>.MyStringCallBack stringCallBack);

        void getCarLTFee(String carNumber, SmartCarQRCodeBean smartCarQRCodeBean, BasePresenter<View>.MyStringCallBack stringCallBack);

        void getCarLTFee(String carNumber, BasePresenter<View>.MyStringCallBack stringCallBack);

        void addPalyAndConsumptionByApp(String putOfRecordId, String type, BasePresenter<View>.MyStringCallBack stringCallBack);

        void getAdList(String position, BasePresenter<View>.MyStringCallBack stringCallBack);
    }
}
