/*
 * Holds an order-list reply: code, msg and a list of orders. Each order carries store details,
 * amounts, a numeric order_status, a shipping number and its own list of goods lines. Money,
 * quantity and id values are kept as strings, so any arithmetic on them needs parsing first.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class AllOrderBean {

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
        private String order_id;
        private String master_order_sn;
        private String store_id;
        private String store_name;
        /**
         * goods_price and order_amount are separate values; nothing here derives one from the
         * other.
         */
        private String goods_price;
        private String order_amount;
        /**
         * setOrder_status is the only setter in this class, so this is the one value that can
         * change after parsing.
         */
        private int order_status;
        private String shipping_number;
        /**
         * Stays null if the reply has no order_goods key.
         */
        private List<OrderGoodsBean> order_goods;

        public String getOrder_id() {
            return order_id;
        }

        public String getMaster_order_sn() {
            return master_order_sn;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getShipping_number() {
            return shipping_number;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        /**
         * One goods line of an order; goods_num is a string, so a count such as "2" must be parsed
         * before it is multiplied by goods_price.
         */
        public static class OrderGoodsBean {
            private String goods_id;
            private String goods_name;
            private String goods_pic_url;
            private String goods_price;
            private String goods_num;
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

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }
        }
    }
}
