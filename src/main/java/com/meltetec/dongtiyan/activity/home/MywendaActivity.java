/*
 * Builds the "my Q&A" screen as three swipeable pages under a sliding tab strip. onCreate sets the
 * layout, binds the views, titles the screen and then calls setData. setData fills the fragment
 * list and attaches a pager adapter, and only after that links the tab strip to the pager. The
 * inner adapter reads the activity's fragment list and title array by the same position, so page i
 * shows fragment i under title i.
 */
package com.meltetec.dongtiyan.activity.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltetec.dongtiyan.R;

import java.util.ArrayList;
import java.util.List;

public class MywendaActivity extends AppCompatActivity {
    @BindView(R.id.fanhui)
    ImageView fanhui;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.rightimg)
    ImageView rightimg;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.vp_show)
    ViewPager vpShow;
    /**
     * Tab titles, indexed by page position; entry i must match the fragment added i-th in setData,
     * three entries for three fragments.
     */
    private String[] titles = {"我的提问","我的关注","我的回答"};
    private List<Fragment> list;
    private MywendaFragmentadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywenda);
        // Must come after setContentView, because binding looks the views up in the already
        // inflated layout; title is null until this runs.
        ButterKnife.bind(this);
       title.setText("我的问答");
       setData();
    }

    private void setData()
    {
        list = new ArrayList<>();
        list.add(new MywendaFragment());
        list.add(new MywenGuanFragment());
        list.add(new MyHuidaFragment());
        adapter = new MywendaFragmentadapter(getSupportFragmentManager());
        vpShow.setAdapter(adapter);
        // The adapter has to be set first, since the tab strip builds its tabs from the pager
        // adapter's count and page titles.
        tabs.setViewPager(vpShow);
        tabs.setIndicatorColor(ContextCompat.getColor(this,R.color.daohangtextcolor));
        tabs.setIndicatorWidth(60);
    }

    /**
     * Hands out the same fragment instances from list instead of creating new ones, so the list
     * must be filled before the pager asks for items.
     */
    class MywendaFragmentadapter extends FragmentPagerAdapter{

        public MywendaFragmentadapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Shares its index with getItem; a position past the last title would throw
            // ArrayIndexOutOfBoundsException, which is why titles and list must stay the same
            // length.
            return titles[position];
        }
    }
}
