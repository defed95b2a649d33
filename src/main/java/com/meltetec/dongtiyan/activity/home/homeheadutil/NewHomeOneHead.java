/*
 * Builds the top of the home screen: a carousel of image URLs and a horizontal grid of navigation
 * entries, then sends a tap on an entry to the matching activity. The constructor only stores the
 * views and the two lists. setview must run next to fill the banner through BannerData and attach
 * the grid adapter. The adapter gets this object as its UtileCallback and reports taps through
 * click with the entry's position. click then looks up that position in the same navigation list
 * it handed to the adapter.
 */
package com.meltetec.dongtiyan.activity.home.homeheadutil;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.home.QiandaoActivity;
import com.meltetec.dongtiyan.activity.home.XinrenShopActivity;
import com.meltetec.dongtiyan.activity.home.dianpu.DianpuListActivity;
import com.meltetec.dongtiyan.activity.home.duihuan.DuihuanActivity;
import com.meltetec.dongtiyan.activity.home.hongbao.HongbaoActivity;
import com.meltetec.dongtiyan.activity.home.legou.LegouActivity;
import com.meltetec.dongtiyan.activity.home.miaosha.MiaoshaActivity;
import com.meltetec.dongtiyan.activity.home.pingou.PingouActivity;
import com.meltetec.dongtiyan.activity.home.plus.PLUSActivity;
import com.meltetec.dongtiyan.activity.home.quanfan.QuanfanListActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanActivity;
import com.meltetec.dongtiyan.activity.home.tiyan.TiyanListActivity;
import com.meltetec.dongtiyan.adapter.HomeOneGrideAdapter;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.bean.Item;
import com.meltetec.dongtiyan.utile.BannerData;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class NewHomeOneHead implements UtileCallback {
    private Context mContext;
    private LinearLayout linear;
    private Banner banner;
    private RecyclerView onegride;

    /**
     * The adapter and click must share this one list, because click reads list.get(num) with the
     * position the adapter reports.
     */
    List<HomeBean.DataBean.NavigationBean> list;
    private List<String> lunbolist;

    private List<Item> mlist = new ArrayList<>();
    private List<Integer> mImgs;

    public NewHomeOneHead(Context context, LinearLayout linear, Banner banner, RecyclerView onegride, List<String> lunbolist, List<HomeBean.DataBean.NavigationBean> list) {
        this.linear=linear;
        this.banner = banner;
        this.onegride = onegride;
        this.lunbolist = lunbolist;
        this.list = list;
        this.mContext = context;
    }

    /**
     * Registers the banner with the owner's lifecycle first, so the banner can follow the screen's
     * start and stop, and then loads the carousel images.
     */
    public void setview(LifecycleOwner row) {
        banner.addBannerLifecycleObserver(row);

        BannerData.setBanner(mContext, banner, lunbolist);

        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways, so
        // entries fill column by column: entries 0 and 1 stack in the first column, and 2 and 3 in
        // the second.
        GridLayoutManager gridlayout = new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false);
        onegride.setLayoutManager(gridlayout);
        // Passing this as the callback is what routes grid taps into click.
        HomeOneGrideAdapter homeOneGrideAdapter = new HomeOneGrideAdapter(mContext, R.layout.home_onegrid_item, list, this);
        onegride.setAdapter(homeOneGrideAdapter);
    }

    @Override
    public void click(View view, int num) {

        // The switch uses the entry's server id, not its position: an entry with id 15 at position
        // 3 opens the exchange screen. An id that matches no case does nothing.
        switch (list.get(num).getId()) {
            case 13:
                // Here the type extra is the String "2". Case 20 puts an int, so each receiver has
                // to read it with the matching getter.
                mContext.startActivity(new Intent(mContext, TiyanActivity.class).putExtra("type", "2"));
                break;
            case 14:
                mContext.startActivity(new Intent(mContext, MiaoshaActivity.class));
                break;
            case 15:
                mContext.startActivity(new Intent(mContext, DuihuanActivity.class));
                break;
            case 16:
                mContext.startActivity(new Intent(mContext, PingouActivity.class));
                break;
            case 17:
                mContext.startActivity(new Intent(mContext, LegouActivity.class));
                break;
            case 18:
                mContext.startActivity(new Intent(mContext, QiandaoActivity.class));
                break;
            case 19:
                mContext.startActivity(new Intent(mContext, DianpuListActivity.class));
                break;
            case 20:
                // The type goes in as the int 1 and goodsid as an empty string.
                mContext.startActivity(new Intent(mContext, TiyanListActivity.class).putExtra("type", 1).putExtra("goodsid",""));
                break;
            case 21:
                mContext.startActivity(new Intent(mContext, PLUSActivity.class));
                break;
            case 22:
                mContext.startActivity(new Intent(mContext, QuanfanListActivity.class));
                break;
            case 44:
                mContext.startActivity(new Intent(mContext, XinrenShopActivity.class));
                break;
            case 45:
                mContext.startActivity(new Intent(mContext, HongbaoActivity.class));
                break;
            case 46:
                // The same activity as case 13, started with type "1"; case 47 uses "3".
                mContext.startActivity(new Intent(mContext, TiyanActivity.class).putExtra("type", "1"));

                break;
            case 47:
                mContext.startActivity(new Intent(mContext, TiyanActivity.class).putExtra("type", "3"));

                break;
        }
    }
}
