/*
 * Holds one goods card as values fixed at construction: two int ids and five strings, read through
 * getters with no setters.
 */
package com.meltetec.dongtiyan.bean;

/**
 * One goods card of the home tab lists (legou, pingou), built from the list beans.
 */
public class HomefragmentBean {

    private int goodid;
    private int shopid;
    private String goodimg;
    private String nowprices;
    private String yuanprices;
    private String name;
    private String zhuanmoney;

    /**
     * Five String parameters follow the two int ids in the order goodimg, nowprices, yuanprices,
     * name, zhuanmoney. Swapping two of them still compiles, so the argument order must match.
     */
    public HomefragmentBean(int goodid, int shopid, String goodimg, String nowprices, String yuanprices, String name, String zhuanmoney) {
        this.goodid = goodid;
        this.shopid = shopid;
        this.goodimg = goodimg;
        this.nowprices = nowprices;
        this.yuanprices = yuanprices;
        this.name = name;
        this.zhuanmoney = zhuanmoney;
    }

    public int getGoodid() {
        return goodid;
    }

    public int getShopid() {
        return shopid;
    }

    public String getGoodimg() {
        return goodimg;
    }

    public String getNowprices() {
        return nowprices;
    }

    public String getYuanprices() {
        return yuanprices;
    }

    public String getName() {
        return name;
    }

    public String getZhuanmoney() {
        return zhuanmoney;
    }
}
