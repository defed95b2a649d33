// Stand-in for BasicCallback of the JMessage (Jiguang IM) SDK.
package cn.jpush.im.api;

/**
 * Hears the result of a chat-service call: code 0 is success.
 */
public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
