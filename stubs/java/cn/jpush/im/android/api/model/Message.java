// Stand-in for Message of the JMessage (Jiguang IM) SDK.
package cn.jpush.im.android.api.model;

/**
 * A chat message: who it is from (target id and app key) and the kind of conversation.
 */
public class Message {
    private String targetId;
    private String fromAppKey;

    public Message(String targetId, String fromAppKey) {
        this.targetId = targetId;
        this.fromAppKey = fromAppKey;
    }

    public String getTargetID() {
        return targetId;
    }

    public String getFromAppKey() {
        return fromAppKey;
    }

    /**
     * Only one-to-one chats exist here.
     */
    public String getTargetType() {
        return "single";
    }
}
