/*
 * Carries one store's slice of a checkout: its id and name, the goods subtotal as a double,
 * postage, a chosen coupon's amount and id, a text field, the store's goods and its usable
 * coupons. Every field has a plain getter and setter with no checks, so the caller builds and
 * changes the bean step by step.
 */
package com.meltetec.dongtiyan.activity.wode.order.bean;

import com.meltetec.dongtiyan.bean.UseQuanBean;

import java.util.List;

/**
 * One store's part of the cart checkout page, built by QuerenOrderActivity.
 */
public class TijiaoOrderBean {

    private int id;
    private String shop_name;
    /**
     * Only the subtotal is numeric. Postage and the coupon amount are strings, so summing a
     * store's total means parsing them, and a null one fails to parse.
     */
    private double store_goods_price;
    private String store_postage;
    private String quanmoney;
    private String quanid;
    private String content;
    /**
     * Both lists stay null until they are set. Their getters return the stored list itself, so
     * adding to a returned list changes this bean.
     */
    private List<GoodsBean> goodslist;
    private List<UseQuanBean> couponList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public double getStore_goods_price() {
        return store_goods_price;
    }

    public void setStore_goods_price(double store_goods_price) {
        this.store_goods_price = store_goods_price;
    }

    public String getStore_postage() {
        return store_postage;
    }

    public void setStore_postage(String store_postage) {
        this.store_postage = store_postage;
    }

    public String getQuanmoney() {
        return quanmoney;
    }

    public void setQuanmoney(String quanmoney) {
        this.quanmoney = quanmoney;
    }

    public String getQuanid() {
        return quanid;
    }

    public void setQuanid(String quanid) {
        this.quanid = quanid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<GoodsBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodsBean> goodslist) {
        this.goodslist = goodslist;
    }

    public List<UseQuanBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<UseQuanBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * One line of goods as shown on the page. The count is an int and the price a string, and imgs
     * is kept as a single string.
     */
    public static class GoodsBean {
        private String goods_name;
        private int goods_num;
        private String imgs;
        private String goods_price;
        private String spename;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getSpename() {
            return spename;
        }

        public void setSpename(String spename) {
            this.spename = spename;
        }
    }
}
