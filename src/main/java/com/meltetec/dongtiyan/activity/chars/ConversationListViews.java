/*
 * Holds the views of a conversation-list screen and gives the owning fragment methods to change
 * them. initModule must run first, because it looks up the list, inflates three header rows (a
 * loading spinner, a network-disconnected notice and a row with two tappable areas) and adds them
 * to the list. The listener setters and the show/dismiss methods all work on fields that
 * initModule assigns. The unread badge comes from the host activity's layout rather than the
 * fragment's view, and it is updated on the UI thread.
 */
package com.meltetec.dongtiyan.activity.chars;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltetec.dongtiyan.R;

import jiguang.chat.utils.ThreadUtil;

public class ConversationListViews {
    private CharsFragment mFragment;

    private View mConvListFragment;
    private Context mContext;
    private ListView mConvListView = null;
    private LinearLayout mHeader;
    private RelativeLayout mLoadingHeader;
    private ImageView mLoadingIv;
    private LinearLayout mLoadingTv;
    private TextView mAllUnReadMsg;
    private TextView title;
    private ImageView back;
    private LinearLayout xitongmessage;
   private LinearLayout llwuliu,lltongzhi;
    public ConversationListViews(View convListFragment, Context context, CharsFragment fragment) {
        this.mConvListFragment = convListFragment;
        this.mContext = context;
        this.mFragment = fragment;
    }

    public void initModule() {
        mConvListView = mConvListFragment.findViewById(R.id.conv_list_view);
        title=mConvListFragment.findViewById(R.id.title);
        title.setText("消息");
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the list as parent with attachToRoot false gives each header list-suited layout
        // params without attaching it; addHeaderView attaches it below.
        mHeader = (LinearLayout) layoutInflater.inflate(R.layout.conv_list_head_view, mConvListView, false);
        xitongmessage = (LinearLayout)layoutInflater.inflate(R.layout.chat_head, mConvListView, false);
        mLoadingHeader = (RelativeLayout) layoutInflater.inflate(R.layout.jmui_drop_down_list_header, mConvListView, false);
        mLoadingIv = mLoadingHeader.findViewById(R.id.jmui_loading_img);
        mLoadingTv = mLoadingHeader.findViewById(R.id.loading_view);
        llwuliu=xitongmessage.findViewById(R.id.llwuliu);
        lltongzhi=xitongmessage.findViewById(R.id.lltongzhi);
        // The badge is looked up in the activity, not the fragment view, so it may be null if that
        // layout lacks it; setUnReadMsg checks for this.
        mAllUnReadMsg = (TextView)mFragment.getActivity().findViewById(R.id.readnum);

        // Headers appear in the order they are added, so the loading row sits on top, then the
        // network notice, then the two-area row.
        mConvListView.addHeaderView(mLoadingHeader);
        mConvListView.addHeaderView(mHeader);
        mConvListView.addHeaderView(xitongmessage);

    }

    /**
     * Call this after initModule so the list shows the three headers above the adapter's rows.
     */
    public void setConvListAdapter(ListAdapter adapter) {
        mConvListView.setAdapter(adapter);
    }

    public void setListener(View.OnClickListener listener){
        lltongzhi.setOnClickListener(listener);
        llwuliu.setOnClickListener(listener);
    }
    /**
     * Positions passed to this listener count the three headers, so position 3 is the adapter's
     * first row.
     */
    public void setItemListeners(AdapterView.OnItemClickListener listener) {
        mConvListView.setOnItemClickListener(listener);
    }

    public void setLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mConvListView.setOnItemLongClickListener(listener);
    }

    public void setNullConversation(boolean isEmpty) {
    }

    public void showHeaderView() {
        mHeader.findViewById(R.id.network_disconnected_iv).setVisibility(View.VISIBLE);
        mHeader.findViewById(R.id.check_network_hit).setVisibility(View.VISIBLE);
    }

    public void dismissHeaderView() {
        mHeader.findViewById(R.id.network_disconnected_iv).setVisibility(View.GONE);
        mHeader.findViewById(R.id.check_network_hit).setVisibility(View.GONE);
    }

    public void showLoadingHeader() {
        mLoadingIv.setVisibility(View.VISIBLE);
        mLoadingTv.setVisibility(View.VISIBLE);
        // The image's drawable must be an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) mLoadingIv.getDrawable();
        animationDrawable.start();
    }

    public void dismissLoadingHeader() {
        mLoadingIv.setVisibility(View.GONE);
        mLoadingTv.setVisibility(View.GONE);
    }

    public void setUnReadMsg(final int count) {
        // Posting to the UI thread lets this be called from background callbacks.
        ThreadUtil.runInUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAllUnReadMsg != null) {
                    // For example, 7 shows "7", 99 shows "99", 150 shows "99+", and 0 or a
                    // negative count hides the badge.
                    if (count > 0) {
                        mAllUnReadMsg.setVisibility(View.VISIBLE);
                        if (count < 100) {
                            mAllUnReadMsg.setText(count + "");
                        } else {
                            mAllUnReadMsg.setText("99+");
                        }

                    } else {
                        mAllUnReadMsg.setVisibility(View.GONE);
                    }
                }
            }
        });

    }
}
