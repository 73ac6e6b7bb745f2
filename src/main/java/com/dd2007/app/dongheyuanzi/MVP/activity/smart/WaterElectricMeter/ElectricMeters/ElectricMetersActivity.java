/*
 * Shows a list of water or electric meters that the caller passes as JSON intent extras. initViews
 * decodes the "electricMeters" and "waterMeters" strings with Gson into MeterDetailBean lists and
 * attaches the matching adapter with an empty-state layout. If both extras are present, the water
 * adapter, set second, replaces the electric one; with neither extra, the list has no adapter. The
 * presenter and model add no behaviour.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.WaterElectricMeter.ElectricMeters;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.smart.meter.ListElectricMetersAdapter;
import com.dd2007.app.dongheyuanzi.adapter.smart.meter.ListWaterMetersAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.dongheyuanzi.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ElectricMetersActivity extends BaseActivity<ElectricMetersContract.View, ElectricMetersPresenter> implements ElectricMetersContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ListElectricMetersAdapter electricAdapter;//电表适配器
    ListWaterMetersAdapter waterAdapter;//水表适配器

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared activity_recyclerview layout, so the binding finds its recyclerView
        // there.
        setView(R.layout.activity_recyclerview);

    }

    @Override
    protected ElectricMetersPresenter createPresenter() {
        // ClassName from BaseActivity is passed through to the presenter and then the model.
        return new ElectricMetersPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("全部设备");
        // The layout manager is set before any adapter so that rows can be laid out once data
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getIntent().hasExtra("electricMeters")) {
            String electricMeters = getIntent().getStringExtra("electricMeters");
            // The anonymous TypeToken keeps the element type, so Gson builds MeterDetailBean
            // objects rather than generic maps.
            List<MeterDetailBean> electricMetersList = GsonUtils.getInstance().fromJson(electricMeters, new TypeToken<List<MeterDetailBean>>() {
            }.getType());
            electricAdapter = new ListElectricMetersAdapter();
            electricAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_meter, null));
            recyclerView.setAdapter(electricAdapter);
            electricAdapter.setNewData(electricMetersList);
        }
        // This is a separate if, not an else: when both extras exist, this branch's setAdapter
        // replaces the electric adapter.
        if (getIntent().hasExtra("waterMeters")) {
            String waterMeters = getIntent().getStringExtra("waterMeters");
            List<MeterDetailBean> waterMetersList = GsonUtils.getInstance().fromJson(waterMeters, new TypeToken<List<MeterDetailBean>>() {
            }.getType());
            waterAdapter = new ListWaterMetersAdapter();
            waterAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_meter, null));
            recyclerView.setAdapter(waterAdapter);
            waterAdapter.setNewData(waterMetersList);
        }
    }

    @Override
    protected void initEvents() {
    }
}
