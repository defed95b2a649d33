/*
 * Holds a reply of code, msg and a data object with one account object and four rule sections. The
 * four rule sections have the same shape: a list of items, each holding a single content String.
 * Each section still uses its own nested item type, so a list from one section cannot be assigned
 * to a variable typed for another. No code here assigns any field, so each one stays at its Java
 * default until something outside fills it.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class MoneyPackageBean {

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
        private UserAccountBean userAccount;
        private RuleBalanceBean ruleBalance;
        /**
         * Any of these five references is null when absent, so each one needs its own check before
         * its getter chain is followed.
         */
        private RuleSureyBean ruleSurey;
        private RuleEuBean ruleEu;
        private RuleScoreBean ruleScore;

        public UserAccountBean getUserAccount() {
            return userAccount;
        }

        public RuleBalanceBean getRuleBalance() {
            return ruleBalance;
        }

        public RuleSureyBean getRuleSurey() {
            return ruleSurey;
        }

        public RuleEuBean getRuleEu() {
            return ruleEu;
        }

        public RuleScoreBean getRuleScore() {
            return ruleScore;
        }

        public static class UserAccountBean {
            /**
             * These four values are Strings, not numbers. Arithmetic or comparison needs them
             * parsed first, and a null or non-numeric value makes that parse fail.
             */
            private String balance;
            private String surety;
            private String e_u;
            private String score;
            /**
             * This is the only non-String field of the account object, and it defaults to 0 when
             * never filled.
             */
            private int bank;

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

            public int getBank() {
                return bank;
            }
        }

        public static class RuleBalanceBean {
            private List<ListsBean> lists;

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

        public static class RuleSureyBean {
            private List<ListsBeanX> lists;

            public List<ListsBeanX> getLists() {
                return lists;
            }

            /**
             * It has the same single content field as ListsBean but is a separate type, so code
             * that handles both must treat them separately or copy out the content Strings.
             */
            public static class ListsBeanX {
                private String content;

                public String getContent() {
                    return content;
                }
            }
        }

        public static class RuleEuBean {
            private List<ListsBeanXX> lists;

            public List<ListsBeanXX> getLists() {
                return lists;
            }

            public static class ListsBeanXX {
                private String content;

                public String getContent() {
                    return content;
                }
            }
        }

        public static class RuleScoreBean {
            private List<ListsBeanXXX> lists;

            public List<ListsBeanXXX> getLists() {
                return lists;
            }

            public static class ListsBeanXXX {
                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
