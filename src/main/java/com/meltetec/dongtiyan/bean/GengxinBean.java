/*
 * Models an update-check reply whose data gives versionCode, versionName, a title, a url and an
 * int is_update flag.
 */
package com.meltetec.dongtiyan.bean;

public class GengxinBean {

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
         * versionCode is a String, so comparing it with an int code needs parsing, as in
         * Integer.parseInt("12") > 11. Compared as text, "9" would sort after "12".
         */
        private String versionCode;
        private String versionName;
        private String title;
        private String url;
        /**
         * is_update reads 0 when it was never filled.
         */
        private int is_update;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public int getIs_update() {
            return is_update;
        }
    }
}
