/*
 * Models the home reply, whose data bundles ten lists: rotation, navigation and eight recommend
 * sections, each entry type holding its own fields. Id types differ between sections. goods_id is
 * a String in the yajin, zheko, seckill and experience entries but an int in the allback and plus
 * entries. shop_id is an int everywhere except seckill, where it is a String. Any list that was
 * never filled is null, so each getter's result needs a check before iteration.
 */
package com.meltetec.dongtiyan.bean;

import java.util.List;

/**
 * Home page reply. Ids that the screens put raw into "goodsid"/"shopid" extras are ints where the
 * started screen reads them with getIntExtra.
 */
public class HomeBean {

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
     * The ten lists are independent, and none is derived from another, so one section can be null
     * or empty while the rest are filled.
     */
    public static class DataBean {
        private List<RotationBean> rotation;
        private List<NavigationBean> navigation;
        private List<YajinRecommendBean> yajin_recommend;
        private List<ZhekoRecommendBean> zheko_recommend;
        private List<AllbackRecommendBean> allback_recommend;
        private List<SeckillRecommendBean> seckill_recommend;
        private List<PlusRecommendGoodsListBean> plus_recommend_goods_list;
        private List<ExperienceRecommendBean> experience_recommend;
        private List<LegouRecommendBean> legou_recommend;
        private List<GroupRecommendBean> group_recommend;

        public List<RotationBean> getRotation() {
            return rotation;
        }

        public List<NavigationBean> getNavigation() {
            return navigation;
        }

        public List<YajinRecommendBean> getYajin_recommend() {
            return yajin_recommend;
        }

        public List<ZhekoRecommendBean> getZheko_recommend() {
            return zheko_recommend;
        }

        public List<AllbackRecommendBean> getAllback_recommend() {
            return allback_recommend;
        }

        public List<SeckillRecommendBean> getSeckill_recommend() {
            return seckill_recommend;
        }

        public List<PlusRecommendGoodsListBean> getPlus_recommend_goods_list() {
            return plus_recommend_goods_list;
        }

        public List<ExperienceRecommendBean> getExperience_recommend() {
            return experience_recommend;
        }

        public List<LegouRecommendBean> getLegou_recommend() {
            return legou_recommend;
        }

        public List<GroupRecommendBean> getGroup_recommend() {
            return group_recommend;
        }

        /**
         * Every field besides the image is a primitive int, so a value that was never filled reads
         * as 0 rather than null. Branching on list_type or is_list sees 0 in that case.
         */
        public static class RotationBean {
            private String image;
            private int list_type;
            private int is_list;
            private int app_details_id;
            private int shop_id;

            public String getImage() {
                return image;
            }

            public int getList_type() {
                return list_type;
            }

            public int getIs_list() {
                return is_list;
            }

            public int getApp_details_id() {
                return app_details_id;
            }

            public int getShop_id() {
                return shop_id;
            }
        }

        /**
         * A navigation entry holds an int id, a label and an image, all read-only.
         */
        public static class NavigationBean {
            private int id;
            private String name;
            private String image;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * Here goods_id is a String and shop_id an int. An int-based use needs Integer.parseInt on
         * goods_id, turning "305" into 305, and that call throws NumberFormatException on text
         * that is not a number.
         */
        public static class YajinRecommendBean {
            private String goods_id;
            private int shop_id;
            private String goods_name;
            private String goods_pic_url;

            public String getGoods_id() {
                return goods_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }
        }

        /**
         * Has the same fields and types as YajinRecommendBean but is a separate class, so code
         * shared by both sections must handle both types.
         */
        public static class ZhekoRecommendBean {
            private String goods_id;
            private int shop_id;
            private String goods_name;
            private String goods_pic_url;

            public String getGoods_id() {
                return goods_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }
        }

        /**
         * Both ids are ints here, unlike the String goods_id of the yajin, zheko and experience
         * entries; shop_price stays a String.
         */
        public static class AllbackRecommendBean {
            private int goods_id;
            private int shop_id;
            private String goods_pic_url;
            private String shop_price;

            public int getGoods_id() {
                return goods_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public String getShop_price() {
                return shop_price;
            }
        }

        /**
         * Every id in this entry is a String, shop_id included, unlike every other recommend type
         * here. surplus_time and is_new are ints that read 0 when never filled.
         */
        public static class SeckillRecommendBean {
            private String goods_id;
            private String shop_id;
            private String goods_name;
            private String goods_pic_url;
            private String shop_price;
            private int is_new;
            private int surplus_time;

            public String getGoods_id() {
                return goods_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public String getShop_price() {
                return shop_price;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getSurplus_time() {
                return surplus_time;
            }
        }

        /**
         * Has the same shape as AllbackRecommendBean, with both ids as ints, but is a separate
         * class.
         */
        public static class PlusRecommendGoodsListBean {
            private int goods_id;
            private int shop_id;
            private String goods_pic_url;
            private String shop_price;

            public int getGoods_id() {
                return goods_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }

            public String getShop_price() {
                return shop_price;
            }
        }

        /**
         * Carries only ids and a picture, with goods_id a String and shop_id an int, and no name
         * or price.
         */
        public static class ExperienceRecommendBean {
            private String goods_id;
            private int shop_id;
            private String goods_pic_url;

            public String getGoods_id() {
                return goods_id;
            }

            public int getShop_id() {
                return shop_id;
            }

            public String getGoods_pic_url() {
                return goods_pic_url;
            }
        }

        /**
         * Holds only a picture address and no id of any kind, so these entries carry nothing that
         * identifies a good.
         */
        public static class LegouRecommendBean {
            private String goods_pic_url;

            public String getGoods_pic_url() {
                return goods_pic_url;
            }
        }

        /**
         * Has no fields, so a group_recommend entry carries no data, and only the size of that
         * list is observable.
         */
        public static class GroupRecommendBean {
        }
    }
}
