package com.dd2007.app.dongheyuanzi.base;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Holds the attached view. Its MyStringCallBack is handed to the models: every callback runs on
 * the main thread, shows the progress bar before the request (when this presenter shows it) and
 * reports a failed request.
 */
public abstract class BasePresenter<V extends BaseView> {
    private V mView;
    private final boolean showProgress;

    public BasePresenter() {
        this(true);
    }

    /**
     * @param showProgress whether this presenter's requests show the progress bar
     */
    public BasePresenter(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public class MyStringCallBack extends StringCallback {
        @Override
        public void onBefore(Request request, int id) {
            if (showProgress && mView != null) mView.showProgressBar();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            if (mView == null) return;
            mView.hideProgressBar();
            mView.showErrorMsg("网络请求失败，请稍后重试");
        }

        @Override
        public void onResponse(String response, int id) {
        }
    }

    /**
     * For presenters that take the results of their requests in their own methods.
     */
    public interface DDStringCallBack {
        void onResponse(String response, int id);

        void onError(String message, int code, int id);
    }
}
