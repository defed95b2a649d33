/*
 * Maps a reply of code, msg and one data object with content, an int favorite and a list of
 * replies, each carrying username, avatar, content and add_time.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * One question with its answers.
 */
public class WendaMsgBean {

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
        private String content;
        private int favorite;
        private List<ReplysBean> replys;

        public String getContent() {
            return content;
        }

        public int getFavorite() {
            return favorite;
        }

        /**
         * The only setter in the file, so favorite is the one value that can change after the
         * reply is mapped.
         */
        public void setFavorite(int favorite) {
            this.favorite = favorite;
        }

        public List<ReplysBean> getReplys() {
            return replys;
        }

        public static class ReplysBean {
            private String username;
            private String avatar;
            private String content;
            /**
             * An int, so values above Integer.MAX_VALUE (2147483647) cannot be held, unlike the
             * long add_time in QiandaoBean.
             */
            private int add_time;

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public int getAdd_time() {
                return add_time;
            }
        }
    }
}
