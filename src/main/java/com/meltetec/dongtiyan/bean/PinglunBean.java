/*
 * Holds a reply of code, msg and a data object that wraps a list of comment entries, each with
 * user, content, time, score, count and image fields. No code here assigns them, so each keeps its
 * Java default (0, 0.0f or null) until something outside fills it.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class PinglunBean {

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
        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class CommentBean {
            private int id;
            private String user_name;
            private String avatar;
            private String content;
            private int add_time;
            private String goods_attr;
            /**
             * goods_score is a float, so it can hold fractional values such as 4.5, unlike the int
             * fields beside it.
             */
            private float goods_score;
            private String great;
            /**
             * great and reply_num are Strings. Incrementing either one needs parsing first, and a
             * null value makes that parse fail.
             */
            private String reply_num;
            private int user_click_status;
            /**
             * This may be null as well as empty, so check both before indexing into it.
             */
            private List<String> images;

            public int getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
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

            public String getGoods_attr() {
                return goods_attr;
            }

            public float getGoods_score() {
                return goods_score;
            }

            public String getGreat() {
                return great;
            }

            public String getReply_num() {
                return reply_num;
            }

            public int getUser_click_status() {
                return user_click_status;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
