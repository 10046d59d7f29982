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
        // The context is checked before anything else, so a null fails here with the name
        // "context".
        Preconditions2.checkParameterNotNull(context, "context");
        super(context, attrs);
        int[] styleable = Styleable.CustomTextView;
        // The custom font is applied only when attributes are given.
        Preconditions2.checkExpressionNotNull(styleable, "R.styleable.CustomTextView");
        MarketUtils.applyCustomFont(this, context, attrs, styleable, Styleable.CustomTextView_font_name);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        Preconditions2.checkParameterNotNull(context, "context");
        super(context, attrs, defStyleAttr);
        int[] styleable = Styleable.CustomTextView;
        Preconditions2.checkExpressionNotNull(styleable, "R.styleable.CustomTextView");
        MarketUtils.applyCustomFont(this, context, attrs, styleable, Styleable.CustomTextView_font_name);
    }

    public CustomButton(Context context) {
        Preconditions2.checkParameterNotNull(context, "context");
        // Without attributes no custom font is applied.
        super(context);
    }
}
