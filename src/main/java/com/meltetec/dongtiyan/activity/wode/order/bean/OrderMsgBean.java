/*
 * Holds an order detail reply: a status code and message around one order. The order carries its
 * store, delivery contact and address, amounts, timestamps, shipping number and the list of
 * ordered goods. Only getters exist, so the values come from whatever fills the fields when the
 * reply is read. Nothing in this class validates or converts them.
 */
package com.meltetec.dongtiyan.activity.wode.order.bean;

import java.util.List;

/**
 * Legou order detail reply (legou_orders/app_order_detail).
 */
public class OrderMsgBean {

    /**
     * Fields that are never filled keep Java defaults, 0 for the ints and null for strings, data
     * and lists, so callers should check getData before reading the order.
     */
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
        private String order_sn;
        private String master_order_sn;
        private int order_status;
        private int store_id;
        private String store_name;
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * The total, order, shipping, coupon and coin amounts are strings. Arithmetic needs them
         * parsed first, and a null or non-numeric value makes that parse fail.
         */
        private String total_amount;
        private String order_amount;
        private String shipping_price;
        private String coupon_price;
        private String coin;
        /**
         * The five times are plain ints with no unit conversion here. Each is whatever the reply
         * sent, or 0 if it was never filled.
         */
        private int add_time;
        private int pay_time;
        private int shipping_time;
        private int confirm_time;
        private int close_time;
        private String shipping_number;
        /**
         * Returned as the stored list, not a copy. It is null if it was never filled, so loop over
         * it only after a null check.
         */
        private List<OrderGoodsBean> order_goods;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMaster_order_sn() {
            return master_order_sn;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoin() {
            return coin;
        }

        public int getAdd_time() {
            return add_time;
        }

        public int getPay_time() {
            return pay_time;
        }

        public int getShipping_time() {
            return shipping_time;
        }

        public int getConfirm_time() {
            return confirm_time;
        }

        public int getClose_time() {
            return close_time;
        }

        public String getShipping_number() {
            return shipping_number;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public static class OrderGoodsBean {
            private String goods_id;
            private String goods_name;
            private String goods_pic_url;
            /**
             * goods_num is an int while goods_price is a string, so a line total needs the price
             * parsed first.
             */
            private int goods_num;
            private String goods_price;
            private String spec_key_name;

            public String getGoods_id() {
                return goods_id;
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
    }
}
