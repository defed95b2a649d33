/*
 * Models a reply whose data holds a shop_id and a list of categories, each with an int id and a
 * name.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class LeimuBean {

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
        /**
         * shop_id is a String at this level while the category ids are ints, so using it where an
         * int is wanted requires Integer.parseInt.
         */
        private String shop_id;

        public String getShop_id() {
            return shop_id;
        }

        public List<CatesBean> getCates() {
            return cates;
        }

        public static class CatesBean {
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
