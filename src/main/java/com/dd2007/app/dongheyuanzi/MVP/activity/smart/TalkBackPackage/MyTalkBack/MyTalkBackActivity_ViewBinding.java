/*
 * Binds the intercom screen's two RecyclerViews from its layout and clears them again. The
 * one-argument constructor looks them up under the activity's decor view, so the layout must
 * already be set, and each id must exist and be a RecyclerView. unbind works once: a second call
 * throws, and otherwise it nulls both fields and then releases the base binding.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class MyTalkBackActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyTalkBackActivity target;

    @UiThread
    public MyTalkBackActivity_ViewBinding(MyTalkBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTalkBackActivity_ViewBinding(MyTalkBackActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mZZWRecyclerView = Utils.findRequiredViewAsType(source, R.id.zzw_recyclerView, "field 'mZZWRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyTalkBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mZZWRecyclerView = null;

        super.unbind();
    }
}
