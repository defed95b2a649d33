/*
 * Holds a reply of code, msg and a data object with two Strings and eight int fields. The getters
 * return the stored values unchanged, and nothing here sets them.
 */
package com.meltetec.dongtiyan.bean;

public class MyFragmentBean {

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
        private String avatar;
        private String user_nickname;
        /**
         * These int fields default to 0 when absent, so a missing value cannot be told apart from
         * a real 0.
         */
        private int sex;
        private int collect;
        private int interest_shop;
        private int coupon;
        private int refer_num;
        /**
         * bindWx, bindZfb and is_plus are ints, not booleans, so any test on them has to compare
         * the number itself.
         */
        private int bindWx;
        private int bindZfb;
        private int is_plus;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getSex() {
            return sex;
        }

        public int getCollect() {
            return collect;
        }

        public int getInterest_shop() {
            return interest_shop;
        }

        public int getCoupon() {
            return coupon;
        }

        public int getRefer_num() {
            return refer_num;
        }

        public int getBindWx() {
            return bindWx;
        }

        public int getBindZfb() {
            return bindZfb;
        }

        public int getIs_plus() {
            return is_plus;
        }
    }
}
