/*
 * Groups three independent reply types as static nested classes; the outer class has no fields of
 * its own and serves only as a namespace. Each reply repeats code, msg and a data list, but each
 * list element type is separate, so code that handles all three must deal with each type on its
 * own. Only MyGuanzhu maps a JSON key to a field with a different name, through Gson's
 * SerializedName, because that key is a Java keyword.
 */
package com.meltetec.dongtiyan.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holder of the three "my Q&A" replies: questions asked (Tiwen), answers given (Huida), follows (MyGuanzhu).
 */
public class MywendaBean {

    /**
     * Its data elements carry a num String that the Huida elements lack; apart from that, both
     * element types have the same six fields.
     */
    public static class Tiwen {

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
             * This is a long, so the value passes to MytiwenBean's long add_time without a cast.
             */
            private long add_time;
            private String goods_id;
            private String goods_type;
            private String image;
            private String num;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public long getAdd_time() {
                return add_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getImage() {
                return image;
            }

            public String getNum() {
                return num;
            }
        }
    }

    public static class Huida {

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

        /**
         * It has the same fields as Tiwen.DataBean minus num, yet it is a distinct type, so a
         * Tiwen element cannot be passed where this one is expected.
         */
        public static class DataBean {
            private int id;
            private String content;
            private long add_time;
            private String goods_id;
            private String goods_type;
            private String image;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public long getAdd_time() {
                return add_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getImage() {
                return image;
            }
        }
    }

    public static class MyGuanzhu {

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

        /**
         * Unlike the other two replies, the content, time and goods id here sit one level down in
         * NewBean, so reading them needs getNewX() checked for null first.
         */
        public static class DataBean {
            private int id;
            private String goods_type;
            private String image;
            /**
             * new is a reserved word in Java and cannot name a field, so this annotation tells
             * Gson to fill newX from the JSON key new.
             */
            @SerializedName("new")
            private NewBean newX;

            public int getId() {
                return id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getImage() {
                return image;
            }

            public NewBean getNewX() {
                return newX;
            }

            public static class NewBean {
                private String content;
                private long add_time;
                private String goods_id;

                public String getContent() {
                    return content;
                }

                public long getAdd_time() {
                    return add_time;
                }

                public String getGoods_id() {
                    return goods_id;
                }
            }
        }
    }
}
