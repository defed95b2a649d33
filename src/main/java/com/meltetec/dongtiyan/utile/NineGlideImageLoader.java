/*
 * Lets NineGridView load each grid image by URL through Glide, and supplies no cached bitmap of
 * its own.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;

public class NineGlideImageLoader implements NineGridView.ImageLoader {
    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        // 替换成你的项目所使用的图片库
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Returning null tells the grid no cached bitmap exists for this URL.
     */
    @Override
    public Bitmap getCacheImage(String url) {
        // 如果你的项目中使用了缓存库，请在这里取出对应url的缓存图片
        return null;
    }
}
