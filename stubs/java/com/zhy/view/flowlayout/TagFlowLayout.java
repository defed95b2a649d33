// Stand-in for TagFlowLayout of com.zhy flowlayout-lib.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout whose children are the tags of a TagAdapter. A tap selects one tag (shown through
 * View.setSelected), a second tap on it clears it; the OnTagClickListener hears every tap.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    /**
     * A single position, so at most one tag is selected; the library's TagFlowLayout allows any
     * number unless max_select is set.
     */
    private int selected = -1;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        selected = -1;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickTag(v, position);
                }
            });
            addView(tag);
        }
    }

    public Set<Integer> getSelectedList() {
        Set<Integer> list = new HashSet<>();
        if (selected >= 0) {
            list.add(selected);
        }
        return list;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void clickTag(View tag, int position) {
        if (selected == position) {
            tag.setSelected(false);
            selected = -1;
        } else {
            if (selected >= 0) {
                getChildAt(selected).setSelected(false);
                selected = -1;
            }
            // The library asks setSelected when the adapter is set, to preselect tags; this stub
            // asks it on each tap instead.
            if (tagAdapter.setSelected(position, tagAdapter.getItem(position))) {
                tag.setSelected(true);
                selected = position;
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }
}
