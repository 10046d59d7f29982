/*
 * Provides a button that, when built with XML attributes, hands the CustomTextView styleable and
 * its font_name index to MarketUtils.applyCustomFont. The context-only constructor skips that
 * step.
 */
package com.evdedex.lpappointmentscheduler.views;

import messaging.ui.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.appointment.Styleable;

import checks.Preconditions2;

import app.live2.MarketUtils;

public final class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is checked right after the super call, so a null fails there or here.
        Preconditions2.checkParameterNotNull(context, "context");
        int[] styleable = Styleable.CustomTextView;
        // The styleable array is checked, under the label R.styleable.CustomTextView, before it is
        // used.
        Preconditions2.checkExpressionNotNull(styleable, "R.styleable.CustomTextView");
        // The font_name index is passed with the array so that the attribute can be located within
        // it.
        MarketUtils.applyCustomFont(this, context, attrs, styleable, Styleable.CustomTextView_font_name);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Preconditions2.checkParameterNotNull(context, "context");
        int[] styleable = Styleable.CustomTextView;
        Preconditions2.checkExpressionNotNull(styleable, "R.styleable.CustomTextView");
        MarketUtils.applyCustomFont(this, context, attrs, styleable, Styleable.CustomTextView_font_name);
    }

    public CustomButton(Context context) {
        // There is no AttributeSet here, so no font attribute is looked up.
        super(context);
        Preconditions2.checkParameterNotNull(context, "context");
    }
}
