/*
 * Declares empty View, Model and Presenter interfaces for the meter list screen, so they add
 * nothing beyond BaseView.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.WaterElectricMeter.ElectricMeters;

import com.dd2007.app.dongheyuanzi.base.BaseView;

public class ElectricMetersContract {


    public interface View extends BaseView {
    }

    public interface Model {
    }

    public interface Presenter {
    }
}
