/*
 * Holds an ElectricMetersModel built from myclass. With an empty contract it offers no operations,
 * and the activity reads its meter lists from the intent.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.WaterElectricMeter.ElectricMeters;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;

public class ElectricMetersPresenter extends BasePresenter<ElectricMetersContract.View> implements ElectricMetersContract.Presenter {

    private ElectricMetersContract.Model mModel;

    public ElectricMetersPresenter(String myclass) {

        mModel = new ElectricMetersModel(myclass);

    }

}
