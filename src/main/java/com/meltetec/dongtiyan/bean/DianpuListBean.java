/*
 * Models a reply whose data holds two parallel lists: categories (CatesBean) and shops
 * (ListsBean). Each shop carries its own list of goods pictures with prices. Categories are the
 * only mutable part, since every CatesBean field has a setter while shops and goods are read-only.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class DianpuListBean {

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
        private List<CatesBean> cates;
        private List<ListsBean> lists;

        public List<CatesBean> getCates() {
            return cates;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * Unlike the other types here, this one is fully mutable: id, name and biao can all be
         * reassigned after loading. Because getCates returns the stored list itself, these edits
         * show through the bean.
         */
        public static class CatesBean {
            private int id;
            private String name;
            private int biao;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getBiao() {
                return biao;
            }

            public void setBiao(int biao) {
                this.biao = biao;
            }
        }

        /**
         * num is a String, so counting with it needs parsing. interest_status is a primitive int
         * and reads 0 when it was never filled.
         */
        public static class ListsBean {
            private int id;
            private String shop_name;
            private String shop_avatar;
            private String num;
            private int interest_status;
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

            public String getNum() {
                return num;
            }

            public int getInterest_status() {
                return interest_status;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            /**
             * Each good has only a picture address and a price string, with no goods id, so this
             * data alone does not identify which good an entry is.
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
}
