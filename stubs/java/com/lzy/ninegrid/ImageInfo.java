// Stand-in for ImageInfo of lzy NineGridView.
package com.lzy.ninegrid;

/**
 * One picture of a NineGridView: its thumbnail and big URLs, and where its thumbnail view sits.
 */
public class ImageInfo {
    public int imageViewHeight;
    public int imageViewWidth;
    public int imageViewX;
    public int imageViewY;
    private String thumbnailUrl;
    private String bigImageUrl;

    String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
