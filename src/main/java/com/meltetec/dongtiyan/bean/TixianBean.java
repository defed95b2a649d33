/*
 * Maps a reply of code, msg and one data object holding a String balance, a double procedure and a
 * list of accounts. Getters only, so absent keys leave 0, 0.0 or null.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * Withdraw screen data: balance, fee rate and the user's withdraw accounts.
 */
public class TixianBean {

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
        /**
         * A String while procedure is a double, so any calculation mixing them needs balance
         * parsed first, which throws NumberFormatException on non-numeric text.
         */
        private String balance;
        private double procedure;
        private List<BankListsBean> bankLists;

        public String getBalance() {
            return balance;
        }

        public double getProcedure() {
            return procedure;
        }

        public List<BankListsBean> getBankLists() {
            return bankLists;
        }

        public static class BankListsBean {
            private String account;
            private String bank_name;
            private int account_type;

            public String getAccount() {
                return account;
            }

            public String getBank_name() {
                return bank_name;
            }

            public int getAccount_type() {
                return account_type;
            }
        }
    }
}
