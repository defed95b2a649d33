/*
 * Bottom popup that shows an amount after a ￥ sign and a pay button. openPopwind inflates and
 * displays the window and registers this object as click listener for three views. onClick
 * dismisses the window for each of them, and only the pay button then calls Callbacks.click.
 * openPopwind must run before any click, since it creates the window that onClick dismisses.
 */
package com.meltetec.dongtiyan.utile;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltetec.dongtiyan.R;

public class Popfuqian implements View.OnClickListener {
    private Callbacks callbacks;
    private Context context;
    private PopupWindow window;

    public interface Callbacks {
        void click();
    }

    public Popfuqian(Context context, Callbacks callbacks) {
        this.callbacks = callbacks;
        this.context = context;
    }

    /**
     * price is shown exactly as given after the ￥ sign, with no formatting.
     */
    public void openPopwind(String price) {
        View popview = LayoutInflater.from(context).inflate(R.layout.pop_fuqian, null);
        window = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);//外部点击消失
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.bantouming));
        window.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
        TextView price1=popview.findViewById(R.id.money);
        price1.setText("￥"+price);
        Button button = popview.findViewById(R.id.button_fu);
        ImageView quxiao=popview.findViewById(R.id.quxiao);
        // The bai view and the quxiao icon both only close the popup.
        View bai=popview.findViewById(R.id.bai);
        bai.setOnClickListener(this);
        button.setOnClickListener(this);
        quxiao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bai:
                window.dismiss();
                break;
            case R.id.button_fu:
                // Dismissal comes before the callback, so the window is already closing when the
                // callback's code runs.
                window.dismiss();
                callbacks.click();
                break;
            case R.id.quxiao:
                window.dismiss();
                break;
        }
    }
}
