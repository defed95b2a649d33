/*
 * Holds a reply with a status code, a message and a list of saved addresses. Each address has a
 * contact name, a phone, privince, city and area parts, a street address and a numeric status.
 * Only getters exist, and any key missing from the reply leaves its field at 0 or null.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class AddressBean {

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
        private String username;
        private String phone;
        private String privince;
        private String city;
        private String area;
        private String address;
        private int status;

        public int getId() {
            return id;
        }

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

        public int getStatus() {
            return status;
        }
    }
}
