/*
 * Binds the details screen's fields to views in its layout and clears them again. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * given root. Each lookup requires its id to exist and to be of the named type, and the quoted
 * field name is used if it fails. unbind may run once: it drops the target, nulls every field and
 * then unbinds the base.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class ShareRecordDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private ShareRecordDetailsActivity target;

    @UiThread
    public ShareRecordDetailsActivity_ViewBinding(ShareRecordDetailsActivity target) {
        // Searches the decor view, so the activity's layout must already be set or the required
        // lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareRecordDetailsActivity_ViewBinding(ShareRecordDetailsActivity target, View source) {
        // The base binding handles its own fields first, before this class looks up the screen's
        // views.
        super(target, source);

        this.target = target;

        target.houseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView.class);
        target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.visitStatus = Utils.findRequiredViewAsType(source, R.id.visit_status, "field 'visitStatus'", TextView.class);
        target.llVisitStatus = Utils.findRequiredViewAsType(source, R.id.ll_visit_status, "field 'llVisitStatus'", LinearLayout.class);
        target.followCar = Utils.findRequiredViewAsType(source, R.id.follow_car, "field 'followCar'", TextView.class);
        target.llFollowCar = Utils.findRequiredViewAsType(source, R.id.ll_follow_car, "field 'llFollowCar'", LinearLayout.class);
        target.inviteTime = Utils.findRequiredViewAsType(source, R.id.invite_time, "field 'inviteTime'", TextView.class);
        target.llInviteTime = Utils.findRequiredViewAsType(source, R.id.ll_invite_time, "field 'llInviteTime'", LinearLayout.class);
        target.validTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'validTime'", TextView.class);
        target.llValidTime = Utils.findRequiredViewAsType(source, R.id.ll_valid_time, "field 'llValidTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareRecordDetailsActivity target = this.target;
        // A second call throws here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.houseName = null;
        target.llHouseName = null;
        target.phoneNumber = null;
        target.llPhoneNumber = null;
        target.password = null;
        target.llPassword = null;
        target.visitStatus = null;
        target.llVisitStatus = null;
        target.followCar = null;
        target.llFollowCar = null;
        target.inviteTime = null;
        target.llInviteTime = null;
        target.validTime = null;
        target.llValidTime = null;

        // The base binding is released last, after this class's own fields are cleared.
        super.unbind();
    }
}
