/*
 * Adapts image lists for NineGridView. When an image is tapped, it stores every image's on-screen
 * width, height and window position into its ImageInfo, with the y coordinate measured from below
 * the status bar. The status bar height is looked up once, when the adapter is built.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    /**
     * Status bar height in pixels, or -1 if the reflective lookup threw.
     */
    private int statusHeight;
    private List<String> imageDetails;

    public NineGridViewClickAdapter(Context mContext, List<ImageInfo> imageInfo,List<String> imageDetails) {
        super(mContext, imageInfo);
        statusHeight = getStatusHeight(mContext);
        this.imageDetails = imageDetails;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfos) {
        for (int i = 0; i < imageInfos.size(); i++) {
            ImageInfo imageInfo = imageInfos.get(i);

            //超出最大显示数量的图片取最后一个子View的位置
            View imageView = nineGridView.getChildAt(i < nineGridView.getMaxSize() ? i : nineGridView.getMaxSize() - 1);
            imageInfo.imageViewWidth = imageView.getWidth();
            imageInfo.imageViewHeight = imageView.getHeight();
            int[] points = new int[2];
            imageView.getLocationInWindow(points);
            imageInfo.imageViewX = points[0];
            // Subtracting the status bar height makes y relative to the area below the status bar.
            imageInfo.imageViewY = points[1] - statusHeight;

        }
    }

    public int getStatusHeight(Context cxt) {
        int statusHeight = -1;
        try {
            // Reflectively reads the resource id of the internal status_bar_height dimen; any
            // exception is printed and leaves the result at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object o = clazz.newInstance();
            int i = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(o).toString());
            statusHeight = cxt.getResources().getDimensionPixelSize(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

}
