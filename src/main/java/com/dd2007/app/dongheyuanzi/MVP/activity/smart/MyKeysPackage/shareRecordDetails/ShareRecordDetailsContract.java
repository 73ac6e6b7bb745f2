/*
 * Groups the Model, View and Presenter interfaces for the share record details screen; all three
 * are empty, and only View inherits from BaseView.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import com.dd2007.app.dongheyuanzi.base.BaseView;

public class ShareRecordDetailsContract {
    interface Model {
    }

    /*
     *
     *
     * view的接口
     *
     *
     *
     * */
    interface View extends BaseView {
    }

    /*
     *
     *
     * presenter的接口
     *
     *
     *
     * */
    interface Presenter {

    }
}
