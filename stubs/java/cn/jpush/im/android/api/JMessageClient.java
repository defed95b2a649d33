// Stand-in for JMessageClient of the JMessage (Jiguang IM) SDK.
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat service kept in this process: any user name and password log in, and the
 * conversations are those the app opened or a message opened; receivers hear a notification tap.
 */
public class JMessageClient {
    private static UserInfo myInfo;
    private static Map<String, Conversation> conversations = new HashMap<>();
    private static List<Object> eventReceivers = new ArrayList<>();

    public static void login(String userName, String password, BasicCallback callback) {
        myInfo = new UserInfo(userName);
        callback.gotResult(0, "Success");
    }

    public static void logout() {
        myInfo = null;
        conversations.clear();
    }

    public static UserInfo getMyInfo() {
        return myInfo;
    }

    public static void registerEventReceiver(Object receiver) {
        eventReceivers.add(receiver);
    }

    /**
     * The conversation with targetId of appKey, or null when the app has not opened it.
     */
    public static Conversation getSingleConversation(String targetId, String appKey) {
        return conversations.get(targetId + "@" + appKey);
    }

    public static List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    /**
     * Opens the conversation with targetId of appKey, keeping the one already open.
     */
    public static Conversation createSingleConversation(String targetId, String appKey, String title) {
        Conversation conversation = getSingleConversation(targetId, appKey);
        if (conversation == null) {
            conversation = new Conversation(targetId, appKey, title);
            conversations.put(targetId + "@" + appKey, conversation);
        }
        return conversation;
    }

    /**
     * The service's part: a message from targetId of appKey arrives, which opens its conversation, and the user
     * taps its notification, which each receiver hears in its onEvent(NotificationClickEvent).
     */
    public static void clickNotification(String targetId, String appKey, String title) throws Exception {
        createSingleConversation(targetId, appKey, title);
        NotificationClickEvent event = new NotificationClickEvent(new Message(targetId, appKey));
        for (Object receiver : eventReceivers) {
            receiver.getClass().getMethod("onEvent", NotificationClickEvent.class).invoke(receiver, event);
        }
    }
}
