// Stand-in for Conversation of the JMessage (Jiguang IM) SDK.
package cn.jpush.im.android.api.model;

/**
 * A one-to-one chat with a target user of an app key.
 */
public class Conversation {
    private String targetId;
    private String targetAppKey;
    private String title;
    private int unreadCount;

    public Conversation(String targetId, String targetAppKey, String title) {
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.title = title;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public void resetUnreadCount() {
        unreadCount = 0;
    }
}
