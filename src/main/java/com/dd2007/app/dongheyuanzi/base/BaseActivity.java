/*
 * Provides the shared frame for the app's screens. onCreate builds the presenter and attaches the
 * screen to it. setView nests the screen's own layout inside a common layout that holds the top
 * bar and progress bar. onDestroy releases the view bindings and detaches the presenter. The
 * top-bar and progress-bar fields are filled by the binding class during setView, so the top-bar
 * setters work only after setView has run. Presenter callbacks reach the screen through the
 * BaseView methods implemented here, which show short toasts and toggle the progress bar.
 */
package com.dd2007.app.dongheyuanzi.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.tools.ui.KprogresshudUtils;

import butterknife.ButterKnife;
import pub.devrel.easypermissions.EasyPermissions;
import butterknife.Unbinder;

/**
 * Base of every screen: the top bar around the screen's layout, the presenter's life, messages and
 * the progress bar. A screen calls setView in onCreate; that binds its views and then runs
 * initViews and initEvents.
 */
public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends Activity implements BaseView {
    /**
     * Both onCreate and onDestroy use this without a null check, so createPresenter must return a
     * non-null presenter.
     */
    protected T mPresenter;
    /**
     * Holds the simple name of the concrete screen; for a subclass named FooActivity it holds
     * "FooActivity".
     */
    protected String ClassName;
    /**
     * Set only by setView and stays null for a screen that never calls it, which is why onDestroy
     * checks it before unbinding.
     */
    private Unbinder unbinder;

    /**
     * Package-private so the binding class can assign it and the fields below; they are null until
     * setView binds and null again after unbind.
     */
    View topBar;
    ImageView ivTopLeft;
    TextView tvTopTitle;
    TextView tvTopRight;
    View progressBar;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClassName = getClass().getSimpleName();
        mPresenter = createPresenter();
        // The cast is unchecked; the concrete screen must implement V, or a ClassCastException can
        // surface later where presenter code uses the view as V.
        mPresenter.attachView((V) this);
    }

    protected abstract T createPresenter();

    protected abstract void initViews();

    protected abstract void initEvents();

    protected void setView(int layoutResId) {
        // The base layout must contain fl_base_content as well as every top-bar and progress-bar
        // id that the binding looks up.
        setContentView(R.layout.activity_base);
        ViewGroup content = findViewById(R.id.fl_base_content);
        // Inflating against the container with attachToRoot false gives the view its layout
        // params. Index 0 puts it first among the container's children, so children already in the
        // base layout are drawn above it.
        content.addView(LayoutInflater.from(this).inflate(layoutResId, content, false), 0);
        // Binding must come after the add so that ids from both the base layout and the screen's
        // layout are found; initViews and initEvents then run with the fields already set.
        unbinder = ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        // Clears the bound fields and the top-bar click listeners; any top-bar setter called after
        // this throws NullPointerException.
        if (unbinder != null) unbinder.unbind();
        // After this, the presenter's callbacks see a null view and skip their UI work.
        mPresenter.detachView();
        super.onDestroy();
    }

    /** Hands the answer to a permission request on to EasyPermissions, which tells the screen. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void setStatusbar(Activity activity) {
        // Acts on the activity passed in, not necessarily this one. The light-status-bar flag
        // draws dark icons so they stay visible on the white bar.
        activity.getWindow().setStatusBarColor(Color.WHITE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setTopTitle(String title) {
        tvTopTitle.setText(title);
    }

    /** Shows the left button; it closes the screen. */
    public void setLeftButtonImage(int resId) {
        ivTopLeft.setImageResource(resId);
        ivTopLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the binding's debounced click listener on the left button.
     */
    public void onLeftButtonClick(View view) {
        finish();
    }

    /** Shows the right button; its clicks reach onRightButtonClick. */
    public void setRightButtonText(String text) {
        tvTopRight.setText(text);
        tvTopRight.setVisibility(View.VISIBLE);
    }

    /** Screens with a right button override this. */
    public void onRightButtonClick(View view) {
    }

    public void hideTopBar(boolean hide) {
        // GONE rather than INVISIBLE, so the bar's space is given back to the content.
        topBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showProgressBar() {
        // Does nothing while the bar is unbound, that is, before setView or after unbind.
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideOpenDoorProgressBar(boolean dismissDialog) {
        hideProgressBar();
        if (dismissDialog) KprogresshudUtils.dismiss();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors use the same short toast as plain messages.
        ToastUtils.showShort(msg);
    }

    @Override
    public Context getContext() {
        // Presenters get the activity itself as their context.
        return this;
    }
}
