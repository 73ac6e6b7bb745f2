/*
 * Presenter for the share record details screen; it adds nothing to BasePresenter and declares no
 * presenter methods of its own.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;

public class ShareRecodeDetailsPresenter extends BasePresenter<ShareRecordDetailsContract.View> implements ShareRecordDetailsContract.Presenter {
}
