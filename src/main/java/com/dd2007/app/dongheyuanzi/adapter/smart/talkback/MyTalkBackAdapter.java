/*
 * Renders one department per item and builds its contact rows by hand inside the group layout,
 * since each department holds a list of contacts. Taps on a row's two buttons are passed, with
 * that row's contact, to a listener set from outside.
 */
package com.dd2007.app.dongheyuanzi.adapter.smart.talkback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.TalkBackItemBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;

/**
 * Departments, each with its intercom contacts; a contact's buttons open the door or call.
 */
public class MyTalkBackAdapter extends BaseQuickAdapter<TalkBackItemBean, BaseViewHolder> {
    /**
     * Implemented by the adapter's owner to act on a contact's open-door and call taps.
     */
    public interface TalkBackClickListener {
        void clickOpenDoor(MyTalkBackResponse user);

        void clickMakeCall(MyTalkBackResponse user);
    }

    private final Context context;
    /**
     * May stay null, in which case taps are ignored. It can be set or changed after rows are
     * bound, because the click handlers read it at tap time.
     */
    private TalkBackClickListener clickListener;

    public MyTalkBackAdapter(Context context) {
        super(R.layout.item_talkback_group);
        this.context = context;
    }

    public void setClickListener(TalkBackClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkBackItemBean item) {
        helper.setText(R.id.tv_group_name, item.getDepName());
        LinearLayout rows = helper.getView(R.id.ll_group_rows);
        // Rows are cleared before rebuilding, because a recycled group view still holds the rows
        // of the department it showed before.
        rows.removeAllViews();
        for (final MyTalkBackResponse user : item.getTalkBackResponses()) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_talkback_device, rows, false);
            ((TextView) row.findViewById(R.id.tv_device_name)).setText(user.getName());
            ((TextView) row.findViewById(R.id.tv_share_code)).setText("呼叫");
            row.findViewById(R.id.tv_open_door).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) clickListener.clickOpenDoor(user);
                }
            });
            // The share-code view is relabelled as a call button above, and tapping it triggers
            // clickMakeCall.
            row.findViewById(R.id.tv_share_code).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) clickListener.clickMakeCall(user);
                }
            });
            rows.addView(row);
        }
    }
}
