package com.geetest.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.geetest.sdk.GT3GeetestUtils;

/**
 * Stand-in for the Geetest captcha button, written for this project: a LinearLayout holding one
 * label; a tap starts the check of the GT3GeetestUtils given through setGeetestUtils, and the
 * label turns to "verified" once the check is answered.
 */
public class GT3GeetestButton extends LinearLayout {
    private final TextView label;
    private GT3GeetestUtils utils;

    public GT3GeetestButton(Context context) {
        this(context, null);
    }

    public GT3GeetestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        label = new TextView(context);
        label.setText("点击按钮进行验证");
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (utils != null) {
                utils.onButtonTapped();
            }
        });
    }

    public void setGeetestUtils(GT3GeetestUtils utils) {
        this.utils = utils;
        if (utils != null) {
            utils.attachButton(this);
        }
    }

    /** Called by GT3GeetestUtils when the check is answered. */
    public void showVerified() {
        label.setText("验证成功");
    }
}
