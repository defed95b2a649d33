/*
 * Models a reply whose data holds a rotation list of image addresses and a goods list. Each good
 * carries goods and shop ids as ints, a name, a picture and an exchange_price. Every member is
 * read through getters only.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class DuihuanBean {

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
        private List<RotationBean> rotation;
        private List<GoodsListBean> goods_list;

        public List<RotationBean> getRotation() {
            return rotation;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Holds just one image string. It has the same shape as the rotation types in other beans
         * here, but it is a separate class.
         */
        public static class RotationBean {
            private String image;

            public String getImage() {
                return image;
            }
        }

        public static class GoodsListBean {
            // ints: passed raw as the "goodsid"/"shopid" extras that the detail screens read with getIntExtra
            private int goods_id;
            private int shop_id;
            private String goods_name;
            private String goods_pic_url;
            /**
             * exchange_price is a String, not a number, so it must be parsed before any
             * arithmetic.
             */
            private String exchange_price;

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

            public String getExchange_price() {
                return exchange_price;
            }
        }
    }
}
