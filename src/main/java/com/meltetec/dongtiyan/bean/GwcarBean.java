/*
 * Models a list of stores, each with its own goods list, and adds changeable state at both levels:
 * a store's ischeck flag, plus each good's selected flag and goods_num. The ids, names and prices
 * stay read-only. Both flags are primitive booleans, so they start false until set.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class GwcarBean {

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
        /**
         * store_id is a String, while several other beans carry shop ids as ints. Moving one
         * across needs conversion, for example Integer.parseInt("5") or String.valueOf(5).
         */
        private String store_id;
        private String store_name;
        private boolean ischeck;
        private List<GoodsListBean> goods_list;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            /**
             * id is an int and goods_id is a String. They are separate fields, and neither is
             * derived from the other.
             */
            private int id;
            private String goods_id;
            private String goods_name;
            private String goods_pic_url;
            private String goods_price;
            private int goods_num;
            private String spec_key;
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            /**
             * goods_price is a String and goods_num an int, so a line total needs parsing; for
             * example, "12.50" with goods_num 3 gives 37.5.
             */
            public String getGoods_price() {
                return goods_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            /**
             * getGoods_list returns the stored list itself, so setting goods_num or selected on an
             * entry taken from it updates this bean directly.
             */
            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public String getSpec_key() {
                return spec_key;
            }

            public boolean getSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
