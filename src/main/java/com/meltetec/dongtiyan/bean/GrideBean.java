package com.meltetec.dongtiyan.bean;

/**
 * One cell of an add-picture grid: type 0 picture, 1 video thumbnail; url is the local path.
 */
public class GrideBean {

    private int type;
    private String url;

    public GrideBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
