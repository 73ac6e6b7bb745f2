/*
 * Runs a visitor-invitation screen. The user picks an intercom entry, types a visitor phone or
 * picks one from contacts, and asks the presenter for a share link. The link is then sent through
 * WeChat via JShare or through an SMS intent. Presenter replies come back through
 * setIntercomInfoList, setShareUrl and setShareResponser. Plate-number rows live in carNumArray,
 * keyed by each row's hashCode string, which is also the row's view tag, so the custom
 * KeyboardUtil keyboard can write its result into the right row. Reading contacts is gated by the
 * READ_CONTACTS permission through EasyPermissions.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.dd2007.app.dongheyuanzi.tools.AppTools;
import com.dd2007.app.dongheyuanzi.tools.KeyboardUtil;
import com.dd2007.app.dongheyuanzi.view.dialog.DoorShareDialog;
import com.dd2007.app.dongheyuanzi.view.popupwindow.ShareTalkBackSelectPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class MyKeysShareActivity extends BaseActivity<MyKeysShareContract.View, MyKeysSharePresenter> implements MyKeysShareContract.View, EasyPermissions.PermissionCallbacks, KeyboardUtil.KeyBoardListener, View.OnClickListener,PlatActionListener {

    @BindView(R.id.edt_valid_time)
    EditText edtValidTime;
    @BindView(R.id.edt_visitor_explain)
    EditText edtVisitorExplain;
    @BindView(R.id.tv_key_share_date)
    TextView tvKeyShareDate;
    @BindView(R.id.edtv_ble_share_phone)
    EditText edtvBleSharePhone;
    @BindView(R.id.ll_smartApplyCarNum_Add)
    LinearLayout mLlSmartApplyCarNumAdd;
    @BindView(R.id.ll_templateSmart_carApply_carNum)
    LinearLayout mLlTemplateSmartCarApplyCarNum;
    @BindView(R.id.tv_templateSmart_cardApplyProvince)
    TextView mTvTemplateSmartCardApplyProvince;
    @BindView(R.id.tv_templateSmart_carType)
    TextView mTvTemplateSmart_carType;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_old_key_share)
    TextView tvOldKeyShare;
    private boolean isDebug = true;
    /**
     * Currently selected intercom entry. It stays null until setIntercomInfoList gets a non-empty
     * list, and while null, both sharing and the entry selector are blocked.
     */
    MyTalkBackZZWResponse.DataBean talkBackBean;
    private List<MyTalkBackZZWResponse.DataBean> listTalkBack;
    ShareTalkBackSelectPopup shareTalkBackSelectPopup;

    /**
     * Set by setShareUrl before the share dialog opens, and read by shareSelect for both the
     * WeChat and the SMS paths.
     */
    private String shareUrl;
    private static final int REQUEST_CODE = 1001;
    public static final String SHARE_INFO = "myKeysShareInfo";
    private KeyboardUtil keyboardUtil;
    /**
     * Maps a row tag (the row's hashCode as a string) to the plate row view. The same string is
     * stored as the row's tag, so a click can find its row from the parent's tag.
     */
    private Map<String, View> carNumArray;
    /**
     * Default province text shown in every plate row added by AddOrDelCarNumLayout.
     */
    private String province = "京";
    private String[] perms = {android.Manifest.permission.READ_CONTACTS};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share);
    }

    @Override
    protected MyKeysSharePresenter createPresenter() {
        return new MyKeysSharePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("访客邀约");
        // 默认日期
        // The default date is the current time in "yyyy-MM-dd HH:mm".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvKeyShareDate.setText(format.format(new Date()));
        // Starts the intercom query. setIntercomInfoList is what later fills listTalkBack and
        // talkBackBean.
        mPresenter.queryIntercomInfo();
    }

    @Override
    protected void initEvents() {
        // The template row is registered only once. Its map key and its view tag must be the same
        // string, or getCarNum and keyBoardResult would not find it.
        if (carNumArray == null) {
            carNumArray = new HashMap<>();
            carNumArray.put(String.valueOf(mLlTemplateSmartCarApplyCarNum.hashCode()), mLlTemplateSmartCarApplyCarNum);
        }

        mLlTemplateSmartCarApplyCarNum.setTag(String.valueOf(mLlTemplateSmartCarApplyCarNum.hashCode()));
        AppTools.setTextDrawable(this, 1, 0, AppTools.dp2px(this, 15), mTvTemplateSmartCardApplyProvince,
                R.mipmap.white_down);
        mTvTemplateSmart_carType.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {

    }

    @OnClick({R.id.iv_phone_book, R.id.tv_home_name, R.id.tv_old_key_share, R.id.tv_smart_carApply_carNumber,
            R.id.tv_templateSmart_carNum_add, R.id.tv_templateSmart_cardApplyProvince})
    public void onViewClicked(View view) {
        // Taps on a province or plate field keep the custom keyboard open so it can be retargeted.
        // Every other tap closes it first.
        if (view.getId() == R.id.tv_templateSmart_cardApplyProvince || view.getId() == R.id.tv_smart_carApply_carNumber) {
        } else {
            dismissKeyBord();
        }
        switch (view.getId()) {
            case R.id.iv_phone_book:
                // Without READ_CONTACTS, the request goes through EasyPermissions, and
                // onPermissionsGranted opens the picker once access is given.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    // Ask for one permission
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.contacts_permiss), REQUEST_CODE, perms);
                } else {
                    startContacts();
                }
                break;
            case R.id.tv_home_name:
                // With no intercom entry loaded, there is nothing to choose from, so the selector
                // is not shown.
                if (talkBackBean == null) {
                    return;
                }
                // The popup is built once, with the list as it was at that moment. The screen is
                // dimmed to 0.5 while it shows and set back to 1 when it is dismissed.
                if (shareTalkBackSelectPopup == null) {
                    shareTalkBackSelectPopup = new ShareTalkBackSelectPopup(this, listTalkBack, this);
                    shareTalkBackSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            AppTools.setWindowAttributes(MyKeysShareActivity.this, 1f);
                        }
                    });
                }
                shareTalkBackSelectPopup.showAsDropDown(tvHomeName, 0, -20);
                AppTools.setWindowAttributes(this, 0.5f);
                break;
            case R.id.tv_old_key_share:
                addShareRecord();
                break;
            case R.id.tv_smart_carApply_carNumber:
            case R.id.tv_templateSmart_carNum_add:
            case R.id.tv_templateSmart_cardApplyProvince:
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    // The add button sits three levels below the LinearLayout whose children are
                    // counted. For example, at 2 children a row is added, and at 3 the limit toast
                    // is shown instead.
                    LinearLayout scrollLinear = ((LinearLayout) view.getParent().getParent().getParent());
                    int childCount = scrollLinear.getChildCount();
                    if (childCount < 3)
                        AddOrDelCarNumLayout(null, null);
                    else
                        ToastUtils.showShort("最多添加三个车牌信息");
                } else {
                    // The tapped field's grandparent is the row, and its tag selects both the map
                    // entry and the keyboard target. Type 2 edits the plate number and type 1
                    // edits the province.
                    LinearLayout linearLayout = (LinearLayout) view.getParent().getParent();
                    String tarTag = (String) linearLayout.getTag();
                    // 弹出软键盘
                    int keyBoardType = view.getId() == R.id.tv_smart_carApply_carNumber ? 2 : 1;
                    showKeyBord(tarTag, keyBoardType, getCarNum(tarTag));
                }
                break;
            default:
                break;
        }
    }

    private void startContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0x01);
    }

    String visiterPhone;

    /**
     * Validates the input, then asks the presenter for a share code. The trimmed phone is kept in
     * visiterPhone because shareSelect's SMS path reads it later.
     */
    private void addShareRecord() {
        visiterPhone = edtvBleSharePhone.getText().toString().trim();
        if (talkBackBean == null) {
            this.showErrorMsg("您没有对讲分享权限");
            return;
        }
        if (TextUtils.isEmpty(visiterPhone)) {
            this.showErrorMsg("请输入访客手机号");
            return;
        }
        // Only the length and the first character are checked. "13800000000" passes, while
        // "23800000000" or a 10-character entry is rejected. Other characters are not checked for
        // being digits.
        if (visiterPhone.length() == 11 && visiterPhone.substring(0, 1).equals("1")) {
            AddShareRecordRequest shareRequest = new AddShareRecordRequest();
            shareRequest.setHouseId(talkBackBean.getHouseId());
            shareRequest.setHouseName(talkBackBean.getHouseName());
            shareRequest.setWyCompanyId(talkBackBean.getWyCompanyId());
            shareRequest.setDeviceId(talkBackBean.getDeviceId());
            shareRequest.setYmDeviceId(talkBackBean.getYmDeviceId());
            mPresenter.queryQcode(shareRequest);
        } else {
            this.showErrorMsg("请输入正确的访客手机号");
        }
    }

    @Override
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        DoorShareDialog.Builder dialogBuilder = new DoorShareDialog.Builder(this);
        dialogBuilder.setmView(this);
        dialogBuilder.create().show();
    }

    @Override
    public void shareSelect(int position) {
        if (position == DoorShareDialog.WX) {
            ShareParams shareParams = new ShareParams();

            // The link is sent as a webpage share with an empty text body. Completion, error and
            // cancel come back to this activity as the PlatActionListener.
            shareParams.setShareType(Platform.SHARE_WEBPAGE);

            shareParams.setTitle("访客开门");
            shareParams.setText("");
            shareParams.setUrl(shareUrl);
            JShareInterface.share(Wechat.Name, shareParams, this);
        } else if (position == DoorShareDialog.SMS) {
            String smsMessage = "【示例社区】您被邀请拜访，可以使用二维码开门4次。浏览器打开 " + shareUrl + " 进行扫码开门";
            // The smsto URI pre-fills the recipient with the phone saved in addShareRecord, and
            // sms_body carries the message, so the user still has to send it from the SMS app.
            Uri smsToUri = Uri.parse("smsto:" + visiterPhone);
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", smsMessage);
            startActivity(intent);
        }
    }

    @Override
    public void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> listTalkBack) {

        // An empty or null list only shows the no-permission text and leaves talkBackBean as it
        // was.
        if (listTalkBack == null || listTalkBack.isEmpty()) {
            tvHomeName.setText("您没有对讲分享权限");
            return;
        }
        this.listTalkBack = listTalkBack;
        // The first entry becomes the default selection until the user picks another from the
        // popup.
        this.talkBackBean = listTalkBack.get(0);
        tvHomeName.setText(talkBackBean.getDeviceName());
    }

    @Override
    public void selectTalkBack(MyTalkBackZZWResponse.DataBean talkBackBean) {
        // Replaces the current entry with the one chosen in the selector, so later share requests
        // use its house and device ids.
        this.talkBackBean = talkBackBean;
        tvHomeName.setText(this.talkBackBean.getDeviceName());
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The screen is closed on success before the toast is shown.
        finish();
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
        // A few known codes get fixed messages. Any other code shows the code together with the
        // throwable's message.
        switch (errorCode) {
            case 40009:
                ToastUtils.showShort("没有安装客户端");
                break;
            case 41003:
                ToastUtils.showShort("图片大小超过限制");
                break;
            case 50001:
                ToastUtils.showShort("获取access token 错误");
                break;
            case 50004:
                ToastUtils.showShort("授权失败");
                break;
            case 50008:
                ToastUtils.showShort("发生未知的内部错误");
                break;
            default:
                ToastUtils.showShort("分享失败" + errorCode + "  " + throwable.getMessage());
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("取消分享");
    }


    @Override
    public void setShareResponser(boolean hasSucceed, MyKayShareInfoBean shareInfoBean, String msg) {
        // There are three outcomes. On success, the new record id and start time open the info
        // screen. On failure with an earlier share time, the existing record is opened instead.
        // Otherwise only the message is shown.
        if(hasSucceed) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("shareId", shareInfoBean.getRecordId());
            bundle.putSerializable("startTime", shareInfoBean.getStartTime());
            startActivity(MyKeysShareInfoActivity.class, bundle);
            finish();
        }else if(shareInfoBean!=null){
            if(!TextUtils.isEmpty(shareInfoBean.getShareTime())){
                this.showMsg("此手机号已经邀请过，快去分享吧！");
                Bundle bundle = new Bundle();
                bundle.putSerializable("shareInfo",shareInfoBean);
                startActivity(MyKeysShareInfoActivity.class, bundle);
                finish();
            }else {
                this.showMsg(msg);
            }
        }else {
            this.showMsg(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0x01 is the contact picker result. Code 2000, from the settings screen opened on
        // failure, has no case and is ignored.
        switch (requestCode) {
            case 0x01:
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();
                    @SuppressWarnings("deprecation")
                    Cursor cursor = managedQuery(contactData, null, null, null, null);
                    // The cursor is moved to the contact's row before getContactPhone reads its
                    // columns.
                    cursor.moveToFirst();
                    String phoneNum = null;
                    try {
                        phoneNum = getContactPhone(cursor);
                        edtvBleSharePhone.setText(phoneNum.replaceAll(" ", ""));
                    } catch (Exception e) {
                        // Any failure while reading the number opens this app's system settings
                        // page so permissions can be checked, and shows a hint.
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)), 2000);
                        this.showMsg("请检查是否提供权限");
                    }

                }
                break;
            // A result arriving with REQUEST_CODE opens the contact picker again.
            case REQUEST_CODE:
                startContacts();
                break;
        }
    }


    private String getContactPhone(Cursor cursor) {
        // Reads HAS_PHONE_NUMBER from the contact row. A value of 0 returns "" without querying
        // the phone table.
        int phoneColumn = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
        String phoneNum = "";

        int hasPhoneNumber = cursor.getInt(phoneColumn);
        if (hasPhoneNumber > 0) {
            // 获得联系人的ID号
            int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            String contactId = cursor.getString(idColumn);
            // 获得联系人电话的cursor
            Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phone.moveToFirst()) {

                // Each pass overwrites phoneNum, so with two numbers the second one is returned.
                for (; !phone.isAfterLast(); phone.moveToNext()) {
                    int index = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    phoneNum = phone.getString(index);
                }
                if (!phone.isClosed()) {
                    phone.close();
                }
            }
        }
        return phoneNum;
    }


    private void AddOrDelCarNumLayout(String ProvinceStr, String CarNumStr) {

        // Each new row gets its own province and number listeners on this activity, so its taps go
        // to onClick rather than to the ButterKnife handler.
        View carNumView = LayoutInflater.from(this).inflate(R.layout.template_smart_apply_carnum, null);
        TextView tvProvince = carNumView.findViewById(R.id.tv_templateSmart_cardApplyProvince);
        TextView tvCardNum = carNumView.findViewById(R.id.tv_smart_carApply_carNumber);
        tvProvince.setOnClickListener(this);
        tvProvince.setText(province);

        tvCardNum.setOnClickListener(this);

        TextView tvCarType = carNumView.findViewById(R.id.tv_templateSmart_carType);
        tvCarType.setVisibility(View.GONE);
        tvCarType.setText("副车");
        TextView tvCarAdd = carNumView.findViewById(R.id.tv_templateSmart_carNum_add);
        AppTools.setTextDrawable(this, 1, 0, AppTools.dp2px(this, 15), tvProvince, R.mipmap.white_down);
        // Added rows show "-" instead of "+". Their button removes the row instead of adding one.
        tvCarAdd.setText("-");

        if (!TextUtils.isEmpty(ProvinceStr))
            tvProvince.setText(ProvinceStr);

        if (!TextUtils.isEmpty(CarNumStr))
            tvCardNum.setText(CarNumStr);
        // The tag and the map key use the same hashCode string, keeping the lookup invariant used
        // by getCarNum and keyBoardResult.
        carNumView.setTag("" + carNumView.hashCode());

        tvCarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's grandparent is the row, so its tag finds the map entry to remove
                // from both the layout and carNumArray.
                LinearLayout linearLayout = (LinearLayout) view.getParent().getParent();
                String tag = (String) linearLayout.getTag();

                View row = carNumArray.get(tag);
                if (row != null) {
                    mLlSmartApplyCarNumAdd.removeView(row);
                    carNumArray.remove(tag);
                }
            }
        });
        carNumArray.put("" + carNumView.hashCode(), carNumView);
        mLlSmartApplyCarNumAdd.addView(carNumView);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startContacts();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        this.showMsg("请检查是否提供权限");
    }

    @Override
    public void keyBoardResult(String resultStr, int keyBoardType, String tarTag) {
        // A result for a tag that is missing from the map, for example a row that was already
        // removed, is dropped.
        if (carNumArray == null || carNumArray.size() == 0)
            return;
        View row = carNumArray.get(tarTag);
        if (row != null) {
            TextView tvProvince = row.findViewById(R.id.tv_templateSmart_cardApplyProvince);
            TextView tvCardNum = row.findViewById(R.id.tv_smart_carApply_carNumber);
            // Type 1 writes the province. Any other type writes the plate number, cut to 7
            // characters, so an 8-character entry like "A1234567" becomes "A123456".
            if (keyBoardType == 1)
                tvProvince.setText(resultStr);
            else {
                int maxLength = 7;
                if (resultStr.length() > maxLength)
                    resultStr = resultStr.substring(0, maxLength);
                tvCardNum.setText(resultStr);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the province and number fields of rows added by AddOrDelCarNumLayout, and
        // opens the keyboard on the tapped row.
        switch (v.getId()) {
            case R.id.tv_smart_carApply_carNumber:
            case R.id.tv_templateSmart_cardApplyProvince:
                if (v.getId() == R.id.tv_templateSmart_carNum_add) {
                    LinearLayout scrollLinear = ((LinearLayout) v.getParent().getParent().getParent());
                    int childCount = scrollLinear.getChildCount();
                    if (childCount < 3)
                        AddOrDelCarNumLayout(null, null);
                    else
                        ToastUtils.showShort("最多添加三个车牌信息");
                } else {
                    LinearLayout linearLayout = (LinearLayout) v.getParent().getParent();
                    String tarTag = (String) linearLayout.getTag();
                    // 弹出软键盘
                    int keyBoardType = v.getId() == R.id.tv_smart_carApply_carNumber ? 2 : 1;
                    showKeyBord(tarTag, keyBoardType, getCarNum(tarTag));
                }
                break;
        }
    }

    // ---------------------------------------------键盘部分  -------------------------------------------------------------------------------------------------

    private void showKeyBord(String tarTag, int keyBoardType, String carNum) {
        Log.e("qqqqqqq", "tarTag: " + tarTag + "   oldContent:  " + carNum);

        // On first use, the system soft input is hidden before the custom keyboard appears. After
        // dismissKeyBord clears the instance, the next call builds it again.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(keyBoardType, tarTag, carNum);
        } else {
            keyboardUtil.showKeyboard(keyBoardType, tarTag, carNum);
        }
    }


    @NonNull
    private String getCarNum(String tarTag) {
        // Returns "" when there are no rows or the tag is unknown, so showKeyBord always receives
        // a non-null current value.
        if (carNumArray == null || carNumArray.size() == 0)
            return "";
        View row = carNumArray.get(tarTag);
        if (row != null) {
            TextView tvCardNum = row.findViewById(R.id.tv_smart_carApply_carNumber);
            return tvCardNum.getText().toString();
        }
        return "";
    }


    private void dismissKeyBord() {
        // Hides the keyboard only if it is showing, and drops the instance so the next showKeyBord
        // starts from a new one.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            keyboardUtil = null;
        }
    }
}
