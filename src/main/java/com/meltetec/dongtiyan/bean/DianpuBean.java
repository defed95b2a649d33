/*
 * Groups two separate reply shapes as static nested classes, and the outer type holds no state of
 * its own. DianpuList wraps a code, a message and a data object whose only content is one shop
 * record. TitleBean wraps the same code and message around a list of id and name pairs. Fields are
 * private and read through getters, and the shop record's interest_status is the only one that can
 * be changed afterwards.
 */
package com.meltetec.dongtiyan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holder of the two shop replies: the shop record (DianpuList) and its tabs (TitleBean).
 */
public class DianpuBean {

    /**
     * The shop record sits two levels down, at getData().getShopModel(). Either step yields null
     * when that part was never filled, so a chained call must check each step.
     */
    public static class DianpuList {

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
            private ShopModelBean shopModel;

            public ShopModelBean getShopModel() {
                return shopModel;
            }

            /**
             * This is the only Serializable type in the file, and all its fields are ints and
             * Strings. It can therefore be serialized by itself, while the DianpuList and DataBean
             * that hold it cannot.
             */
            public static class ShopModelBean implements Serializable {
                private int id;
                private String shop_name;
                private String shop_avatar;
                private String infomation;
                private int interest_status;
                /**
                 * The three scores are Strings, so arithmetic needs parsing first; for example,
                 * "4.8" becomes 4.8 through Double.parseDouble.
                 */
                private String score;
                private String mail_score;
                private String serve_score;
                private String province;
                private String area;
                private int create_time;
                private String store_type;

                public int getId() {
                    return id;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public String getShop_avatar() {
                    return shop_avatar;
                }

                public String getInfomation() {
                    return infomation;
                }

                public int getInterest_status() {
                    return interest_status;
                }

                /**
                 * interest_status is the only field with a setter, so code holding this instance
                 * can change it in place, and later getInterest_status calls return the new value.
                 */
                public void setInterest_status(int interest_status) {
                    this.interest_status = interest_status;
                }

                public String getScore() {
                    return score;
                }

                public String getMail_score() {
                    return mail_score;
                }

                public String getServe_score() {
                    return serve_score;
                }

                public String getProvince() {
                    return province;
                }

                public String getArea() {
                    return area;
                }

                public int getCreate_time() {
                    return create_time;
                }

                public String getStore_type() {
                    return store_type;
                }
            }
        }
    }

    /**
     * The data in this reply is a list, not an object. Its nested DataBean is a different class
     * from DianpuList.DataBean despite the shared simple name, so code using both must qualify
     * them.
     */
    public static class TitleBean {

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
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
