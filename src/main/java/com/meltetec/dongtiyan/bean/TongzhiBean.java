/*
 * Maps a reply whose data is a list of title and content pairs. Only getters exist, so a missing
 * data key makes getData() return null rather than an empty list.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class TongzhiBean {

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
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
