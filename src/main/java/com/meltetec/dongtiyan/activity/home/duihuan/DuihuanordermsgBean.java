/*
 * Models an order detail reply: a code, a message and one order record. The record carries the
 * same order fields as DuihuanOrderlistBean's entries, except shop_price. It adds the consignee,
 * mobile, address, freight and five time values. There are no setters here, so unlike the list
 * record, the status cannot be updated in place.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

/**
 * Order detail reply (exchange, full-return and experience orders).
 */
public class DuihuanordermsgBean {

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
        private int id;
        private String order_sn;
        private int goods_id;
        private String goods_name;
        private String goods_pic_url;
        private String spec_name;
        private int num;
        /**
         * Money values (order_amount here and freight below) are strings and must be parsed before
         * any arithmetic.
         */
        private String order_amount;
        private int store_id;
        private String store_name;
        private int order_status;
        private String invoice_number;
        /**
         * Recipient name, phone and address, held as plain strings.
         */
        private String consignee;
        private String mobile;
        private String address;
        private String freight;
        /**
         * Each time is an int, which tops out at 2147483647. That is unlike the long create_time
         * in the red packet beans. Scaling a value up must happen in long arithmetic, e.g.
         * 1600000000 * 1000L; plain int multiplication overflows.
         */
        private int create_time;
        private int pay_time;
        private int invoice_time;
        private int confirm_time;
        private int close_time;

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

        public String getInvoice_number() {
            return invoice_number;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getFreight() {
            return freight;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getPay_time() {
            return pay_time;
        }

        public int getInvoice_time() {
            return invoice_time;
        }

        public int getConfirm_time() {
            return confirm_time;
        }

        public int getClose_time() {
            return close_time;
        }
    }
}
