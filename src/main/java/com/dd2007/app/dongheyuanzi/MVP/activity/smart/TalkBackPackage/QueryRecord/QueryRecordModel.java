/*
 * Sends the call-record query as an HTTP POST built by BaseModel and hands the raw reply to the
 * presenter's callback.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.QueryRecord;

import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;

public class QueryRecordModel extends BaseModel implements QueryRecordContract.Model {


    public QueryRecordModel(String className) {
        super( className );
    }

    @Override
    public void queryCallRecord(String homeId, int pageIndex, BasePresenter<QueryRecordContract.View>.MyStringCallBack stringCallBack) {
        // The home id, page index and a fixed page size of 10 are sent as string parameters.
        initBaseOkHttpPOST()
                .url( UrlStore.Smart.TalkBack.queryCallRecord )
                .addParams( "propertyId", homeId )
                .addParams("pageIndex", pageIndex+"")
                .addParams("pageSize", 10+"")
                .build().execute(stringCallBack);
    }
}
