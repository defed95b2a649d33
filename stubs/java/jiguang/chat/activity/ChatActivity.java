// Stand-in for ChatActivity of the Jiguang chat UI.
package jiguang.chat.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

/**
 * The chat screen: opens the conversation with the target its extras name and shows who that is.
 * Extras: "targetId"; "conv_title" or "title"; "targetAppKey" or "appkey".
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String targetId = getIntent().getStringExtra("targetId");
        String title = getIntent().getStringExtra("conv_title");
        if (title == null) {
            title = getIntent().getStringExtra("title");
        }
        if (title == null) {
            title = targetId;
        }
        String appKey = getIntent().getStringExtra("targetAppKey");
        if (appKey == null) {
            appKey = getIntent().getStringExtra("appkey");
        }
        Conversation conversation = JMessageClient.createSingleConversation(targetId, appKey, title);
        conversation.resetUnreadCount();

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // Shows only the conversation title and target id, unlike the Jiguang chat UI's
        // ChatActivity, which lists the messages and has an input bar for sending.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView tvTitle = new TextView(this);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setText(conversation.getTitle());
        layout.addView(tvTitle);
        TextView tvTarget = new TextView(this);
        tvTarget.setText(targetId);
        layout.addView(tvTarget);
        setContentView(layout);
        setTitle(conversation.getTitle());
    }
}
