/*
 * Holds one reply with WeChat prepay fields: the partner id, prepay id, nonce, timestamp and
 * signature, all as text in a single data object.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

/**
 * WeChat prepay fields returned by the pay_order endpoints.
 */
public class WePayBean {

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
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * All five values are strings, timestamp included, and the signature is carried as given,
         * with no check here.
         */
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
