/*
 * Holds a reply's numeric code, message text and one data object; the nested data type declares no
 * fields, so the object carries no values.
 */
package com.meltetec.dongtiyan.activity.home.bean;

/**
 * Reply of api/home_page/index/index as NewHomeFragmentPresenter reads it.
 */
public class NewHomeBean {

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
    }
}
