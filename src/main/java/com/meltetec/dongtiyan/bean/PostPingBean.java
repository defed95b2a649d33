/*
 * Holds the editable state of one review form entry. The constructor fixes the goods fields and
 * the image lists, and afterwards only content and pingfen can change, through their setters.
 * ImgBean and ImgBeans have the same shape, an int type plus a String img, but they are separate
 * classes, so a list of one cannot be passed where the other is expected. The outer class and both
 * nested types implement Serializable, so the whole object can go through Java serialization,
 * provided the List implementations passed in are serializable too.
 */
package com.meltetec.dongtiyan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The review being written for one goods item of an order. imglist holds the local paths shown in
 * the grid, imglists the uploaded keys that are sent.
 */
public class PostPingBean implements Serializable {

    private String goodsid;
    private String imgs;
    private String goodname;
    private String specname;
    private String content;
    private List<ImgBean> imglist;
    private List<String> imgurls;
    private List<ImgBeans> imglists;
    /**
     * A plain float written through setPingfen; no range is checked, so any float value is kept as
     * given.
     */
    private float pingfen;
    private String video;

    /**
     * Keeps each list reference as passed, with no copy, so later changes to the caller's list
     * show up through getImglist and getImglists. video is not a parameter, and no shown code
     * assigns it.
     */
    public PostPingBean(String goodsid, String imgs, String goodname, String specname, String content, List<ImgBean> imglist, List<String> imgurls, List<ImgBeans> imglists, float pingfen) {
        this.goodsid = goodsid;
        this.imgs = imgs;
        this.goodname = goodname;
        this.specname = specname;
        this.content = content;
        this.imglist = imglist;
        this.imgurls = imgurls;
        this.imglists = imglists;
        this.pingfen = pingfen;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getImgs() {
        return imgs;
    }

    public String getGoodname() {
        return goodname;
    }

    public String getSpecname() {
        return specname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImgBean> getImglist() {
        return imglist;
    }

    public List<ImgBeans> getImglists() {
        return imglists;
    }

    public float getPingfen() {
        return pingfen;
    }

    public void setPingfen(float pingfen) {
        this.pingfen = pingfen;
    }

    /**
     * Returns null for any object built by the constructor above.
     */
    public String getVideo() {
        return video;
    }

    public static class ImgBean implements Serializable {
        private int type;
        private String img;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    public static class ImgBeans implements Serializable {
        private int type;
        private String img;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
