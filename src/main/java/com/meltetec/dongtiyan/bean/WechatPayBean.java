/*
 * Maps a reply of code, msg and a data object of five Strings for a WeChat Pay request. Getters
 * only, so absent keys come back null.
 */
package com.meltetec.dongtiyan.bean;

/**
 * WeChat Pay request fields for a cart order.
 */
public class WechatPayBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mch_id;
        private String prepay_id;
        private String nonceStr;
        /**
         * Kept as a String rather than a number, so it passes on exactly as received, with no
         * parsing or rounding.
         */
        private String timeStamp;
        private String paySign;

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
