// Stand-in for JMessageClient of the JMessage (Jiguang IM) SDK.
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat service kept in this process: any user name and password log in, and the
 * conversations are those the app opened. No messages arrive, so receivers hear no events.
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

    /**
     * Opens the conversation with targetId of appKey, keeping the one already open.
     */
    public static List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public static Conversation createSingleConversation(String targetId, String appKey, String title) {
        Conversation conversation = getSingleConversation(targetId, appKey);
        if (conversation == null) {
            conversation = new Conversation(targetId, appKey, title);
            conversations.put(targetId + "@" + appKey, conversation);
        }
        return conversation;
    }
}
