/*
 * Maps a reply with a String status, msg and one result object. The result holds the tracking
 * number, deliverystatus, expName, logo and a list of time and status entries. Getters only, so
 * absent keys come back null.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * Parcel tracking reply: status "0" is success, result holds the parcel's trace.
 */
public class WuliumsgBean {

    /**
     * A String, not an int, so checks must use equals("0"); comparing with == tests identity and
     * can fail for equal text.
     */
    private String status;
    private String msg;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String number;
        private String deliverystatus;
        private String expName;
        private String logo;
        private List<ListBean> list;

        public String getNumber() {
            return number;
        }

        public String getDeliverystatus() {
            return deliverystatus;
        }

        public String getExpName() {
            return expName;
        }

        public String getLogo() {
            return logo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String time;
            /**
             * A String separate from the outer status, belonging to one trace entry.
             */
            private String status;

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
