/*
 * Maps a reply whose data is a flat list of goods entries, each with int ids, a name, a picture, a
 * String price and an int is_plus. Only getters exist, so absent keys leave 0 or null.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class SecondfenleiBean {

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
        // ints: passed raw as the "goodsid"/"shopid" extras that LegoushopmsgActivity reads with getIntExtra
        private int goods_id;
        private int shop_id;
        private String goods_name;
        private String goods_pic_url;
        private String shop_price;
        /**
         * An int rather than a boolean, so readers compare it against a number; it is 0 when the
         * key is absent.
         */
        private int is_plus;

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

        public int getIs_plus() {
            return is_plus;
        }
    }
}
