/*
 * Fills a home header built from passed-in views. The banner and the card ViewPager both show
 * lunbolist, and the grid shows the fixed entry names. setview must run after the views exist, and
 * it can be called again to rebuild the adapters.
 */
package com.meltetec.dongtiyan.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.meltetec.dongtiyan.adapter.CardPagerAdapter;
import com.meltetec.dongtiyan.utile.BannerData;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 首页头部 (HomeAdaptet): banner and card pager from lunbolist, and the entry grid whose
 * positions HomeAdaptet's click switch reads.
 */
public class HomeOneHead {
    /**
     * Grid position i shows NAMES[i], so reordering these entries changes which position each
     * entry reports when clicked.
     */
    private static final String[] NAMES = {"体验", "秒杀", "兑换", "拼购", "乐购", "签到", "店铺", "体验报告", "PLUS会员", "邀请"};
    private Banner banner;
    private MyGridView onegride;
    private ViewPager viewPager;
    private List<String> lunbolist;

    public HomeOneHead(LinearLayout linear, Banner banner, MyGridView onegride, ViewPager viewPager, List<String> lunbolist) {
        this.banner = banner;
        this.onegride = onegride;
        this.viewPager = viewPager;
        this.lunbolist = lunbolist;
    }

    public void setview(Context context) {
        // Banner and card pager get the same lunbolist instance, so both show the same images in
        // the same order.
        BannerData.setBanner(context, banner, lunbolist);
        // simple_list_item_1 shows each name as a single line of text.
        onegride.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, NAMES));
        viewPager.setAdapter(new CardPagerAdapter(context, lunbolist));
        // false keeps the normal drawing order of pages, and ShadowTransformer styles each page as
        // it scrolls.
        viewPager.setPageTransformer(false, new ShadowTransformer());
    }
}
