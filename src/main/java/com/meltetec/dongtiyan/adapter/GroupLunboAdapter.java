/*
 * Feeds a banner carousel with discount-recommendation goods. Each page is inflated from
 * home_title_group, and bind fills in the goods picture and name and sets a strike-through on the
 * yuanmoney text view. The banner library calls onCreateHolder and onBindView, and this class uses
 * the context it was given only for Glide.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.HomeBean;
import com.meltetec.dongtiyan.view.CustomRoundAngleImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/*
   广告轮播图
 */
public class GroupLunboAdapter extends BannerAdapter<HomeBean.DataBean.ZhekoRecommendBean, GroupLunboAdapter.ImageTitleHolder> {
    //自定义适配器的步骤：1.传参
    private Context mContext;

    /**
     * The data list goes to BannerAdapter; the context is kept only for loading images.
     */
    public GroupLunboAdapter(List<HomeBean.DataBean.ZhekoRecommendBean> datas, Context context) {
        //设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
        super(datas);
        mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, not mContext.
        ImageTitleHolder holder = new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_title_group, parent, false));
        return holder;
    }

    //绑定数据
    @Override
    public void onBindView(ImageTitleHolder holder, HomeBean.DataBean.ZhekoRecommendBean data, int position, int size) {
        Glide.with(mContext).load(data.getGoods_pic_url()).into(holder.image);
        holder.content.setText(data.getGoods_name());
        //添加删除线
        holder.yuanmoney.getPaint().setFlags(holder.yuanmoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }


    /**
     * Looks up the four views once per inflated page, so binding needs no further view searches.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {

        public CustomRoundAngleImageView image;

        public TextView content;
        public TextView nowmoney;
        public TextView yuanmoney;

        //在这里findView,Holder相当于原来的ViewHolder
        public ImageTitleHolder(View view) {
            super(view);

            content = view.findViewById(R.id.content);
            nowmoney = view.findViewById(R.id.nowmoney);
            yuanmoney = view.findViewById(R.id.yuanmoney);
            image = view.findViewById(R.id.image);
        }
    }
}
