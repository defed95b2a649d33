package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import jiguang.chat.activity.ChatActivity;

public class NotificationClickEventReceiver {
    private Context mContext;

    public NotificationClickEventReceiver(Context context){
        mContext = context;
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 点击通知事件
     */
    public void onEvent(NotificationClickEvent event){
        if(event == null){
            return;
        }
        Message jmessage = event.getMessage();
        if (jmessage != null) {
            String targetId;
            String targetAppKey;
            targetId = jmessage.getTargetID();
            targetAppKey = jmessage.getFromAppKey();
            jmessage.getTargetType();
            Intent chatIntent = new Intent(mContext, ChatActivity.class);
            Conversation conv = JMessageClient.getSingleConversation(targetId,targetAppKey);
            chatIntent.putExtra("targetId", targetId);
            chatIntent.putExtra("appkey", targetAppKey);
            chatIntent.putExtra("title", conv.getTitle());
            conv.resetUnreadCount();
            chatIntent.putExtra("fromGroup", false);
            chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(chatIntent);
        }
    }
}
