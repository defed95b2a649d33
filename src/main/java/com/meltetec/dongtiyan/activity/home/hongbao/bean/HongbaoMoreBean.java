/*
 * Models a red packet log page: a code, a message and a list of entries, each with change text and
 * a creation time.
 */
package com.meltetec.dongtiyan.activity.home.hongbao.bean;

import java.util.List;

/**
 * Red packet log page (plan_bouns_log_list).
 */
public class HongbaoMoreBean {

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
        private String changes;
        /**
         * A long, so values larger than 2147483647 still fit.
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
