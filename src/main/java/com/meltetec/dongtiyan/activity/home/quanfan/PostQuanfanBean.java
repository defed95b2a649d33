/*
 * Holds one reply describing the goods on the full-return confirm page: a name, a picture address,
 * a price, a postage and a store name inside a single data object.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

/**
 * Reply of allback_orders app_order_goods_detail (the goods shown on the confirm page).
 */
public class PostQuanfanBean {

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
        private String goods_name;
        private String goods_pic_url;
        /**
         * The price and the postage are both text, so each must be parsed before they are added
         * into a payable total.
         */
        private String shop_price;
        private String postage;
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

        public String getPostage() {
            return postage;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}
