/*
 * Meter-list model that sends no requests and only passes myclass on to BaseModel.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.WaterElectricMeter.ElectricMeters;

import com.dd2007.app.dongheyuanzi.base.BaseModel;

public class ElectricMetersModel extends BaseModel implements ElectricMetersContract.Model {

    public ElectricMetersModel(String myclass) {
        super(myclass);

    }
}
