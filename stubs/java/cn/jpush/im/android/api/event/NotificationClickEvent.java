// Stand-in for NotificationClickEvent of the JMessage (Jiguang IM) SDK.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/**
 * The user tapped the notification of a chat message.
 */
public class NotificationClickEvent {
    private Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
