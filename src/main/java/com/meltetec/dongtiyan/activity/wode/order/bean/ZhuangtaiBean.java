package com.meltetec.dongtiyan.activity.wode.order.bean;

/**
 * Plain status reply: code and msg (data only read by the red packet claim).
 */
public class ZhuangtaiBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
