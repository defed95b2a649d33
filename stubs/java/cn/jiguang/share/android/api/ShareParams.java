// Stand-in for ShareParams of the JShare (Jiguang share) SDK.
package cn.jiguang.share.android.api;

/**
 * What is shared: type (Platform.SHARE_WEBPAGE), title, text and link.
 */
public class ShareParams {
    private int shareType;
    private String title;
    private String text;
    private String url;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
