// Stand-in for OptionsPickerBuilder of bigkoo Android-PickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the look of an OptionsPickerView and builds it.
 */
public class OptionsPickerBuilder {
    private Context context;
    private OnOptionsSelectListener listener;
    private String titleText = "";
    private int titleBgColor = Color.WHITE;
    private int submitColor = Color.BLACK;
    private int cancelColor = Color.BLACK;
    private int textColorCenter = Color.BLACK;
    private int contentTextSize = 18;
    private ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * Text size of the options, in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /**
     * The view whose window the picker shows over.
     */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerView build() {
        // This stub passes the decor view on only as the source of the picker's context, unlike
        // Android-PickerView, whose builder hands the decor view to the picker as the parent it is
        // shown in.
        return new OptionsPickerView(decorView != null ? decorView.getContext() : context, listener, titleText,
                titleBgColor, submitColor, cancelColor, textColorCenter, contentTextSize);
    }
}
