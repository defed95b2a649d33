/*
 * Holds one reply listing PLUS goods: a code, a message and a data object that pairs the user's
 * PLUS flag and coupon count with the goods list. Each goods entry carries ids, a name, a picture
 * address and a price, and everything is read through getters only.
 */
package com.meltetec.dongtiyan.activity.home.plus.bean;

import java.util.List;

/**
 * PLUS goods list reply (upgrade_plus/AppPlusGoodsList).
 */
public class PLUSBean {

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
        /**
         * Kept as an int, not a boolean, so callers compare it with an explicit value.
         */
        private int is_plus;
        private int plus_coupon_num;
        /**
         * Stays null unless the reply fills it; check it before iterating.
         */
        private List<GoodsListBean> goods_list;

        public int getIs_plus() {
            return is_plus;
        }

        public int getPlus_coupon_num() {
            return plus_coupon_num;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private int goods_id;
            private int shop_id;
            private String goods_name;
            private String goods_pic_url;
            /**
             * The price is text, so any comparison or sum needs parsing first.
             */
            private String shop_price;

            public int getGoods_id() {
                return goods_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
