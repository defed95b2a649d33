/*
 * Holds one cancel reason: the cause text and a biao flag that PopquxiaoAdapter draws as unchecked
 * when 0 and checked otherwise.
 */
package com.meltetec.dongtiyan.activity.wode.order.bean;

/**
 * 订单取消原因
 */

public class OrderQuxiao {

    private String cause;
    private int biao;

    public OrderQuxiao(String cause, int biao) {
        this.cause = cause;
        this.biao = biao;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public int getBiao() {
        return biao;
    }

    public void setBiao(int biao) {
        this.biao = biao;
    }
}
