/*
 * Holds a reply of code, msg and a data object of one goods summary, two coupon lists and an eu
 * String. The two coupon lists use separate element types: the first carries store_name, and the
 * second carries a status int in its place. Code that offers coupons from both lists must
 * therefore read each type on its own. Nothing here assigns any field, so each stays null or 0
 * until something outside fills it.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * Order confirmation data of one goods item: the goods, the usable coupons and the EU balance.
 */
public class PostOrderBean {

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
        private GoodsInfoBean goods_info;
        private List<CouponListBean> couponList;
        /**
         * Each list is null rather than empty when absent, so both need checks before iterating.
         */
        private List<CouponListPlusBean> couponList_plus;
        /**
         * eu is a String, so using it in arithmetic needs parsing first, and it is null when
         * absent.
         */
        private String eu;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public List<CouponListPlusBean> getCouponList_plus() {
            return couponList_plus;
        }

        public String getEu() {
            return eu;
        }

        public static class GoodsInfoBean {
            private String goods_name;
            private String goods_pic_url;
            /**
             * goods_num and the two prices are Strings, so a product such as price times count
             * needs both parsed first; for example, "12.50" and "3" give 37.5.
             */
            private String goods_num;
            private String shop_price;
            private String market_price;
            /**
             * is_postage is an int that is 0 when absent, and the postage String beside it is null
             * when absent.
             */
            private int is_postage;
            private String postage;
            private String store_name;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public int getIs_postage() {
                return is_postage;
            }

            public String getPostage() {
                return postage;
            }

            public String getStore_name() {
                return store_name;
            }
        }

        public static class CouponListBean {
            private int id;
            private String store_name;
            private String total;
            private String minus;
            /**
             * These times are longs, unlike the int times in NotuseQuanbean and PlusQuanBean, so
             * they need no widening before being scaled, for example by 1000.
             */
            private long start_time;
            private long expiry_date;

            public int getId() {
                return id;
            }

            public String getStore_name() {
                return store_name;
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

        public static class CouponListPlusBean {
            private int id;
            private String total;
            private String minus;
            private long start_time;
            private long expiry_date;
            /**
             * status exists only on CouponListPlusBean; entries in the first coupon list carry no
             * such field.
             */
            private int status;

            public int getId() {
                return id;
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

            public int getStatus() {
                return status;
            }
        }
    }
}
