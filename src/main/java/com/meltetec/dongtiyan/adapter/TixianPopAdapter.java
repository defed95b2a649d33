/*
 * Lists bank entries in a RecyclerView, one clickable label per BankListsBean, and forwards a tap
 * on the label to UtileCallback with the row position.
 */
package com.meltetec.dongtiyan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.bean.TixianBean;
import com.meltetec.dongtiyan.utile.UtileCallback;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TixianPopAdapter extends CommonAdapter<TixianBean.DataBean.BankListsBean> {

    private UtileCallback callback;

    public TixianPopAdapter(Context context, int layoutId, List<TixianBean.DataBean.BankListsBean> datas, UtileCallback callback) {
        super(context, layoutId, datas);
        this.callback = callback;
    }

    @Override
    protected void convert(ViewHolder holder, TixianBean.DataBean.BankListsBean gridBean, final int position) {
        String str = gridBean.getAccount();
        final TextView names = holder.getView(R.id.names);
        // The label is the bank name followed by the account's last four characters in
        // parentheses: an account "0000111122223333" under bank name B shows "B(3333)". The
        // substring call needs an account of at least four characters.
        holder.setText(R.id.names,gridBean.getBank_name()+"("+str.substring(str.length()-4,str.length())+")");
        names.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         callback.click(names,position);
                                     }
                                 }
        );
    }



}
