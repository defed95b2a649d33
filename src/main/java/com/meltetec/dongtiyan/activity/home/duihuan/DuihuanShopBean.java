/*
 * Models the goods detail reply that KamishopmsgActivity renders. The reply holds a code, a
 * message and one data object. That object nests the goods detail, spec choices, comments,
 * question entries, a collect flag, a commission value and shop information.
 * KamishopmsgActivity.getduiMsg reads only the goods detail part: banner URLs, name, exchange
 * price, sold count, stock, address, postage flag and amount, and detail picture URLs. Every type
 * here has getters and no setters.
 */
package com.meltetec.dongtiyan.activity.home.duihuan;

import java.util.List;

/**
 * Goods detail reply for exchange and full-return goods.
 */
public class DuihuanShopBean {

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
        private GoodsDetaiBean goods_detail;
        private SpecBean spec;
        private CommentBean comment;
        /**
         * The field and its getter are spelled QA in capitals, unlike the snake_case names around
         * it.
         */
        private List<QABean> QA;
        private int is_collect;
        /**
         * Separate from the commission_max inside goods_detail; reading one does not give the
         * other.
         */
        private double commission_max;
        private ShopInfomationBean shop_infomation;

        public GoodsDetaiBean getGoods_detail() {
            return goods_detail;
        }

        public SpecBean getSpec() {
            return spec;
        }

        public CommentBean getComment() {
            return comment;
        }

        public List<QABean> getQA() {
            return QA;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public double getCommission_max() {
            return commission_max;
        }

        public ShopInfomationBean getShop_infomation() {
            return shop_infomation;
        }

        /**
         * Holds the per-goods values that KamishopmsgActivity.getduiMsg reads. getduiMsg calls
         * methods on this object without a null check, so the reply must include goods_detail.
         */
        public static class GoodsDetaiBean {
            private String goods_name;
            private String goods_pic_url;
            /**
             * Banner entries are objects that wrap a url. Detail pictures are plain URL strings.
             */
            private List<GoodsBannerBean> goods_banner;
            /**
             * KamishopmsgActivity.setXqimg calls size() on this list directly, so the list must be
             * non-null; an empty list just leaves the picture area empty.
             */
            private List<String> goods_detail_pic;
            /**
             * All three prices are strings; the detail screen shows only exchange_price, with 积分
             * appended, e.g. "200" becomes "200积分".
             */
            private String shop_price;
            private String market_price;
            private String exchange_price;
            private int goods_stock;
            private int sold_num;
            private String goods_address;
            /**
             * KamishopmsgActivity treats 0 as "show postage". Any other value shows 免运费, and
             * postage is then ignored.
             */
            private int is_postage;
            /**
             * Shown with a ￥ prefix and no formatting, e.g. "8.00" becomes "￥8.00".
             */
            private String postage;
            private String store_name;
            private double commission_max;
            private List<ParamBean> param;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public List<GoodsBannerBean> getGoods_banner() {
                return goods_banner;
            }

            public List<String> getGoods_detail_pic() {
                return goods_detail_pic;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getExchange_price() {
                return exchange_price;
            }

            public int getGoods_stock() {
                return goods_stock;
            }

            public int getSold_num() {
                return sold_num;
            }

            public String getGoods_address() {
                return goods_address;
            }

            public int getIs_postage() {
                return is_postage;
            }

            public String getPostage() {
                return postage;
            }

            public String getStore_name() {
                return store_name;
            }

            public double getCommission_max() {
                return commission_max;
            }

            public List<ParamBean> getParam() {
                return param;
            }

            public static class GoodsBannerBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * Declares no fields, so param entries carry no values here; LegouShopmsgBean's
             * ParamBean holds the id, name and value fields.
             */
            public static class ParamBean {
            }
        }

        /**
         * Spec titles form a flat list, and spec names form a list of lists, so each inner list
         * groups several names.
         */
        public static class SpecBean {
            private List<String> title;
            private List<List<String>> name;

            public List<String> getTitle() {
                return title;
            }

            public List<List<String>> getName() {
                return name;
            }
        }

        /**
         * Wraps the comment list in an object, so callers go through getGoodsCommentModels to
         * reach each user name, avatar and text.
         */
        public static class CommentBean {
            private List<GoodsCommentModelsBean> goodsCommentModels;

            public List<GoodsCommentModelsBean> getGoodsCommentModels() {
                return goodsCommentModels;
            }

            public static class GoodsCommentModelsBean {
                private String user_name;
                private String avatar;
                private String content;

                public String getUser_name() {
                    return user_name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getContent() {
                    return content;
                }
            }
        }

        /**
         * One question entry: its text and an int count.
         */
        public static class QABean {
            private String content;
            private int nums;

            public String getContent() {
                return content;
            }

            public int getNums() {
                return nums;
            }
        }

        /**
         * Shop card data: name, avatar URL, an int count and three scores.
         */
        public static class ShopInfomationBean {
            private String shop_name;
            private String shop_avatar;
            private int num;
            /**
             * Scores are doubles, so showing them with a fixed number of decimals needs explicit
             * formatting.
             */
            private double score;
            private double mail_score;
            private double serve_score;

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_avatar() {
                return shop_avatar;
            }

            public int getNum() {
                return num;
            }

            public double getScore() {
                return score;
            }

            public double getMail_score() {
                return mail_score;
            }

            public double getServe_score() {
                return serve_score;
            }
        }
    }
}
