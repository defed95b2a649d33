/*
 * Holds a reply of code, msg and a list of entries. Each entry wraps one coupon object with a shop
 * id, two amount Strings and two int times. Nothing here assigns any field.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * The user's shop coupons.
 */
public class NotuseQuanbean {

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
         * This is null when an entry has no coupon, so getCoupon() needs a check before its
         * getters are used.
         */
        private CouponBean coupon;

        public CouponBean getCoupon() {
            return coupon;
        }

        public static class CouponBean {
            // int: passed raw as the "shopid" extra that DianpuActivity reads with getIntExtra
            private int shop_id;
            private String total;
            private String minus;
            /**
             * start_time and expiry_date are ints, so any scaling, such as multiplying by 1000,
             * must be done as long to avoid int overflow.
             */
            private int start_time;
            private int expiry_date;

            public int getShop_id() {
                return shop_id;
            }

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
