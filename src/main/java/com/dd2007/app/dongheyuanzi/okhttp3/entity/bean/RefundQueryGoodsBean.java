package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * The goods of an order that can be refunded. cb_Select is the row's check box, kept on the
 * device only.
 */
public class RefundQueryGoodsBean extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends CosOrderInfoBean.ItemsBean {
        private boolean cb_Select;

        public boolean isCb_Select() {
            return cb_Select;
        }

        public void setCb_Select(boolean cb_Select) {
            this.cb_Select = cb_Select;
        }
    }
}
