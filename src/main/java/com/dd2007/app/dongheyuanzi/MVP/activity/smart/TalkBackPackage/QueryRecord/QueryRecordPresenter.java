/*
 * Fetches one page of call records for a home through QueryRecordModel and passes the parsed
 * result to the view. It remembers the home of the most recent request, so replies for a home the
 * user has since left are discarded. A failed state both shows the server message and sends null
 * to the view, so the list is cleared.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.QueryRecord;

import android.text.TextUtils;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;

import okhttp3.Call;

public class QueryRecordPresenter extends BasePresenter<QueryRecordContract.View> implements QueryRecordContract.Presenter {
    private QueryRecordContract.Model mModel;
    private String homeId;//the home of the latest query

    public QueryRecordPresenter(String className) {
        mModel = new QueryRecordModel( className );
    }

    @Override
    public void queryCallRecord(final String homeId, int pageIndex) {
        // Set before the request goes out. If home A is queried and then home B, the field holds B
        // when A's reply arrives, so A's page is discarded.
        this.homeId = homeId;
        mModel.queryCallRecord( homeId, pageIndex, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError( call, e, id );
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse( response, id );
                // Runs even for replies that are then discarded.
                getView().hideProgressBar();

                // A page of a home that is no longer selected is dropped.
                if ( !TextUtils.equals( homeId, QueryRecordPresenter.this.homeId ) )
                    return;
                CallRecordsResponse responseBody = BaseResult.parseToT( response, CallRecordsResponse.class );

                // An unparsable reply leaves the current list untouched.
                if ( responseBody == null )
                    return;

                if ( responseBody.isState() )
                    getView().setCallRecordsList( responseBody );
                else {
                    getView().showErrorMsg( responseBody.getMsg() );
                    // Null makes the activity clear the list after the error message.
                    getView().setCallRecordsList( null);
                }
            }
        } );
    }
}
