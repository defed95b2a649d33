/*
 * Maps a reply whose data is a two-level list: each DataBean carries an int id, a name and its own
 * children list, and each child adds an imageurl. Only getters exist, so a list the reply omits
 * stays null rather than empty, and readers must check both levels before iterating.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class RightFenleiBean {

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
        private String name;
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private int id;
            private String name;
            private String imageurl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImageurl() {
                return imageurl;
            }
        }
    }
}
