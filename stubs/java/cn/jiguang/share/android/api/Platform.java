// Stand-in for Platform of the JShare (Jiguang share) SDK.
package cn.jiguang.share.android.api;

/**
 * A platform shared to, named as the share call named it.
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 3;
    static final int ACTION_SHARE = 9;
    private String name;

    Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
