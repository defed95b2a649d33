// Stand-in for NineGridViewAdapter of lzy NineGridView.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/**
 * The pictures a NineGridView shows, and what a click on one of them does.
 */
public class NineGridViewAdapter {
    private List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
