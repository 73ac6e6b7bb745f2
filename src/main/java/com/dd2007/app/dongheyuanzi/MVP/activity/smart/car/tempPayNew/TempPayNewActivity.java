/*
 * Looks up a temporary parking fee for a typed plate and keeps a list of the plates asked about
 * before. initViews loads that list from DDSP as JSON, starts the QR-code lookup when a codeId
 * came along, and asks for an ad. The answers return through setAreaData, setCarLTFee and
 * setBannerPath. A query goes to the QR code's car park once setAreaData has stored it, and to the
 * plate-only request before that. The plate keyboard writes into the two plate fields through
 * keyBoardResult.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.tempPayNew;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.smart.CarNumRecordAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartCarQRCodeBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CarLTFeeNewResponse;
import com.dd2007.app.dongheyuanzi.tools.DDSP;
import com.dd2007.app.dongheyuanzi.tools.GsonUtils;
import com.dd2007.app.dongheyuanzi.tools.KeyboardUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Temporary parking fee. With the extra "codeId" the car park is the one of that QR code;
 * without it the fee is looked up in the car parks of the user's houses. The plate is typed with
 * the plate keyboard; plates queried are kept on the device. Paying is not part of this app.
 */
public class TempPayNewActivity extends BaseActivity<TempPayNewContract.View, TempPayNewPresenter> implements TempPayNewContract.View, KeyboardUtil.KeyBoardListener {
    /**
     * Key of the kept plates in DDSP, stored as a JSON array of strings.
     */
    private static final String CAR_NUM_RECORD = "carNumRecord";
    /**
     * Tag handed to the keyboard; this screen has a single plate row, so keyBoardResult doesn't
     * check the tag.
     */
    private static final String PLATE = "plate";
    private static final String AD_POSITION = "tempPay";

