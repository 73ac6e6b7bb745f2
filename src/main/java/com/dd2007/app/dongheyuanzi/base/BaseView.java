package com.dd2007.app.dongheyuanzi.base;

import android.content.Context;

/**
 * What every presenter may ask of its screen: the progress bar, messages and a context.
 */
public interface BaseView {
    void showProgressBar();

    void hideProgressBar();

    void showMsg(String msg);

    void showErrorMsg(String msg);

    Context getContext();

    /** Hides the progress bar of a door opening; with true, also closes the opening dialog. */
    void hideOpenDoorProgressBar(boolean dismissDialog);
}
