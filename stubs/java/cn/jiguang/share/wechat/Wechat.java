// Stand-in for Wechat of the JShare (Jiguang share) SDK.
package cn.jiguang.share.wechat;

/**
 * The WeChat platform of the share service.
 */
public class Wechat {
    public static final String Name = "Wechat";
}
