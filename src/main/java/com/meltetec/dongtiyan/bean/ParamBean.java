package com.meltetec.dongtiyan.bean;

/**
 * One goods parameter (name and value) shown in the parameter popup.
 */
public class ParamBean {

    private int id;
    private int gid;
    private String param_name;
    private String param_value;

    public ParamBean(int id, int gid, String param_name, String param_value) {
        this.id = id;
        this.gid = gid;
        this.param_name = param_name;
        this.param_value = param_value;
    }

    public String getParam_name() {
        return param_name;
    }

    public String getParam_value() {
        return param_value;
    }
}
