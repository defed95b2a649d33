/*
 * Holds the data for a comment post: goods type, order and shop ids, serve and fast-mail scores,
 * the is_niming flag, and one GoodsCommentBean per commented goods item. Nothing here validates or
 * converts values. Until a setter runs, object fields are null, is_niming is 0 and starDesc is 0f.
 * The scores are Strings while each item's starDesc is a float.
 */
package com.meltetec.dongtiyan.activity.home.quanfan;

import java.util.List;

public class PostQuanfanPinglunBean {

    private String goods_type;
    private String order_id;
    private String shop_id;
    private String serve_score;
    private String fast_mail_score;
    /**
     * Stored as an int rather than a boolean; it stays 0 until setIs_niming is called.
     */
    private int is_niming;
    /**
     * Null until set. The getter returns this same list, not a copy, so a caller's edits change
     * the bean's contents.
     */
    private List<GoodsCommentBean> goods_comment;

    public String getFast_mail_score() {
        return fast_mail_score;
    }

    public void setFast_mail_score(String fast_mail_score) {
        this.fast_mail_score = fast_mail_score;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getIs_niming() {
        return is_niming;
    }

    public void setIs_niming(int is_niming) {
        this.is_niming = is_niming;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getServe_score() {
        return serve_score;
    }

    public void setServe_score(String serve_score) {
        this.serve_score = serve_score;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public List<GoodsCommentBean> getGoods_comment() {
        return goods_comment;
    }

    public void setGoods_comment(List<GoodsCommentBean> goods_comment) {
        this.goods_comment = goods_comment;
    }

    /**
     * Holds one entry per commented goods item: goods_id and spec_key_name pick out the item, and
     * the rest carry the rating, text and media.
     */
    public static class GoodsCommentBean {

        private String goods_id;
        private String spec_key_name;
        /**
         * A float, so fractional ratings such as 4.5 can be stored; it defaults to 0f.
         */
        private float starDesc;
        private String textArea;
        /**
         * A single string, unlike the images, which are a list; it is null when no video has been
         * set.
         */
        private String video;
        /**
         * Null until setImageGather is called. Like goods_comment, the list is stored and returned
         * by reference.
         */
        private List<String> imageGather;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public float getStarDesc() {
            return starDesc;
        }

        public void setStarDesc(float starDesc) {
            this.starDesc = starDesc;
        }

        public String getTextArea() {
            return textArea;
        }

        public void setTextArea(String textArea) {
            this.textArea = textArea;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public void setSpec_key_name(String spec_key_name) {
            this.spec_key_name = spec_key_name;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<String> getImageGather() {
            return imageGather;
        }

        public void setImageGather(List<String> imageGather) {
            this.imageGather = imageGather;
        }
    }
}
