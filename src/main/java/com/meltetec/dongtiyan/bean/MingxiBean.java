/*
 * Holds a reply of code, msg and a data object that carries four String values and a list of log
 * entries. No code here assigns a field, so each field keeps its Java default (0, 0.0 or null)
 * unless something outside fills it. Every getter returns the stored value or reference unchanged.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class MingxiBean {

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
        private String balance;
        private String surety;
        private String e_u;
        private String score;
        /**
         * This is null, not empty, when it was never filled, so iterating over it without a null
         * check throws NullPointerException.
         */
        private List<LoggBean> logs;

        public String getBalance() {
            return balance;
        }

        public String getSurety() {
            return surety;
        }

        public String getE_u() {
            return e_u;
        }

        public String getScore() {
            return score;
        }

        public List<LoggBean> getLogs() {
            return logs;
        }

        public static class LoggBean {
            private int create_time;
            private String description;
            /**
             * The per-entry changes, e_u and score are doubles, but the DataBean fields with
             * similar names are Strings, so any sum across them needs the Strings parsed first.
             */
            private double changes;
            private String desc;
            private double e_u;
            private String action;
            private double score;

            public int getCreate_time() {
                return create_time;
            }

            public String getDescription() {
                return description;
            }

            public double getChanges() {
                return changes;
            }

            public String getDesc() {
                return desc;
            }

            public double getE_u() {
                return e_u;
            }

            public String getAction() {
                return action;
            }

            public double getScore() {
                return score;
            }
        }
    }
}
