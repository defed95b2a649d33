/*
 * Holds one reply with the user's PLUS standing: two level fields, a count, an earnings amount, a
 * list of coupons and a log. Each coupon has a type, a minus amount and a count, and each log
 * entry pairs a user name with a money change. The data object nests one row type per list, and
 * all values are read through getters.
 */
package com.meltetec.dongtiyan.activity.home.plus.bean;

import java.util.List;

/**
 * User's PLUS level, coupons and referral earnings (user/AppUserPlusCoupon).
 */
public class PlusHongbaoBean {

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
        private int level;
        private int take_level;
        private int plus_num;
        /**
         * This amount and the change in each log row are text, so they must be parsed before
         * summing.
         */
        private String money;
        private List<CouponBean> coupon;
        private List<UserLogBean> user_log;

        public int getLevel() {
            return level;
        }

        public int getTake_level() {
            return take_level;
        }

        public int getPlus_num() {
            return plus_num;
        }

        public String getMoney() {
            return money;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public List<UserLogBean> getUser_log() {
            return user_log;
        }

        public static class CouponBean {
            /**
             * minus is text like the other money fields, while coupon_type and num are plain ints.
             */
            private int coupon_type;
            private String minus;
            private int num;

            public int getCoupon_type() {
                return coupon_type;
            }

            public String getMinus() {
                return minus;
            }

            public int getNum() {
                return num;
            }
        }

        public static class UserLogBean {
            private String username;
            private String change_money;

            public String getUsername() {
                return username;
            }

            public String getChange_money() {
                return change_money;
            }
        }
    }
}
