/*
 * Groups the two replies of the experience-order confirm page as two static nested classes; the
 * outer class holds no fields of its own. Tiyanorder carries the goods to confirm plus a list of
 * PLUS coupons, each with an id, two money strings and a start and expiry time. TiyanPostBean
 * carries the order number that the confirm call returns. Both follow the same code, msg and data
 * layout as the other reply beans.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import java.util.List;

/**
 * Holds the two replies of the experience-order confirm page.
 */
public class TiyanPostmsgBean {

    /**
     * Reply of orders/app_order_goods_detail.
     */
    public static class Tiyanorder {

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
            private GoodsDetailBean goods_detail;
            /**
             * Stays null unless the reply fills it; check it before listing coupons.
             */
            private List<CouponListPlusBean> couponList_plus;

            public GoodsDetailBean getGoods_detail() {
                return goods_detail;
            }

            public List<CouponListPlusBean> getCouponList_plus() {
                return couponList_plus;
            }

            public static class GoodsDetailBean {
                private String goods_name;
                private String goods_pic_url;
                private String shop_price;
                private String postage;
                private String store_name;
                /**
                 * An int whose values are not named in this file, so callers compare it
                 * themselves.
                 */
                private int type;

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

                public int getType() {
                    return type;
                }
            }

            public static class CouponListPlusBean {
                private int id;
                /**
                 * total and minus are text, so compare them only after parsing: as strings "100"
                 * sorts before "20", which is the reverse of their numeric order.
                 */
                private String total;
                private String minus;
                /**
                 * Both times are long, unlike the int times of the order beans, so they can hold
                 * values beyond 2147483647.
                 */
                private long start_time;
                private long expiry_date;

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
            }
        }
    }

    /**
     * Reply of orders/app_confirm_order.
     */
    public static class TiyanPostBean {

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
             * The order number produced by the confirm call, and the only value this reply
             * carries.
             */
            private String order_sn;

            public String getOrder_sn() {
                return order_sn;
            }
        }
    }
}
