/*
 * Shows the call records of one home as a list that loads 10 records per page as the user scrolls.
 * On start, initViews picks the home saved by DDSP, or saves and uses the first home from
 * ORMUtils, and setHomeId resets paging and asks the presenter for page 1. Each reply comes back
 * through setCallRecordsList, which either replaces or appends rows and moves start_page on, so
 * the load-more listener always asks for the next unread page. The right button opens a
 * home-switch popup that gets this activity as its callback.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.QueryRecord;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.smart.talkback.CallRecordZZWAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;
import com.dd2007.app.dongheyuanzi.tools.DDSP;
import com.dd2007.app.dongheyuanzi.tools.ORMUtils;
import com.dd2007.app.dongheyuanzi.view.popupwindow.DouDuHousesPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * description:
 * 呼叫记录
 */
public class QueryRecordActivity extends BaseActivity<QueryRecordContract.View, QueryRecordPresenter> implements QueryRecordContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CallRecordZZWAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setView(R.layout.recyclerview_single);
    }

    @Override
    protected QueryRecordPresenter createPresenter() {
        return new QueryRecordPresenter( ClassName );
    }

    @Override
    protected void initViews() {
        setStatusbar( this);
        setLeftButtonImage( R.mipmap.ic_back_black );
        setTopTitle( "呼叫记录" );
        setRightButtonText( "切换房间" );

        // With no stored homes, no query is made and the popup stays null, so only the empty view
        // appears.
        List<UserHomeBean.DataBean> dataList = ORMUtils.getHomeList();
        if ( dataList != null && !dataList.isEmpty() ) {
            UserHomeBean.DataBean bean = dataList.get( 0 );
            // When no home has been saved yet, the first home becomes the saved selection;
            // otherwise the saved home is used even if it is not the first in the list.
            if(TextUtils.isEmpty( DDSP.getSelectDuoduHomeId() )){
                DDSP.setSelectDuoduHomeId( bean.getPropertyId() );
                setHomeId( bean.getPropertyId() );
            }else {
                setHomeId( DDSP.getSelectDuoduHomeId() );
            }

            // The popup is built only once, and only when at least one home exists.
            if(popup==null)
                popup = new DouDuHousesPopup( this, dataList, this );
        }

        recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        adapter = new CallRecordZZWAdapter();
        View empty = LayoutInflater.from( this ).inflate( R.layout.empty_data, null );
        adapter.setEmptyView( empty );//首次加载没有数据时显示
        recyclerView.setAdapter( adapter );
    }

    @Override
    protected void initEvents() {
        // start_page has already been advanced by the previous reply. For example, once page 1 has
        // arrived it is 2, so scrolling to the end asks for page 2.
        adapter.setOnLoadMoreListener( new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.queryCallRecord( homeId, start_page );
            }
        }, recyclerView );
    }

    private DouDuHousesPopup popup;
    @Override
    public void onRightButtonClick(View view) {
        // A null popup means no homes were found, so the user gets a message instead of the
        // switcher.
        if(popup==null)
            showErrorMsg( "请联系物业认证房间" );
        else
            popup.showAtLocation( view, Gravity.TOP | Gravity.RIGHT, 6, view.getHeight() );
    }

    private String homeId;
    /**
     * Next page to request; while it is 1, the next reply replaces the list instead of appending
     * to it.
     */
    private int start_page = 1;
    @Override
    public void setHomeId(String propertyId) {
        // Paging restarts before the query, so the first reply for the new home replaces the old
        // home's rows.
        start_page = 1;
        homeId = propertyId;
        mPresenter.queryCallRecord(homeId, start_page);
    }

    @Override
    public void setCallRecordsList(CallRecordsResponse responseBody) {
        // The presenter passes null after a failed query, which clears the list.
        if(responseBody==null){
            adapter.setNewData( new ArrayList<>() );
            return;
        }
        CallRecordsResponse.ParmsBean parms = responseBody.getParms();
        if(start_page==1){
            adapter.setNewData( responseBody.getData() );
            // Load-more is switched on again because a previous home may have ended it.
            adapter.setEnableLoadMore( true );
        }else {
            List<CallRecordsResponse.DataBean> dataList = responseBody.getData();
            adapter.addData( dataList );
        }
        // Advanced after every accepted page, whether it replaced or appended rows.
        start_page++;
        // When the page index equals the page count, the last page has arrived. With a page count
        // of 3, the reply for page 3 ends loading, and true hides the load-more footer.
        if(parms.getPageCount()==parms.getPageIndex())
            adapter.loadMoreEnd( true );
        else
            adapter.loadMoreComplete();

    }
}
