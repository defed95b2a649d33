/*
 * Holds one reply for an experience report page, whose data object joins the reviewed goods with
 * the report itself. The report part carries a title, content, an image list, the author's name
 * and avatar, a time as text, two counts (look_num and great), the current user's click status and
 * a list of comments. Unlike most reply beans, the goods and report parts have setters, so counts
 * or status can be changed in place, while the image and comment rows are read-only.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import java.util.List;

/**
 * Experience report detail reply (reports/AppDetails).
 */
public class TiyanMsgBean {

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
        private GoodsBean goods;
        private ListBean list;

        public GoodsBean getGoods() {
            return goods;
        }

        public ListBean getList() {
            return list;
        }

        public static class GoodsBean {
            /**
             * goods_id is text here, while the other goods beans shown hold it as an int, so it
             * needs conversion wherever an int is wanted.
             */
            private String goods_id;
            private String goods_name;
            private String goods_pic_url;
            private String shop_price;
            private String market_price;

            public String getGoods_id() {
                return goods_id;
            }

            /**
             * Each of the five goods fields has a setter, so the goods part can be filled or
             * overwritten after parsing.
             */
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public void setGoods_pic_url(String goods_pic_url) {
                this.goods_pic_url = goods_pic_url;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }
        }

        public static class ListBean {
            private String title;
            private String content;
            private List<ImageBean> image;
            private String username;
            private String avatar;
            /**
             * add_time is text, unlike the int times in the order beans, so no number conversion
             * applies to it here.
             */
            private String add_time;
            private int look_num;
            /**
             * great and look_num are ints with setters, so either count can be raised on this
             * object in place.
             */
            private int great;
            private int user_click_status;
            private List<CommentBean> comment;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<ImageBean> getImage() {
                return image;
            }

            public void setImage(List<ImageBean> image) {
                this.image = image;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public int getLook_num() {
                return look_num;
            }

            public void setLook_num(int look_num) {
                this.look_num = look_num;
            }

            public int getGreat() {
                return great;
            }

            public void setGreat(int great) {
                this.great = great;
            }

            public int getUser_click_status() {
                return user_click_status;
            }

            /**
             * Together with setGreat, this lets the click state and the count be changed together
             * on the same object.
             */
            public void setUser_click_status(int user_click_status) {
                this.user_click_status = user_click_status;
            }

            /**
             * Has no setter, unlike image, so new comments can only be added to the list this
             * getter returns, and only when that list is not null.
             */
            public List<CommentBean> getComment() {
                return comment;
            }

            /**
             * One row of the image list, holding only its address string.
             */
            public static class ImageBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * One comment row; all four of its values are text and read-only.
             */
            public static class CommentBean {
                private String username;
                private String avatar;
                private String content;
                private String add_time;

                public String getUsername() {
                    return username;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getContent() {
                    return content;
                }

                public String getAdd_time() {
                    return add_time;
                }
            }
        }
    }
}
