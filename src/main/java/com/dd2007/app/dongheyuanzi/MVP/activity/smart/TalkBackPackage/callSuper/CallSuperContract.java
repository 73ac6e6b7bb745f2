/*
 * Defines the MVP contract for the talkback call screen. The presenter offers connect, openDoor
 * and clearTask, the model offers the same calls plus a presenter callback, and the view is told
 * through openSuperGuardTrue when a door opens.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;

public class CallSuperContract {

    public interface View extends BaseView {

        void openSuperGuardTrue();

    }

    public interface Model {


        /**
         * MyStringCallBack is an inner class of BasePresenter, so only a presenter instance can
         * create it.
         */
        void connect(String serialNumber, BasePresenter<View>.MyStringCallBack callBack);

        void openDoor(String intercomId, String serialNumber, BasePresenter<View>.MyStringCallBack callBack);

        void clearTask(String taskId, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {

        void connect(String serialNumber);

        void openDoor(String intercomId, String serialNumber);

        void clearTask(String taskId);
    }
}
