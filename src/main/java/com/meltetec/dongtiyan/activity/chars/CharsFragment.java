/*
 * Lists the JMessage conversations and opens a chat when one is tapped. onCreateView builds
 * ConversationListViews, registers the fragment as its click and item listener, and hands it an
 * ArrayAdapter backed by titles. getConversations refills convList and titles together from
 * JMessageClient, once on creation and again each time the fragment becomes visible. Header taps
 * reach onClick; conversation rows reach onItemClick, which turns the row position back into an
 * index into convList.
 */
package com.meltetec.dongtiyan.activity.chars;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.activity.wode.TongzhiActivity;
import com.meltetec.dongtiyan.activity.wode.XiaoxiListActivity;
import com.meltetec.dongtiyan.utile.StringUtiles;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.ChatActivity;

/**
 * 消息 tab: the notice rows (活动通知, 消息通知) above the chat conversations, built on
 * ConversationListViews. A conversation opens ChatActivity like the goods pages' 客服 button.
 */
public class CharsFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private View view;
    private ConversationListViews mConvListView;
    /**
     * Parallel to titles: index i of each describes the same conversation, which onItemClick
     * relies on.
     */
    private List<Conversation> convList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public CharsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chars, container, false);
        mConvListView = new ConversationListViews(view, getContext(), this);
        mConvListView.initModule();
        mConvListView.setListener(this);
        mConvListView.setItemListeners(this);
        // The adapter wraps titles itself, so clearing and refilling that list and then calling
        // notifyDataSetChanged is how the rows update.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles);
        mConvListView.setConvListAdapter(adapter);
        // Must run after the adapter exists, since getConversations notifies it.
        getConversations();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity shows and hides its tabs, so coming back to this tab reloads here.
        if (!hidden) {
            getConversations();
        }
    }

    private void getConversations() {
        convList.clear();
        titles.clear();
        List<Conversation> list = JMessageClient.getConversationList();
        // A null result from the client leaves both lists empty instead of failing.
        if (list != null) {
            for (Conversation conversation : list) {
                convList.add(conversation);
                titles.add(conversation.getTitle());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the two notice ids are handled; any other click does nothing.
        switch (v.getId()) {
            case R.id.lltongzhi:
                startActivity(new Intent(getContext(), TongzhiActivity.class));
                break;
            case R.id.llwuliu:
                startActivity(new Intent(getContext(), XiaoxiListActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Positions count the three header rows added by initModule.
        int i = position - ((ListView) parent).getHeaderViewsCount();
        // A negative index means a header was tapped; e.g. with three headers, position 3 gives
        // index 0, the first conversation, and position 1 gives -2 and is ignored.
        if (i >= 0) {
            Conversation conversation = convList.get(i);
            Intent intent = new Intent(getContext(), ChatActivity.class);
            // The target id and title identify the conversation to ChatActivity; the app key is
            // always the fixed StringUtiles.LIAOTIAN value.
            intent.putExtra("targetId", conversation.getTargetId());
            intent.putExtra("conv_title", conversation.getTitle());
            intent.putExtra("targetAppKey", StringUtiles.LIAOTIAN);
            startActivity(intent);
        }
    }
}
