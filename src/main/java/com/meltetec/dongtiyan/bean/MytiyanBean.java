/*
 * Holds a reply of code, msg and a list of entries. Each entry carries ids, a title, an image
 * list, user fields, look_num and great Strings, and a status int. Nothing here assigns the
 * fields, so each stays at its Java default until something outside fills it.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * A list of experience reports.
 */
public class MytiyanBean {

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
        private String goods_id;
        private String order_sn;
        private String title;
        /**
         * This list may be null when absent, so reading its first element needs both a null check
         * and a size check.
         */
        private List<String> image;
        private String avatar;
        private String user_name;
        private String user_nickname;
        /**
         * look_num and great are Strings, so counting up or comparing them needs parsing first.
         */
        private String look_num;
        private String great;
        private int status;

        public int getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getImage() {
            return image;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getLook_num() {
            return look_num;
        }

        public String getGreat() {
            return great;
        }

        public int getStatus() {
            return status;
        }
    }
}
