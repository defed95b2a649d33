/*
 * Models a login reply whose data gives an int user_id and a token string, both read-only.
 */
package com.meltetec.dongtiyan.bean;

public class LoginBean {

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
        /**
         * user_id is a primitive, so it reads 0 when never filled, whereas an unset token is null.
         */
        private int user_id;
        private String token;

        public int getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }
    }
}
