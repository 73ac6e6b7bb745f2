/*
 * Declares the three roles of the key-sharing screen. The view shows share results, intercom lists
 * and share URLs. The model sends the HTTP requests. The presenter sits between them: it passes
 * each request to the model and turns the model's callback into calls on the view.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

import java.util.List;

public class MyKeysShareContract {

    /**
     * The screen receives results only through these methods. A screen that never uses some of
     * them still has to implement all five.
     */
    public interface View extends BaseView {
        void selectTalkBack(MyTalkBackZZWResponse.DataBean data);

        void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> data);

        void setShareUrl(String data);

        void setShareResponser(boolean isSuccess, MyKayShareInfoBean data, String msg);

        void shareSelect(int position);
    }

    /**
     * Each method takes the presenter's own callback type, so the request's outcome always comes
     * back to the presenter that asked for it and not to the view.
     */
    public interface Model {

        void addShareRecord(AddShareRecordRequest mAddShareRecordRequest, BasePresenter<View>.MyStringCallBack mMyStringCallBack);

        void queryQcode(AddShareRecordRequest mAddShareRecordRequest, BasePresenter<View>.MyStringCallBack mMyStringCallBack);

        void queryIntercomInfo(BasePresenter<View>.MyStringCallBack mMyStringCallBack);
    }

    /**
     * Every call here is asynchronous, and its result arrives later through a View method.
     */
    public interface Presenter {
        void addShareRecord(AddShareRecordRequest mAddShareRecordRequest);

        void queryQcode(AddShareRecordRequest mAddShareRecordRequest);

        void queryIntercomInfo();
    }
}
