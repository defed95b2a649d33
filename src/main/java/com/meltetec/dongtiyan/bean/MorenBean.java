/*
 * Holds a reply of code, msg and a data object of six Strings. No code assigns the fields, so each
 * stays null or 0 unless something outside fills it.
 */
package com.meltetec.dongtiyan.bean;

/**
 * The user's default address.
 */
public class MorenBean {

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
     * This is null when the reply carries no data, so check getData() before reading any of the
     * six Strings.
     */
    public static class DataBean {
        private String username;
        private String phone;
        private String privince;
        private String city;
        private String area;
        private String address;

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrivince() {
            return privince;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
