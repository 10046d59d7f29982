/*
 * Provides a text view that, when inflated with attributes, passes the CustomTextView styleable
 * and its font_name index to MarketUtils.applyCustomFont. A view built from a context alone gets
 * no such call.
 */
package com.evdedex.lpappointmentscheduler.views;

import messaging.ui.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.appointment.Styleable;

import checks.Preconditions2;

import app.live2.MarketUtils;

public final class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is checked right after the super call, so a null fails there or here.
        Preconditions2.checkParameterNotNull(context, "context");
        int[] styleable = Styleable.CustomTextView;
        // The shared styleable array goes through a null check under the label
        // R.styleable.CustomTextView before use.
        Preconditions2.checkExpressionNotNull(styleable, "R.styleable.CustomTextView");
        // The array and the index of font_name within it are passed together, so both must come
        // from the same styleable.
        MarketUtils.applyCustomFont(this, context, attrs, styleable, Styleable.CustomTextView_font_name);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Preconditions2.checkParameterNotNull(context, "context");
        int[] styleable = Styleable.CustomTextView;
        Preconditions2.checkExpressionNotNull(styleable, "R.styleable.CustomTextView");
        MarketUtils.applyCustomFont(this, context, attrs, styleable, Styleable.CustomTextView_font_name);
    }

    public CustomTextView(Context context) {
        // Without attributes there is nothing to read, so the font step is left out.
        super(context);
        Preconditions2.checkParameterNotNull(context, "context");
    }
}
