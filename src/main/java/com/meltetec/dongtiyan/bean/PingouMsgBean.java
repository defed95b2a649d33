/*
 * Holds a reply of code, msg and a data object that gathers goods detail, spec, order list,
 * comments, QA entries, an is_collect int and shop information into one tree of nested static
 * types. A caller walks down through getters, for example getData().getGoods_detail().getParam().
 * Each step can return null when that part was never filled, since no code here assigns any field.
 * Some nested names, such as ParamBean, match top-level classes in the same package, so imports
 * must pick the intended one.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * Group-buy goods detail.
 */
public class PingouMsgBean {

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

    /**
     * Its seven parts are independent. Any of the six object or list fields may be null on its
     * own, and is_collect falls back to 0.
     */
    public static class DataBean {
        private GoodsDetailBean goods_detail;
        private SpecBean spec;
        private List<OrderListBean> order_list;
        private CommentBean comment;
        /**
         * The field name is upper-case QA, so a mapper that matches names exactly looks for the
         * key QA, not qa.
         */
        private List<QABean> QA;
        private int is_collect;
        private ShopInfomationBean shop_infomation;

        public GoodsDetailBean getGoods_detail() {
            return goods_detail;
        }

        public SpecBean getSpec() {
            return spec;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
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

        public ShopInfomationBean getShop_infomation() {
            return shop_infomation;
        }

        public static class GoodsDetailBean {
            private String goods_name;
            private String goods_pic_url;
            private List<GoodsBannerBean> goods_banner;
            /**
             * goods_detail_pic is a list of plain Strings, while goods_banner wraps each value in
             * a GoodsBannerBean holding url, so the two lists are read differently.
             */
            private List<String> goods_detail_pic;
            private String shop_price;
            private String direct_price;
            /**
             * goods_stock and sold_num are Strings, so comparing them against a wanted quantity
             * needs parsing first.
             */
            private String goods_stock;
            private String sold_num;
            private String goods_address;
            /**
             * is_postage is an int that defaults to 0, while postage is a String that defaults to
             * null, so a missing postage needs a null check before it is shown.
             */
            private int is_postage;
            private String postage;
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

            public String getDirect_price() {
                return direct_price;
            }

            public String getGoods_stock() {
                return goods_stock;
            }

            public String getSold_num() {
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
             * It has the same four fields as the top-level ParamBean but is a different type.
             * Moving data into that class means calling its constructor with these getter values
             * in the order id, gid, param_name, param_value.
             */
            public static class ParamBean {
                private int id;
                private int gid;
                private String param_name;
                private String param_value;

                public int getId() {
                    return id;
                }

                public int getGid() {
                    return gid;
                }

                public String getParam_name() {
                    return param_name;
                }

                public String getParam_value() {
                    return param_value;
                }
            }
        }

        public static class SpecBean {
            /**
             * title is a flat list of Strings and name is a list of String lists, and nothing here
             * checks that their sizes match.
             */
            private List<String> title;
            private List<List<String>> name;

            public List<String> getTitle() {
                return title;
            }

            public List<List<String>> getName() {
                return name;
            }
        }

        public static class OrderListBean {
            private String pindan_sn;
            private String username;
            private String userimg;
            /**
             * cha and pindan_already_people are Strings while surplus_time is an int, so only
             * surplus_time can be used in arithmetic without parsing.
             */
            private String cha;
            private String pindan_already_people;
            private int surplus_time;

            public String getPindan_sn() {
                return pindan_sn;
            }

            public String getUsername() {
                return username;
            }

            public String getUserimg() {
                return userimg;
            }

            public String getCha() {
                return cha;
            }

            public String getPindan_already_people() {
                return pindan_already_people;
            }

            public int getSurplus_time() {
                return surplus_time;
            }
        }

        public static class CommentBean {
            /**
             * The comment section wraps its list one level deeper than QA, so reading it needs
             * getComment() checked for null before getGoodsCommentModels() is called.
             */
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

        public static class QABean {
            private String content;
            private String nums;

            public String getContent() {
                return content;
            }

            public String getNums() {
                return nums;
            }
        }

        public static class ShopInfomationBean {
            private String shop_name;
            private String shop_avatar;
            private String num;
            /**
             * The three scores are doubles that are 0.0 when absent, unlike num, which is a String
             * that is null when absent.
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

            public String getNum() {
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
