/*
 * Binds a two-level category list: each row shows its DataBean name and a nested three-column grid
 * of its children drawn by FenleiAdapter. A tap on a child reaches Callbacks with both the row
 * index and the child index.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.RightFenleiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RightFenleiAdapter extends CommonAdapter<RightFenleiBean.DataBean> {
    private Callbacks callbacks;
    private Context context;

    public RightFenleiAdapter(Context context1, int layoutId, List<RightFenleiBean.DataBean> datas, Callbacks callback) {
        super(context1, layoutId, datas);
        context = context1;
        callbacks = callback;
    }

    @Override
    protected void convert(ViewHolder holder, RightFenleiBean.DataBean dataBean, int position) {
        holder.setText(R.id.name, dataBean.getName());
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // always shows the children of the bean now bound to it.
        GridLayoutManager gridLayout = new GridLayoutManager(context, 3);
        RecyclerView rightcycle = holder.getView(R.id.recycleright1);
        rightcycle.setLayoutManager(gridLayout);


        List<RightFenleiBean.DataBean.ChildrenBean> children = dataBean.getChildren();
        rightcycle.setAdapter(new FenleiAdapter(context, R.layout.fenlei_item, children, new FenleiAdapter.Callback() {
            @Override
            public void click(View view, int position1) {
                callbacks.click(position, position1);
            }
        }));

    }

    public interface Callback {
        public void click(View view, int position);
    }

    /**
     * position is the outer row, and position1 is the child within that row's grid.
     */
    public interface Callbacks {
        public void click(int position, int position1);
    }
}
