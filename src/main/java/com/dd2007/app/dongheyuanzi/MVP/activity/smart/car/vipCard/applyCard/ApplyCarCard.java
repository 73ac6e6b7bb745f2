/*
 * Collects a vehicle card application and sends it through ApplyCarCardPresenter. The place and
 * card-type choices come from the options that queryCarCardOptions fetches at start and
 * setCarCardOptions stores. Plate rows live in mLlSmartApplyCarNumAdd, and each row's tag is
 * echoed back by the keyboard so keyBoardResult writes into the right row. The count and the
 * chosen type drive the total shown, and photos are copied to cache files when picked. apply
 * checks the whole form before building one ApplyCarCardRequest; the answer shows its message and
 * closes the screen.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.vipCard.applyCard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.ApplyCarCardRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CarCardOptionsResponse;
import com.dd2007.app.dongheyuanzi.tools.AppTools;
import com.dd2007.app.dongheyuanzi.tools.KeyboardUtil;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;

/**
 * The vehicle card application: up to three plates typed with the plate keyboard, the car place
 * and card type from the server's lists, the start and end dates, the open count with the total
 * price it makes at the type's price, and two photos of the driving licence.
 */
public class ApplyCarCard extends BaseActivity<ApplyCarCardContract.View, ApplyCarCardPresenter> implements ApplyCarCardContract.View, KeyboardUtil.KeyBoardListener {
    /**
     * Limit on the children of mLlSmartApplyCarNumAdd, checked before a row is added.
     */
    private static final int MAX_PLATES = 3;
    /**
     * The request codes double as photo slots: the code minus one indexes photos.
     */
    private static final int REQUEST_PHOTO1 = 1;
    private static final int REQUEST_PHOTO2 = 2;

    @BindView(R.id.tv_templateSmart_cardApplyProvince)
    TextView mTvTemplateSmartCardApplyProvince;
    @BindView(R.id.tv_templateSmart_carType)
    TextView mTvTemplateSmartCarType;
    @BindView(R.id.tv_templateSmart_carNum_add)
    TextView mTvTemplateSmartCarNumAdd;
    @BindView(R.id.ll_templateSmart_carApplyNumAdd)
    LinearLayout mLlTemplateSmartCarApplyNumAdd;
    @BindView(R.id.ll_templateSmart_carApply_carNum)
    LinearLayout mLlTemplateSmartCarApplyCarNum;
    @BindView(R.id.ll_smartApplyCarNum_Add)
    LinearLayout mLlSmartApplyCarNumAdd;
    @BindView(R.id.tv_smart_apply_carPlace)
    TextView mTvSmartApplyCarPlace;
    @BindView(R.id.ll_smart_applyCar_carPlace)
    LinearLayout mLlSmartApplyCarCarPlace;
    @BindView(R.id.tv_smart_apply_carCardType)
    TextView mTvSmartApplyCarCardType;
    @BindView(R.id.ll_smart_applyCar_carCardType)
    LinearLayout mLlSmartApplyCarCarCardType;
    @BindView(R.id.tv_smart_apply_permission)
    TextView mTvSmartApplyPermission;
    @BindView(R.id.ll_smart_applyCar_permission)
    LinearLayout mLlSmartApplyCarPermission;
    @BindView(R.id.edtv_smart_carApply_openNum)
    EditText mEdtvSmartCarApplyOpenNum;
    @BindView(R.id.tv_smart_carApply_totalPrice)
    TextView mTvSmartCarApplyTotalPrice;
    @BindView(R.id.tv_smart_apply_startTime)
    TextView mTvSmartApplyStartTime;
    @BindView(R.id.ll_smart_applyCar_startTime)
    LinearLayout mLlSmartApplyCarStartTime;
    @BindView(R.id.tv_smart_carApply_endTime)
    TextView mTvSmartCarApplyEndTime;
    @BindView(R.id.tv_smart_carApply_carNumber)
    TextView mTvSmartCarApplyCarNumber;
    @BindView(R.id.template_tv_smart_carApply_title1)
    TextView mTemplateTvSmartCarApplyTitle1;
    @BindView(R.id.template_smart_carApply_title2)
    TextView mTemplateSmartCarApplyTitle2;
    @BindView(R.id.template_img_smart_carApply_img1)
    ImageView mTemplateImgSmartCarApplyImg1;
    @BindView(R.id.template_img_smart_carApply_img2)
    ImageView mTemplateImgSmartCarApplyImg2;
    @BindView(R.id.template_ll_smart_carApply_cardPhoto)
    LinearLayout mTemplateLlSmartCarApplyCardPhoto;
    @BindView(R.id.ll_smart_apply_photoLayout)
    LinearLayout mLlSmartApplyPhotoLayout;
    @BindView(R.id.tv_smart_cardApply_apply)
    TextView mTvSmartCardApplyApply;

