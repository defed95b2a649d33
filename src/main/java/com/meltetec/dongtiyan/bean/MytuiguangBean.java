/*
 * Holds a reply of code, msg and a data object that wraps a list of user entries, each with two
 * Strings and two int fields. Nothing here assigns any field.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class MytuiguangBean {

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
        private List<UsersBean> users;

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class UsersBean {
            private String user_login;
            private String user_nickname;
            /**
             * This is stored as an int. Scaling it, for example by 1000, must be done in long
             * arithmetic, because the int product overflows once the value exceeds 2147483.
             */
            private int create_time;
            private int real_status;

            public String getUser_login() {
                return user_login;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getCreate_time() {
                return create_time;
            }

            public int getReal_status() {
                return real_status;
            }
        }
    }
}
