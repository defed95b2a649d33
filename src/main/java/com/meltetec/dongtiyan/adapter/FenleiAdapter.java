/*
 * Shows each child category as a name and an image in a CommonAdapter row. A tap on the row's
 * linear layout is passed to the nested Callback with that view and the row position. Images are
 * loaded through Glide, tied to the image view itself.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.RightFenleiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FenleiAdapter extends CommonAdapter<RightFenleiBean.DataBean.ChildrenBean> {
    private Context context;
    /**
     * Holds the same list reference that is passed to the superclass.
     */
    private List<RightFenleiBean.DataBean.ChildrenBean> list;
    private Callback mCallback;

    public FenleiAdapter(Context context, int layoutId, List<RightFenleiBean.DataBean.ChildrenBean> datas, Callback callback) {
        super(context, layoutId, datas);
        this.context = context;
        this.list = datas;
        this.mCallback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, RightFenleiBean.DataBean.ChildrenBean childrenBean, int position) {
        holder.setText(R.id.name, childrenBean.getName());
        ImageView img = holder.getView(R.id.img);
        //使用glide加载
        //glide有一个快捷方式，就是如果控件，fragment和activity都有Context我们可以调用Glide.with(控件名）来加载
        Glide.with(img).load(childrenBean.getImageurl()).into(img);
        LinearLayout linear = holder.getView(R.id.linear);
        // The position is captured when the row is bound. The caller can use it as an index into
        // the children list it supplied.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(linear, position);
            }
        });
    }

    /**
     * Both the click handler and its owner use this to report which child row was tapped; chose is
     * that row's position.
     */
    public interface Callback {
        void click(View view, int chose);
    }
}
