/*
 * Carries one page of call records, each giving a device name, a call time and an answer state,
 * together with paging values. pageIndex and pageCount tell where this page stands among the rest.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * One page of a home's call records; parms says which page it is of how many.
 */
public class CallRecordsResponse extends BaseResult {
    private List<DataBean> data;
    private ParmsBean parms;

    public List<DataBean> getData() {
        return data;
    }

    public ParmsBean getParms() {
        return parms;
    }

    public static class DataBean {
        private String deviceName;
        private String callTime;
        private String answerState;

        public String getDeviceName() {
            return deviceName;
        }

        public String getCallTime() {
            return callTime;
        }

        public String getAnswerState() {
            return answerState;
        }
    }

    public static class ParmsBean {
        /**
         * Both are plain ints, so they are 0 if never set; for example, pageIndex 5 with pageCount
         * 5 is the last page when counting starts at 1.
         */
        private int pageIndex;
        private int pageCount;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
