/*
 * Models a reply whose data is a title followed by a list of entries, each holding one content
 * string. Reading it in full means taking the title, then each entry's content in list order.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class GuizheBean {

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
        private String title;
        private List<ListsBean> lists;

        public String getTitle() {
            return title;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
