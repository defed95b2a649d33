/*
 * Models a reply that holds two lists under data. The first is packets, each known only by an int
 * id. The second is log entries with the same change and time fields as HongbaoMoreBean's entries.
 * The two log entry types are separate classes, so code that shows both must copy between them.
 */
package com.meltetec.dongtiyan.activity.home.hongbao.bean;

import java.util.List;

/**
 * Today's red packets and the packet log (today_plan_bouns).
 */
public class RedPackageBean {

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
        private List<ListBean> list;
        private List<LogBean> log;

        public List<ListBean> getList() {
            return list;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public static class ListBean {
            /**
             * The only field on a packet entry.
             */
            private int id;

            public int getId() {
                return id;
            }
        }

        public static class LogBean {
            private String changes;
            /**
             * A long, like HongbaoMoreBean's create_time.
             */
            private long create_time;

            public String getChanges() {
                return changes;
            }

            public long getCreate_time() {
                return create_time;
            }
        }
    }
}
