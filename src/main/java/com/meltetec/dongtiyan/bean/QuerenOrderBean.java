/*
 * Maps the confirmation reply as code, msg and one data object, and every nested class exposes
 * getters only. Unset keys leave ints at 0, doubles at 0.0 and references at null. Stores and cart
 * items arrive as two flat lists with no nesting, so grouping items under their store is left to
 * the reader, for example by matching CartListBean.store_id against StoreListBean.id. Money values
 * mix double and String types, so totals cannot be summed until the String ones are parsed.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * Order confirmation data of the selected cart items, grouped by store.
 */
public class QuerenOrderBean {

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
        private List<StoreListBean> storeList;
        private List<CartListBean> cartList;
        private List<CouponListBean> couponList;
        /**
         * Declared List<?>, so no element type is fixed here; readers only get Object elements and
         * must check their type before a cast.
         */
        private List<?> couponList_plus;
        private int eu;
        /**
         * A String, unlike total_fee, so it must be parsed before arithmetic, for example with
         * Double.parseDouble, which throws NumberFormatException on non-numeric text.
         */
        private String store_postage_total;
        private TotalPriceBean total_price;

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public List<CartListBean> getCartList() {
            return cartList;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public List<?> getCouponList_plus() {
            return couponList_plus;
        }

        public int getEu() {
            return eu;
        }

        public String getStore_postage_total() {
            return store_postage_total;
        }

        public TotalPriceBean getTotal_price() {
            return total_price;
        }

        public static class TotalPriceBean {
            private double total_fee;

            public double getTotal_fee() {
                return total_fee;
            }
        }

        public static class StoreListBean {
            private int id;
            private String shop_name;
            private double store_goods_price;
            private String store_postage;

            public int getId() {
                return id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public double getStore_goods_price() {
                return store_goods_price;
            }

            public String getStore_postage() {
                return store_postage;
            }
        }

        public static class CartListBean {
            private int store_id;
            private String goods_name;
            private String goods_pic_url;
            /**
             * An int count while goods_price is a String, so multiplying price by quantity needs
             * goods_price parsed first: "12.50" and 3 give 37.5.
             */
            private int goods_num;
            private String goods_price;
            private String spec_key_name;

            public int getStore_id() {
                return store_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }
        }

        /**
         * Carries the same total, minus, start_time and expiry_date fields that UseQuanBean's
         * constructor takes, so a UseQuanBean can be built from these getters plus a store name.
         */
        public static class CouponListBean {
            private int coupon_id;
            private int shop_id;
            private String total;
            private String minus;
            private long start_time;
            private long expiry_date;

            public int getCoupon_id() {
                return coupon_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getTotal() {
                return total;
            }

            public String getMinus() {
                return minus;
            }

            public long getStart_time() {
                return start_time;
            }

            public long getExpiry_date() {
                return expiry_date;
            }
        }
    }
}
