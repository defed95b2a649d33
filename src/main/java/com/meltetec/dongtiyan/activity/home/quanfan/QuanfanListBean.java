/*
 * Holds one reply for the full-return goods page: a list of rotation images and a list of goods.
 * Each goods row carries ids, a name, a picture address, a price as text, a sold count and two int
 * flags for new and postage. The image rows hold only an image string, and all members are read
 * through getters.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import java.util.List;

/**
 * Full-return goods list reply (back_goods app_index).
 */
public class QuanfanListBean {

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
         * Both lists stay null unless the reply fills them, so a page should check each one before
         * binding it.
         */
        private List<RotationBean> rotation;
        private List<GoodsListBean> goods_list;

        public List<RotationBean> getRotation() {
            return rotation;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class RotationBean {
            /**
             * The only value in a rotation row.
             */
            private String image;

            public String getImage() {
                return image;
            }
        }

        public static class GoodsListBean {
            private int goods_id;
            private int shop_id;
            private String goods_name;
            private String goods_pic_url;
            private String shop_price;
            private int sold_num;
            /**
             * is_new and is_postage are ints rather than booleans, so callers compare them to
             * explicit values.
             */
            private int is_new;
            private int is_postage;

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

            public int getSold_num() {
                return sold_num;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getIs_postage() {
                return is_postage;
            }
        }
    }
}
