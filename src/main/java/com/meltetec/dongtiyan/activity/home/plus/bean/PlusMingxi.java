/*
 * Holds one reply with the PLUS earnings total and a list of log entries, each holding a change
 * amount as text and an int creation time.
 */
package com.meltetec.dongtiyan.activity.home.plus.bean;

import java.util.List;

/**
 * PLUS earnings and their log (user/AppUserPlusLog).
 */
public class PlusMingxi {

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
        private String money;
        private List<LogsBean> logs;

        public String getMoney() {
            return money;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public static class LogsBean {
            /**
             * changes is text, so a running total has to parse each entry; create_time reads 0
             * when the reply leaves it out.
             */
            private String changes;
            private int create_time;

            public String getChanges() {
                return changes;
            }

            public int getCreate_time() {
                return create_time;
            }
        }
    }
}
