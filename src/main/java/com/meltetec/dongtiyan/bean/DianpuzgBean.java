/*
 * Models a reply whose data is directly a list of shops. Each shop has an id, name, avatar and a
 * list of goods pictures with prices, and getData returns that list itself.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class DianpuzgBean {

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
        // int: passed raw as the "shopid" extra that DianpuActivity reads with getIntExtra
        private int id;
        private String shop_name;
        private String shop_avatar;
        private List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_avatar() {
            return shop_avatar;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Has the same two fields as DianpuListBean's goods entry but is a distinct class, so one
         * cannot be assigned to the other without copying.
         */
        public static class GoodsBean {
            private String goods_pic_url;
            private String shop_price;

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
