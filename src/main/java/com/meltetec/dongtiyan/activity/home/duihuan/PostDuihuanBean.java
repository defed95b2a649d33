/*
 * Models the confirm-order reply: a code, a message and data holding one goods detail. That detail
 * has the name, picture URL, shop price, exchange price and store name, all as strings. Getters
 * only.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

/**
 * Reply of exchange_goods app_confirm_order (the goods shown on the confirm page).
 */
public class PostDuihuanBean {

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
        private GoodsDetailBean goods_detail;

        public GoodsDetailBean getGoods_detail() {
            return goods_detail;
        }

        /**
         * A smaller type than DuihuanShopBean's goods detail, so the two cannot be used in place
         * of each other.
         */
        public static class GoodsDetailBean {
            private String goods_name;
            private String goods_pic_url;
            /**
             * Both prices are strings and must be parsed before comparing or summing, e.g. "99.00"
             * and "200".
             */
            private String shop_price;
            private String exchange_price;
            private String store_name;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getExchange_price() {
                return exchange_price;
            }

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
