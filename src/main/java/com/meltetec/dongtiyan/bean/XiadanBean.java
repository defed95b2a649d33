/*
 * Declares no fields itself; it only groups two static nested reply types, which are mapped
 * independently and each hold code, msg and a data object. PostOrder's data carries
 * master_order_sn, order_sn and order_amount, while Postorderlist's data has no order_sn.
 */
package com.meltetec.dongtiyan.bean;

/**
 * Holder of the two order-placing replies: one goods item (PostOrder) and the cart (Postorderlist).
 */
public class XiadanBean {

    public static class PostOrder {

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
            private String master_order_sn;
            private String order_sn;
            /**
             * A String, so it must be parsed before any arithmetic.
             */
            private String order_amount;

            public String getMaster_order_sn() {
                return master_order_sn;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOrder_amount() {
                return order_amount;
            }
        }
    }

    public static class Postorderlist {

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

        /**
         * Has the same simple name as PostOrder.DataBean but is a distinct type, so code using
         * both must qualify them as XiadanBean.PostOrder.DataBean and
         * XiadanBean.Postorderlist.DataBean.
         */
        public static class DataBean {
            private String master_order_sn;
            private String order_amount;

            public String getMaster_order_sn() {
                return master_order_sn;
            }

            public String getOrder_amount() {
                return order_amount;
            }
        }
    }
}
