/*
 * Shows a modal agreement prompt whose message embeds a clickable agreement link, with two buttons
 * that pass taps to listeners set from outside. onCreate sets the layout first and looks up the
 * views, and only then fills the text and wires the buttons, because both of those steps use the
 * views. The click handlers read the listener fields at tap time, so listeners can be set before
 * or after the dialog is shown. A button whose listener is unset does nothing, and neither button
 * closes the dialog by itself.
 */
package com.meltetec.dongtiyan.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meltetec.dongtiyan.R;
import com.meltetec.dongtiyan.utile.ShuoMClickableSpan;

public class XieyiDialog extends Dialog {
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private TextView tishi;
    private String messageStr="请你务必仔细阅读\"服务协议及隐私政策\"各条款，包含但不限于:为了想你提供商城购物、更换头像、内容分享等服务，我们需要获取的拍照等权限。\n你可阅读";
    private Context context;
    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器


    /**
     * 设置取消按钮的监听
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // The string argument is not used; only the listener is kept.
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的监听
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public XieyiDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xieyidialog);

        // Taps outside the dialog do not close it, so the user has to answer with a button.
        setCanceledOnTouchOutside(false);
        //初始化界面控件
        initView();
        //初始化界面数据和控件的事件
        initData();
        initEvent();
    }



    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }



    private void initData() {
      String str="《服务协议及隐私政策》";
        // The span below covers indices 0 to 11, which is the whole eleven-character title, and
        // passes that text and the context to ShuoMClickableSpan to handle the click.
        SpannableString spannableString = new SpannableString(str);
        //设置文字的单击事件
        spannableString.setSpan(new ShuoMClickableSpan(str,context), 0, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tishi.setText(messageStr);
        tishi.append(spannableString);
        tishi.append("了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务");
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        tishi.setMovementMethod(LinkMovementMethod.getInstance());




    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        tishi= findViewById(R.id.tishi);
    }
    /**
     * 从外界Activity为Dialog设置取消按钮监听
     */
    public interface onNoOnclickListener {
        public void onNoClick();
    }

    /**
     * 从外界Activity为Dialog设置确定按钮监听
     */
    public interface onYesOnclickListener {
        public void onYesClick();
    }

}
