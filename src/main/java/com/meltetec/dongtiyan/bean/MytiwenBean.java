/*
 * Stores seven values passed once to the constructor. There are no setters and nothing in the
 * class changes them afterwards, and only four of the seven fields have getters.
 */
package com.meltetec.dongtiyan.bean;

/**
 * One row of the "my Q&A" lists, built from the MywendaBean replies.
 */
public class MytiwenBean {

    private String goods_id;
    private String goods_type;
    private String id;
    private String content;
    private String imgs;
    /**
     * This is a long, the same width as the add_time of the reply types, so values copy in without
     * narrowing.
     */
    private long add_time;
    private String num;

    public MytiwenBean(String goods_id, String goods_type, String id, String content, String imgs, long add_time, String num) {
        this.goods_id = goods_id;
        this.goods_type = goods_type;
        this.id = id;
        this.content = content;
        this.imgs = imgs;
        this.add_time = add_time;
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getNum() {
        return num;
    }
}
