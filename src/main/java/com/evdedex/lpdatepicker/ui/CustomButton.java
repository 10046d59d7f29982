/*
 * Button that applies a font named in its layout attributes. The one-argument constructor is meant
 * for building the button in code and sets no font. Both attribute-taking constructors pass the
 * CustomTextView styleable and its font_name index to MarketUtils.applyFont.
 */
package com.evdedex.lpdatepicker.ui;

import messaging.ui.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import checks.Preconditions2;

import datepicker.StyleableResources;

import app.live2.MarketUtils;

/**
 * AppCompat Button which is capable to set the font.
 */
public final class CustomButton extends AppCompatButton {

    public CustomButton(final Context context) {
        super(context);
        Preconditions2.checkNotNullParameter(context, "context");
    }

    public CustomButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Preconditions2.checkNotNullParameter(context, "context");
        final int[] styleable = StyleableResources.CustomTextView;
        Preconditions2.checkNotNullExpressionValue(styleable, "R.styleable.CustomTextView");
        // This runs only after super has initialized the view, so applyFont works on a constructed
        // button. Sharing the CustomTextView styleable lets buttons and text views be styled with
        // the same font_name attribute.
        MarketUtils.applyFont(this, context, attrs, styleable, StyleableResources.CustomTextView_font_name);
    }

    public CustomButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        Preconditions2.checkNotNullParameter(context, "context");
        final int[] styleable = StyleableResources.CustomTextView;
        Preconditions2.checkNotNullExpressionValue(styleable, "R.styleable.CustomTextView");
        // Same step as the two-argument constructor; defStyle goes only to super and is not passed
        // to the font lookup.
        MarketUtils.applyFont(this, context, attrs, styleable, StyleableResources.CustomTextView_font_name);
    }
}
