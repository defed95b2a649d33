/*
 * Maps a reply whose data is a list of entries, each with an int id, content, an int nums and a
 * list of replies that carry only content. Getters only, so absent keys leave 0 or null.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class WendaBean {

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
        private String content;
        /**
         * Held separately from replys, so it is not derived from replys.size() here and the two
         * can differ.
         */
        private int nums;
        private List<ReplysBean> replys;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getNums() {
            return nums;
        }

        public List<ReplysBean> getReplys() {
            return replys;
        }

        public static class ReplysBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
