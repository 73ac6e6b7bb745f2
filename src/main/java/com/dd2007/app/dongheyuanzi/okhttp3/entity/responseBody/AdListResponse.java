/*
 * Lists ad slots, each with its position and the ads placed in it; each ad gives a placement
 * record id, a title and an image address. A reader goes slot by slot, then ad by ad.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * The ads of an ad slot.
 */
public class AdListResponse extends BaseResult {
    /**
     * Null until set, so a response without the list leaves it null and callers check before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String position;
        private List<AdsenseItemBean> adsenseItem;

        public String getPosition() {
            return position;
        }

        public List<AdsenseItemBean> getAdsenseItem() {
            return adsenseItem;
        }

        /** One ad; putOfRecordId names its placement when a view or tap is recorded. */
        public static class AdsenseItemBean {
            private String putOfRecordId;
            private String title;
            private String imgUrl;

            public String getPutOfRecordId() {
                return putOfRecordId;
            }

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
