/*
 * Holds a name and content that are fixed at construction, plus a selection flag, xuan, that stays
 * changeable.
 */
package com.meltetec.dongtiyan.bean;

public class Dianputype {

    private boolean xuan;
    private String name;
    private String content;

    public Dianputype(boolean xuan, String name, String content) {
        this.xuan = xuan;
        this.name = name;
        this.content = content;
    }

    public boolean isXuan() {
        return xuan;
    }

    /**
     * xuan is the only value that can change after construction, so a list of these can toggle
     * selection without rebuilding entries.
     */
    public void setXuan(boolean xuan) {
        this.xuan = xuan;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
