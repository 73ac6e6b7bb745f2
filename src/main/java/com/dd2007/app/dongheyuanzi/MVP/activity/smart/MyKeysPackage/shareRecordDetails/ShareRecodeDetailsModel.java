/*
 * Model for the share record details screen; it only passes its class-name string to BaseModel and
 * adds no requests.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import com.dd2007.app.dongheyuanzi.base.BaseModel;

public class ShareRecodeDetailsModel extends BaseModel implements ShareRecordDetailsContract.Model {

    public ShareRecodeDetailsModel(String classname) {
        super(classname);
    }
}
