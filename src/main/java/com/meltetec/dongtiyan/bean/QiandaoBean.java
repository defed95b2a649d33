/*
 * Maps a reply of code, msg and a data object holding an int status and a list of log entries.
 * Fields have only getters, so values arrive by reflective filling, and a key missing from the
 * reply leaves its field at 0 or null.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * Sign-in record of a month: status 1 when signed today, logs the sign-in times.
 */
public class QiandaoBean {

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
        private int status;
        private List<LogsBean> logs;

        public int getStatus() {
            return status;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public static class LogsBean {
            /**
             * A long, so values beyond the int range fit without overflow.
             */
            private long add_time;

            public long getAdd_time() {
                return add_time;
            }
        }
    }
}
