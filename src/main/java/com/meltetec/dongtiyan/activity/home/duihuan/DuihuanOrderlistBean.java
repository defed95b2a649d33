/*
 * Models an order list reply as a code, a message and a list of order records. Each record holds
 * the order number, goods, spec, quantity, prices, store and a numeric status. Every field has a
 * getter, and only the status has a setter, so the status is the one value a caller can change on
 * a record after it is built.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import java.util.List;

/**
 * Order list reply (exchange, full-return and experience orders).
 */
public class DuihuanOrderlistBean {

    private int code;
    private String msg;
    /**
     * Stays null until something assigns it; getData returns this same list, not a copy.
     */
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
        private int id;
        private String order_sn;
        private int goods_id;
        private String goods_name;
        private String goods_pic_url;
        private String spec_name;
        private int num;
        /**
         * Both money values are strings, so any sum or comparison must parse them first.
         */
        private String shop_price;
        private String order_amount;
        private int store_id;
        private String store_name;
        private int order_status;
        private String invoice_number;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_pic_url() {
            return goods_pic_url;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public int getNum() {
            return num;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getOrder_status() {
            return order_status;
        }

        /**
         * Changes the status on this record in place; any adapter or view holding the same object
         * sees the new value the next time it reads it.
         */
        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getInvoice_number() {
            return invoice_number;
        }
    }
}