    /**
     * Stays null until setCarCardOptions runs; before that, the place and type pickers return at
     * once.
     */
    private CarCardOptionsResponse.DataBean options;
    private CarCardOptionsResponse.PlaceBean place;
    private CarCardOptionsResponse.CardTypeBean cardType;
    /**
     * Two slots for the two licence photos; a later pick for the same image replaces its slot.
     */
    private final File[] photos = new File[2];
    private KeyboardUtil keyboardUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_apply_car_card);
    }

    @Override
    protected ApplyCarCardPresenter createPresenter() {
        return new ApplyCarCardPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("申请月卡");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The first row is tagged the same way as added rows, from its hash code, so keyboard
        // results can find it the same way.
        mLlTemplateSmartCarApplyCarNum.setTag(String.valueOf(mLlTemplateSmartCarApplyCarNum.hashCode()));
        AppTools.setTextDrawable(this, 1, 0, AppTools.dp2px(this, 15), mTvTemplateSmartCardApplyProvince, R.mipmap.white_down);
        // The pickers do nothing until this answer arrives through setCarCardOptions.
        mPresenter.queryCarCardOptions();
    }

    @Override
    protected void initEvents() {
        mEdtvSmartCarApplyOpenNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total follows every edit of the count.
                showTotalPrice();
            }
        });
    }

    /** The total is the card type's price times the open count. */
    private void showTotalPrice() {
        String count = mEdtvSmartCarApplyOpenNum.getText().toString().trim();
        // Accepted counts are 1 to 999 without a leading zero; "0", "012" or "1000" clear the
        // total, and so does having no chosen type.
        if (cardType == null || !count.matches("[1-9][0-9]{0,2}")) {
            mTvSmartCarApplyTotalPrice.setText("");
            return;
        }
        // BigDecimal keeps the cents exact: a price of 12.5 with a count of 3 gives ¥37.50,
        // rounded half up at two places.
        mTvSmartCarApplyTotalPrice.setText("¥" + new BigDecimal(cardType.getPrice()).multiply(new BigDecimal(count)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    public void onViewClicked(View view) {
        // Taps other than the plate fields close the plate keyboard, if it exists.
        if (keyboardUtil != null && view.getId() != R.id.tv_templateSmart_cardApplyProvince && view.getId() != R.id.tv_smart_carApply_carNumber) {
            keyboardUtil.hideKeyboard();
        }
        switch (view.getId()) {
            case R.id.tv_templateSmart_cardApplyProvince:
            case R.id.tv_smart_carApply_carNumber:
                // The field's parent's parent is the plate row, whose tag names it to the keyboard.
                View row = (View) view.getParent().getParent();
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(this);
                    keyboardUtil.hideSoftInputMethod();
                }
                boolean province = view.getId() == R.id.tv_templateSmart_cardApplyProvince;
                // The row's tag goes to the keyboard and comes back in keyBoardResult; the number
                // keyboard starts from that row's current number.
                keyboardUtil.showKeyboard(province ? 1 : 2, (String) row.getTag(),
                        province ? "" : ((TextView) row.findViewById(R.id.tv_smart_carApply_carNumber)).getText().toString());
                break;
            case R.id.tv_templateSmart_carNum_add:
                // Example: with three rows already in the container, the next tap is refused with
                // a message.
                if (mLlSmartApplyCarNumAdd.getChildCount() >= MAX_PLATES) showMsg("最多添加三个车牌信息");
                else addPlateRow();
                break;
            case R.id.ll_smart_applyCar_carPlace:
                if (options == null) return;
                final List<CarCardOptionsResponse.PlaceBean> places = options.getPlaces();
                String[] placeNames = new String[places.size()];
                // Names are listed in the same order as places, so which indexes straight back
                // into places.
                for (int i = 0; i < placeNames.length; i++) placeNames[i] = places.get(i).getPlaceName();
                new AlertDialog.Builder(this).setTitle("选择车位").setItems(placeNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        place = places.get(which);
                        mTvSmartApplyCarPlace.setText(place.getPlaceName());
                    }
                }).show();
                break;
            case R.id.ll_smart_applyCar_carCardType:
                if (options == null) return;
                final List<CarCardOptionsResponse.CardTypeBean> types = options.getCardTypes();
                String[] typeNames = new String[types.size()];
                // Each entry shows the name and price; which maps back into types by the same
                // index.
                for (int i = 0; i < typeNames.length; i++) typeNames[i] = types.get(i).getTypeName() + "  ¥" + types.get(i).getPrice();
                new AlertDialog.Builder(this).setTitle("选择卡类型").setItems(typeNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cardType = types.get(which);
                        mTvSmartApplyCarCardType.setText(cardType.getTypeName());
                        mTvSmartApplyPermission.setText(cardType.getPermission());
                        // A new type changes the price, so the total is worked out again.
                        showTotalPrice();
                    }
                }).show();
                break;
            case R.id.ll_smart_applyCar_startTime:
                pickDate(mTvSmartApplyStartTime);
                break;
            case R.id.tv_smart_carApply_endTime:
                pickDate(mTvSmartCarApplyEndTime);
                break;
            case R.id.tv_smart_cardApply_apply:
                apply();
                break;
        }
    }

    /** Another plate row; its "-" removes it. */
    private void addPlateRow() {
        final View row = LayoutInflater.from(this).inflate(R.layout.template_smart_apply_carnum, mLlSmartApplyCarNumAdd, false);
        // Each row gets its own tag from its hash code, which keyBoardResult matches later.
        row.setTag(String.valueOf(row.hashCode()));
        View.OnClickListener keyboard = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's fields go through onViewClicked, so they get the same keyboard
                // handling as the first row.
                onViewClicked(v);
            }
        };
        row.findViewById(R.id.tv_templateSmart_cardApplyProvince).setOnClickListener(keyboard);
        row.findViewById(R.id.tv_smart_carApply_carNumber).setOnClickListener(keyboard);
        ((TextView) row.findViewById(R.id.tv_templateSmart_carType)).setText("副车");
        TextView remove = row.findViewById(R.id.tv_templateSmart_carNum_add);
        // Added rows are labelled as secondary cars, and their add button becomes a remove button.
        remove.setText("-");
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a row frees a place under MAX_PLATES.
                mLlSmartApplyCarNumAdd.removeView(row);
            }
        });
        mLlSmartApplyCarNumAdd.addView(row);
    }

    private void pickDate(final TextView target) {
        // The picker opens on today.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, hence month + 1; the zero padding makes these
                // strings sort in date order, which apply relies on.
                target.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void PhotoViewClick(View view) {
        // Any view other than the first image asks for the second photo.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                view.getId() == R.id.template_img_smart_carApply_img1 ? REQUEST_PHOTO1 : REQUEST_PHOTO2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no content address, changes nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try {
            // The content is copied to a cache file named after its slot, "license1" or
            // "license2", and that file is what the request later sends.
            photos[requestCode - 1] = AppTools.copyToCache(this, data.getData(), "license" + requestCode);
            Bitmap picture = BitmapFactory.decodeFile(photos[requestCode - 1].getPath());
            // A file that won't decode stays in its slot but leaves the preview unchanged.
            if (picture != null) (requestCode == REQUEST_PHOTO1 ? mTemplateImgSmartCarApplyImg1 : mTemplateImgSmartCarApplyImg2).setImageBitmap(picture);
        } catch (IOException e) {
            // If the copy throws, the slot keeps whatever it held before.
            showMsg("图片读取失败");
        }
    }

    /** An incomplete form is refused here, before any request. */
    private void apply() {
        List<String> plates = new ArrayList<>();
        // Every plate row must have a number; the first empty one stops the form with a message.
        for (int i = 0; i < mLlSmartApplyCarNumAdd.getChildCount(); i++) {
            View row = mLlSmartApplyCarNumAdd.getChildAt(i);
            String number = ((TextView) row.findViewById(R.id.tv_smart_carApply_carNumber)).getText().toString();
            if (TextUtils.isEmpty(number)) {
                showMsg("请输入车牌号");
                return;
            }
            // Each plate is the row's province text followed by its number.
            plates.add(((TextView) row.findViewById(R.id.tv_templateSmart_cardApplyProvince)).getText() + number);
        }
        String start = mTvSmartApplyStartTime.getText().toString();
        String end = mTvSmartCarApplyEndTime.getText().toString();
        String count = mEdtvSmartCarApplyOpenNum.getText().toString().trim();
        // The checks run in this order, and only the first failure is shown: place, type, start,
        // end, end not before start, count, both photos. Dates compare as text, which works
        // because pickDate writes them as zero-padded year-month-day.
        String refusal = place == null ? "请选择车位" : cardType == null ? "请选择卡类型"
                : start.isEmpty() ? "请选择开始时间" : end.isEmpty() ? "请选择结束时间"
                : end.compareTo(start) < 0 ? "结束时间不能早于开始时间" : !count.matches("[1-9][0-9]{0,2}") ? "请输入开通数量"
                : photos[0] == null || photos[1] == null ? "请上传行驶证正反面照片" : null;
        if (refusal != null) {
            showMsg(refusal);
            return;
        }
        // By this point, place, cardType and both photos are known to be set.
        ApplyCarCardRequest request = new ApplyCarCardRequest();
        request.setCarNumbers(plates);
        request.setPlaceId(place.getPlaceId());
        request.setTypeId(cardType.getTypeId());
        request.setStartTime(start);
        request.setEndTime(end);
        request.setOpenNum(count);
        request.setPhoto1(photos[0]);
        request.setPhoto2(photos[1]);
        mPresenter.applyCarCard(request);
    }

    @Override
    public void keyBoardResult(String resultStr, int keyBoardType, String tarTag) {
        for (int i = 0; i < mLlSmartApplyCarNumAdd.getChildCount(); i++) {
            View row = mLlSmartApplyCarNumAdd.getChildAt(i);
            // Rows with a different tag are skipped, so only the row that opened the keyboard
            // changes.
            if (!tarTag.equals(row.getTag())) continue;
            if (keyBoardType == 1) ((TextView) row.findViewById(R.id.tv_templateSmart_cardApplyProvince)).setText(resultStr);
            else ((TextView) row.findViewById(R.id.tv_smart_carApply_carNumber)).setText(resultStr);
        }
    }

    @Override
    public void setCarCardOptions(CarCardOptionsResponse.DataBean options) {
        this.options = options;
    }

    @Override
    public void setApplyResult(BaseResult result) {
        // The server's message is shown, then the screen closes.
        showMsg(result.getMsg());
        finish();
    }
}