    @BindView(R.id.tv_templateSmart_cardApplyProvince)
    TextView tvCarProvince;
    @BindView(R.id.tv_smart_carApply_carNumber)
    TextView tvCarNum;
    @BindView(R.id.ll_carnum_record)
    LinearLayout llCarnumRecord;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_query_ltfee)
    TextView btnQueryLtfee;
    @BindView(R.id.iv_arrows_carnum_record)
    ImageView ivArrowsCarnumRecord;
    @BindView(R.id.ll_query_carnum_record)
    LinearLayout llQueryCarnumRecord;
    @BindView(R.id.tv_car_LTFee)
    TextView tvCarLTFee;
    @BindView(R.id.btn_temp_pay)
    TextView btnTempPay;
    @BindView(R.id.tv_free_out_hint)
    TextView tvFreeOutHint;
    @BindView(R.id.tv_car_intotime)
    TextView tvCarIntotime;
    @BindView(R.id.tv_car_stoptime)
    TextView tvCarStoptime;
    @BindView(R.id.iv_car_photo)
    ImageView ivCarPhoto;
    @BindView(R.id.tv_temp_money)
    TextView tvTempMoney;
    @BindView(R.id.iv_adHome)
    ImageView ivAdHome;
    @BindView(R.id.fl_adHome)
    FrameLayout flAdHome;

    /**
     * Null until setAreaData runs; whether it is set decides which fee request the query sends.
     */
    private SmartCarQRCodeBean smartCarQRCodeBean;
    private KeyboardUtil keyboardUtil;
    private CarNumRecordAdapter recordAdapter;
    private List<String> carNumRecord;
    /**
     * The ad stored by setBannerPath; the ad tap reads its record id.
     */
    private AdListResponse.DataBean.AdsenseItemBean ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_temp_pay_new);
    }

    @Override
    protected TempPayNewPresenter createPresenter() {
        return new TempPayNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("临时停车缴费");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The shared plate template has a car type and an add button that this screen doesn't use.
        findViewById(R.id.tv_templateSmart_carType).setVisibility(View.GONE);
        findViewById(R.id.tv_templateSmart_carNum_add).setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new CarNumRecordAdapter();
        recyclerView.setAdapter(recordAdapter);
        // On a first start nothing is stored, and the default "[]" gives an empty list; every
        // later change edits and saves this same list.
        carNumRecord = GsonUtils.getInstance().fromJson(DDSP.sp().getString(CAR_NUM_RECORD, "[]"), new TypeToken<List<String>>() {
        }.getType());
        recordAdapter.setNewData(carNumRecord);
        String codeId = getIntent().getStringExtra("codeId");
        // The query button also works before the QR answer arrives, but then it sends the
        // plate-only request.
        if (!TextUtils.isEmpty(codeId)) mPresenter.getQrcodeData(codeId);
        // Opening the ad is counted for the selected home, so a user with none gets no ad.
        if (BaseApplication.getHomeDetailBean() != null) mPresenter.getAdList(AD_POSITION);
    }

    @Override
    protected void initEvents() {
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A kept plate is a province character followed by the number, so "X123" fills "X"
                // and "123". The list closes after a pick.
                String plate = carNumRecord.get(position);
                tvCarProvince.setText(plate.substring(0, 1));
                tvCarNum.setText(plate.substring(1));
                llCarnumRecord.setVisibility(View.GONE);
            }
        });
    }

    public void onViewClicked(View view) {
        // Any tap other than the two plate fields closes the plate keyboard, if it has been made.
        if (view.getId() != R.id.tv_templateSmart_cardApplyProvince && view.getId() != R.id.tv_smart_carApply_carNumber
                && keyboardUtil != null) {
            keyboardUtil.hideKeyboard();
        }
        switch (view.getId()) {
            case R.id.tv_templateSmart_cardApplyProvince:
            case R.id.tv_smart_carApply_carNumber:
                // The keyboard is made on the first tap, and the system keyboard is suppressed at
                // that point so the two don't show together.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(this);
                    keyboardUtil.hideSoftInputMethod();
                }
                boolean province = view.getId() == R.id.tv_templateSmart_cardApplyProvince;
                // Type 1 is the province keyboard and starts empty; type 2 is the number keyboard
                // and starts with the current number, so typing continues it.
                keyboardUtil.showKeyboard(province ? 1 : 2, PLATE, province ? "" : tvCarNum.getText().toString());
                break;
            case R.id.btn_query_ltfee:
                String number = tvCarNum.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    showMsg("请输入车牌号");
                    return;
                }
                String plate = tvCarProvince.getText() + number;
                // The plate is remembered before the request is sent, so it stays in the list even
                // if the query fails.
                remember(plate);
                // What is shown belongs to this plate: the last one's fee goes before the answer.
                tvCarLTFee.setText("");
                tvCarIntotime.setText("");
                tvCarStoptime.setText("");
                ivCarPhoto.setVisibility(View.GONE);
                tvTempMoney.setText("");
                tvFreeOutHint.setText("");
                if (smartCarQRCodeBean != null) mPresenter.getCarLTFee(plate, smartCarQRCodeBean);
                else mPresenter.getCarLTFee(plate);
                break;
            case R.id.ll_query_carnum_record:
                // The header toggles the list open and closed.
                llCarnumRecord.setVisibility(llCarnumRecord.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_clear_carnum_record:
                // Clearing empties the same list object the adapter holds, then saves the empty
                // array.
                carNumRecord.clear();
                saveRecord();
                break;
            case R.id.iv_adHome:
                // Reports the tap on the current ad with its record id.
                mPresenter.addPalyAndConsumptionByApp(ad.getPutOfRecordId(), "1");
                break;
            case R.id.iv_hide:
                flAdHome.setVisibility(View.GONE);
                break;
        }
    }

    /** The plate goes to the top of the plates kept, once. */
    private void remember(String plate) {
        // Removing, then adding at index 0, keeps one copy and moves it to the top: remembering
        // "B" in ["A","B"] gives ["B","A"].
        carNumRecord.remove(plate);
        carNumRecord.add(0, plate);
        saveRecord();
    }

    private void saveRecord() {
        // apply writes in the background; the adapter is refreshed at once from the list in
        // memory.
        DDSP.sp().edit().putString(CAR_NUM_RECORD, GsonUtils.getInstance().toJson(carNumRecord)).apply();
        recordAdapter.setNewData(carNumRecord);
    }

    @Override
    public void keyBoardResult(String resultStr, int keyBoardType, String tarTag) {
        // Type 1 results go to the province field, and any other type goes to the number field.
        if (keyBoardType == 1) tvCarProvince.setText(resultStr);
        else tvCarNum.setText(resultStr);
    }

    @Override
    public void setAreaData(SmartCarQRCodeBean smartCarQRCodeBean) {
        this.smartCarQRCodeBean = smartCarQRCodeBean;
        // Once the QR code is known, the title becomes the car park's name.
        setTopTitle(smartCarQRCodeBean.getData().getAreaName());
    }

    @Override
    public void setCarLTFee(CarLTFeeNewResponse carLTFeeBean) {
        // Only the first entry of the answer's data is shown.
        CarLTFeeNewResponse.DataBean fee = carLTFeeBean.getData().get(0);
        tvCarLTFee.setText(fee.getCarNumber() + "  " + fee.getAreaName());
        tvCarIntotime.setText("入场时间：" + fee.getInTime());
        tvCarStoptime.setText("停车时长：" + fee.getStopTime());
        // The photo address is kept as the image's content description, and the image is shown
        // only when an address came back.
        ivCarPhoto.setContentDescription(fee.getPhoto());
        ivCarPhoto.setVisibility(TextUtils.isEmpty(fee.getPhoto()) ? View.GONE : View.VISIBLE);
        tvTempMoney.setText("停车费：¥" + fee.getMoney());
        tvFreeOutHint.setText(fee.getFreeOutHint());
    }

    @Override
    public void setBannerPath(List<AdListResponse.DataBean.AdsenseItemBean> itemBeans, int pos) {
        // pos picks the ad to show from the list; only that one is kept.
        ad = itemBeans.get(pos);
        ivAdHome.setContentDescription(ad.getTitle());
        flAdHome.setVisibility(View.VISIBLE);
    }
}
