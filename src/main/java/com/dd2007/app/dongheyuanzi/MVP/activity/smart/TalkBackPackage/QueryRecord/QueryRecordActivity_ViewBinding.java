/*
 * Butter Knife binding that finds the activity's RecyclerView in the given view tree, stores it in
 * the activity's field, and clears it again on unbind.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.QueryRecord;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class QueryRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QueryRecordActivity target;

    @UiThread
    public QueryRecordActivity_ViewBinding(QueryRecordActivity target) {
        // Without an explicit source view, the search uses the window's decor view.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public QueryRecordActivity_ViewBinding(QueryRecordActivity target, View source) {
        super( target, source );

        this.target = target;

        // Throws if no view with this id exists or if it is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class );
    }

    @Override
    public void unbind() {
        QueryRecordActivity target = this.target;
        // A second unbind fails here because target was set to null by the first one.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // The activity's field is cleared before the base class releases its own bindings.
        target.recyclerView = null;

        super.unbind();
    }
}
