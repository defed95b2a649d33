// Stand-in for UserInfo of the JMessage (Jiguang IM) SDK.
package cn.jpush.im.android.api.model;

/**
 * The user logged in to the chat service.
 */
public class UserInfo {
    private String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
