/*
 * Builds every endpoint URL once, during class initialisation, by joining SERVER, a service prefix
 * and a path. All fields are static finals derived from SERVER, so the dd.server property must be
 * set before UrlStore is first used; setting it later has no effect. The nested classes group
 * endpoints by service prefix, and Smart splits them further by module.
 */
package com.dd2007.app.dongheyuanzi.okhttp3;

/**
 * Every URL the models use, built on one server address. The address is the setting
 * "dd.server" (a system property); its default is the server stand-in on this machine.
 */
public class UrlStore {
    public static final String SERVER = System.getProperty("dd.server", "http://127.0.0.1:18090/");

    public static class Cos {
        /**
         * BASE is SERVER followed by "cos/", so fileUpload resolves to SERVER + "cos/fileUpload".
         */
        private static final String BASE = SERVER + "cos/";
        public static final String fileUpload = BASE + "fileUpload";
        public static final String applyOrderRefund = BASE + "applyOrderRefund";
        public static final String calculateRefundMoney = BASE + "calculateRefundMoney";
        public static final String appQueryRefundReason = BASE + "appQueryRefundReason";
        public static final String queryRefundGoodsByOrderNo = BASE + "queryRefundGoodsByOrderNo";
        public static final String queryRefundData = BASE + "queryRefundData";
        public static final String cancelRequest = BASE + "cancelRequest";
        public static final String queryOrderData = BASE + "queryOrderData";
        public static final String cancelOrder = BASE + "cancelOrder";
        public static final String confirmServiceOrder = BASE + "confirmServiceOrder";
        public static final String findItem = BASE + "findItem";
        /**
         * Ends in the query key, so callers append the id directly; for item 42 the URL ends in
         * "findSpecInfoByItemId?itemId=42".
         */
        public static final String findSpecInfoByItemId = BASE + "findSpecInfoByItemId?itemId=";
        public static final String addToCart = BASE + "addToCart";
        public static final String queryShopInfo = BASE + "queryShopInfo";
        public static final String itemDetail = BASE + "itemDetail";
        public static final String volidItems = BASE + "volidItems";
        public static final String getSelectDiscount = BASE + "getSelectDiscount";
        public static final String getGetDiscount = BASE + "getGetDiscount";
        public static final String getVieBuyingRemind = BASE + "getVieBuyingRemind";
    }

    public static class UserCenter {
        /**
         * Same pattern as Cos; for example, queryUserRelation resolves to SERVER +
         * "userCenter/queryUserRelation".
         */
        private static final String BASE = SERVER + "userCenter/";
        public static final String queryUserRelation = BASE + "queryUserRelation";
        public static final String getReveivingAddress = BASE + "getReveivingAddress";
    }

    public static class Market {
        private static final String BASE = SERVER + "market/";
        public static final String getTbkTkl = BASE + "getTbkTkl";
    }

    public static class Adbasicset {
        /**
         * The path names are used exactly as they appear, because each must match what the server
         * exposes.
         */
        private static final String BASE = SERVER + "adbasicset/";
        public static final String queryAdList = BASE + "queryAdList";
        public static final String addPalyAndConsumptionByApp = BASE + "addPalyAndConsumptionByApp";
    }

    public static class Smart {
        /**
         * The module classes below read this outer BASE, so every smart endpoint has the form
         * SERVER + "smart/" + module + "/" + action, for example "smart/talkBack/open".
         */
        private static final String BASE = SERVER + "smart/";

        public static class TalkBack {
            public static final String queryIntercomInfo = BASE + "talkBack/queryIntercomInfo";
            public static final String open = BASE + "talkBack/open";
            public static final String queryCallRecord = BASE + "talkBack/queryCallRecord";
            public static final String connect = BASE + "talkBack/connect";
        }

        public static class DoorNew2 {
            /**
             * Unlike the other groups, this module's paths keep their module segment inside each
             * constant rather than in a module-level prefix.
             */
            public static final String addShareRecord = BASE + "doorNew2/addShareRecord";
            public static final String queryQcode = BASE + "doorNew2/queryQcode";
            public static final String superOpenGuard = BASE + "doorNew2/superOpenGuard";
            public static final String clearTask = BASE + "doorNew2/clearTask";
        }

        public static class Car {
            public static final String getQrcodeData = BASE + "car/getQrcodeData";
            public static final String getCarLTFee = BASE + "car/getCarLTFee";
            public static final String queryCarCardOptions = BASE + "car/queryCarCardOptions";
            public static final String applyCarCard = BASE + "car/applyCarCard";
        }
    }
}
