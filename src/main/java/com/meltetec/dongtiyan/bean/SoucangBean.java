/*
 * Maps a reply whose data is a list of entries, each holding goods_id, a String collect_num and a
 * nested goods object with the shop id, name, picture and price. Only getters exist, so missing
 * keys leave fields at 0 or null.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * The user's favourite goods of one kind.
 */
public class SoucangBean {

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
        // ints: passed raw as the "goodsid"/"shopid" extras that the detail screens read with getIntExtra
        private int goods_id;
        private String collect_num;
        /**
         * shop_id lives inside this nested object, not beside goods_id, so reading it needs
         * getGoods() to be non-null first.
         */
        private GoodsBean goods;

        public int getGoods_id() {
            return goods_id;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private int shop_id;
            private String goods_name;
            private String goods_pic_url;
            private String shop_price;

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
