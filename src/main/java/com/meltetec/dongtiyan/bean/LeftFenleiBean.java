/*
 * Models a reply whose data is a list of categories, each with id, name, cate_name and biao. Only
 * biao has a setter.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class LeftFenleiBean {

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
        private String cate_name;
        private int biao;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCate_name() {
            return cate_name;
        }

        public int getBiao() {
            return biao;
        }

        /**
         * getData returns the stored list itself, so a biao change on an entry taken from it is
         * visible to every later reader of this bean.
         */
        public void setBiao(int biao) {
            this.biao = biao;
        }
    }
}
