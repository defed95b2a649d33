/*
 * Holds a reply of code, msg and a list of entries. Each entry has two int codes and one coupon
 * object with two amount Strings and two int times. Nothing here assigns any field.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * The user's PLUS coupons.
 */
public class PlusQuanBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * coupon_type and give_status are plain ints with 0 as their default, so an absent value
         * and a real 0 look the same.
         */
        private int coupon_type;
        private int give_status;
        private CouponBean coupon;

        public int getCoupon_type() {
            return coupon_type;
        }

        public int getGive_status() {
            return give_status;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public static class CouponBean {
            /**
             * total and minus are Strings, so they need parsing before any comparison or
             * subtraction.
             */
            private String total;
            private String minus;
            private int start_time;
            private int expiry_date;

            public String getTotal() {
                return total;
            }

            public String getMinus() {
                return minus;
            }

            public int getStart_time() {
                return start_time;
            }

            public int getExpiry_date() {
                return expiry_date;
            }
        }
    }
}
