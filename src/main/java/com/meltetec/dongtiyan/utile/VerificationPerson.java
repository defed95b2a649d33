/*
 * Looks up a bank name from the first digits of a card number in a fixed prefix table, with "其他银行"
 * when nothing matches.
 */
package com.meltetec.dongtiyan.utile;

/**
 * 由银行卡号的卡BIN (前6位) 得到银行名称
 */
public class VerificationPerson {
    /**
     * In each row, index 0 is the bank name and the remaining entries are its prefixes.
     */
    private static final String[][] BIN = {
            {"工商银行", "622202", "622208", "621226", "620200", "955880"},
            {"建设银行", "621700", "622700", "436742", "622280"},
            {"农业银行", "622848", "622845", "622841", "622846"},
            {"中国银行", "621661", "456351", "601382", "622760", "621785"},
            {"招商银行", "622588", "621483", "410062", "622580", "621286"},
            {"交通银行", "622260", "622262", "601428"},
            {"邮政储蓄银行", "621799", "622188", "621098", "622150"},
            {"兴业银行", "622909", "622908"},
    };
    private String cardNumber;

    public VerificationPerson(String cardNumber) {
        // Spaces are removed before matching, so "6222 02..." is compared as "622202...".
        // cardNumber must not be null.
        this.cardNumber = cardNumber.replace(" ", "");
    }

    public String getBankName() {
        // Rows and prefixes are checked in table order, and the first prefix that matches returns
        // that row's name.
        for (String[] bank : BIN) {
            for (int i = 1; i < bank.length; i++) {
                if (cardNumber.startsWith(bank[i])) {
                    return bank[0];
                }
            }
        }
        return "其他银行";
    }
}
