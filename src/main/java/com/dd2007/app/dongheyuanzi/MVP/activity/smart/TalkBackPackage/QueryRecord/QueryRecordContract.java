/*
 * Declares the roles of the call-record screen: the activity is the View, the Presenter asks for
 * one page of a home, and the Model sends that request and reports the reply to a
 * MyStringCallBack.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.QueryRecord;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;

public class QueryRecordContract {


    public interface View extends BaseView {

        /**
         * A null response tells the view that the query failed, and the view empties the list.
         */
        void setCallRecordsList(CallRecordsResponse response);

        /**
         * Selects a home and starts paging it again from page 1.
         */
        void setHomeId(String propertyId);
    }

    public interface Presenter {

        //查询户号对应的呼叫记录
        void queryCallRecord(String homeId, int pageIndex);
    }

    public interface Model {

        //查询户号对应的呼叫记录
        void queryCallRecord(String homeId, int pageIndex, BasePresenter<View>.MyStringCallBack stringCallBack);
    }

}
