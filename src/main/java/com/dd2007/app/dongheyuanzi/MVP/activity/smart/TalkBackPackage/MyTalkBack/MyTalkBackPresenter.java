/*
 * Presenter for the intercom screen: it hands each request to a MyTalkBackModel and turns the
 * server's text reply into calls on the view. Every method passes an anonymous MyStringCallBack
 * whose onResponse parses the reply with BaseResult.parseToT and checks isState before touching
 * the view. The two door-opening paths, by door id plus SIP number or by device code alone, drive
 * the same opening-door dialog. The callbacks call getView() without checking it, so the view must
 * still be attached when a reply or error arrives.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.dd2007.app.dongheyuanzi.tools.ui.KprogresshudUtils;

import okhttp3.Call;
import okhttp3.Request;

public class MyTalkBackPresenter extends BasePresenter<MyTalkBackContract.View> implements MyTalkBackContract.Presenter {
    /**
     * Built once in the constructor from the given class name and used by every request.
     */
    private MyTalkBackContract.Model mModel;

    public MyTalkBackPresenter(String className) {
        mModel = new MyTalkBackModel( className );
    }

    @Override
    public void queryIntercomInfo() {
        mModel.queryIntercomInfo( new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError( call, e, id );
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse( response, id );
                // The progress bar is hidden before parsing, so it also goes away when the reply
                // cannot be parsed.
                getView().hideProgressBar();
                MyTalkBackZZWResponse responseBody = BaseResult.parseToT( response, MyTalkBackZZWResponse.class );
                // An unparsable reply ends here without any message to the user.
                if ( responseBody == null )
                    return;
                if ( !responseBody.isState() ) {
                    getView().showErrorMsg( responseBody.getMsg() );
                    return;
                }
                // Only a successful state reaches the list setter.
                getView().setIntercomInfoList( responseBody.getData() );
            }
        } );
    }

    @Override
    public void openDoor(String doorId, String sipNum) {
        // The opening-door dialog gets code 0 in onBefore, then 1 only when the server state is
        // true. A transport error, a reply that does not parse and a false state all give 2.
        mModel.openDoor( doorId, sipNum, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError( call, e, id );
                // The door progress bar is closed before the failure dialog (code 2) is shown.
                getView().hideOpenDoorProgressBar( false );
                KprogresshudUtils.showOpeningDoor( getView().getContext(), 2 );
            }

            @Override
            public void onBefore(Request request, int id) {
                // Code 0 is shown before the request is sent, so the dialog is up while the reply
                // is awaited.
                KprogresshudUtils.showOpeningDoor( getView().getContext(), 0 );
            }

            @Override
            public void onResponse(String response, int id) {
                // Both progress indicators are closed before the result dialog is chosen.
                super.onResponse( response, id );
                getView().hideProgressBar();
                getView().hideOpenDoorProgressBar( false );

                BaseResult responseBody = BaseResult.parseToT( response, BaseResult.class );

                // A reply that does not parse counts as a failed opening.
                if ( responseBody == null ) {
                    KprogresshudUtils.showOpeningDoor( getView().getContext(), 2 );
                    return;
                }

                if ( responseBody.isState() )
                    KprogresshudUtils.showOpeningDoor( getView().getContext(), 1 );
                else
                    KprogresshudUtils.showOpeningDoor( getView().getContext(), 2 );

            }
        } );
    }

    @Override
    public void openDoorHk(String deviceCode) {
        // Same dialog sequence as openDoor (0 on start, 1 on a true state, 2 on error, parse
        // failure or a false state), but the door is named only by a device code.
        mModel.openDoorHk( deviceCode, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError( call, e, id );
                getView().hideOpenDoorProgressBar( false );
                KprogresshudUtils.showOpeningDoor( getView().getContext(), 2 );
            }

            @Override
            public void onBefore(Request request, int id) {
                KprogresshudUtils.showOpeningDoor( getView().getContext(), 0 );
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse( response, id );
                getView().hideProgressBar();
                getView().hideOpenDoorProgressBar( false );

                // A null result is treated as a failed opening, as in openDoor.
                BaseResult responseBody = BaseResult.parseToT( response, BaseResult.class );

                if ( responseBody == null ) {
                    KprogresshudUtils.showOpeningDoor( getView().getContext(), 2 );
                    return;
                }

                if ( responseBody.isState() )
                    KprogresshudUtils.showOpeningDoor( getView().getContext(), 1 );
                else
                    KprogresshudUtils.showOpeningDoor( getView().getContext(), 2 );

            }
        } );
    }

    @Override
    public void queryQcode(AddShareRecordRequest addShareRecordRequest) {
        // Asks for a share link for the given record; a true state passes the data string to
        // setShareUrl, a false state shows the server message through showMsg.
        mModel.queryQcode( addShareRecordRequest, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse( response, id );
                getView().hideProgressBar();

                DataStringBean responseBody = BaseResult.parseToT( response, DataStringBean.class );

                // If the reply does not parse, the view is left as it is apart from the hidden
                // progress bar.
                if ( responseBody == null )
                    return;

                if ( responseBody.isState() )
                    getView().setShareUrl( responseBody.getData() );
                else
                    getView().showMsg( responseBody.getMsg() );
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base callback handling; no share-specific message is shown.
                super.onError( call, e, id );
            }
        } );
    }
}
