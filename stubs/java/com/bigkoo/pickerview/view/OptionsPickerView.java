// Stand-in for OptionsPickerView of bigkoo Android-PickerView.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * A dialog with a title bar (cancel, title, confirm) over a wheel of options; confirm reports the
 * index of the option shown.
 */
public class OptionsPickerView {
    private Context context;
    private OnOptionsSelectListener listener;
    private String titleText;
    private int titleBgColor;
    private int submitColor;
    private int cancelColor;
    private int textColorCenter;
    private int contentTextSize;
    private String[] options = new String[0];

    /**
     * The library builds this view from its builder's options and has no constructor that takes
     * these settings.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText, int titleBgColor,
                             int submitColor, int cancelColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.titleBgColor = titleBgColor;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<?> optionsItems) {
        options = new String[optionsItems.size()];
        for (int i = 0; i < options.length; i++) {
            options[i] = String.valueOf(optionsItems.get(i));
        }
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(cancelColor);
        cancel.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(submitColor);
        submit.setPadding(padding, padding, padding, padding);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        final NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        picker.setTextColor(textColorCenter);
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                context.getResources().getDisplayMetrics()));
        if (options.length > 0) {
            picker.setMinValue(0);
            picker.setMaxValue(options.length - 1);
            picker.setDisplayedValues(options);
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(picker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one wheel, the second and third indices are always 0 here. The library also
                // has setPicker forms for two and three linked lists.
                listener.onOptionsSelect(picker.getValue(), 0, 0, v);
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
