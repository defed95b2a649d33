/*
 * Maps a reply of code, msg and one data object holding a list of accounts, each with bank_name
 * and account. Getters only, so absent keys come back null.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

public class YhangkaBean {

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
        private List<BankListsBean> bankLists;

        public List<BankListsBean> getBankLists() {
            return bankLists;
        }

        /**
         * Distinct from TixianBean's BankListsBean, which also has account_type; the two are not
         * interchangeable.
         */
        public static class BankListsBean {
            private String bank_name;
            private String account;

            public String getBank_name() {
                return bank_name;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
