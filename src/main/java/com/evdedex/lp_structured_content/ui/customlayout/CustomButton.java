/*
 * A button that, when built with XML attributes, passes itself, those attributes and the
 * CustomButton font_name styleable index to AppHolder.applyFont.
 */
package com.evdedex.lp_structured_content.ui.customlayout;

import messaging.ui.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.AppHolder;

public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        // No attributes here, so applyFont is not called and the default typeface stays.
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppHolder.applyFont(this, context, attrs, R.styleable.CustomButton, R.styleable.CustomButton_font_name);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppHolder.applyFont(this, context, attrs, R.styleable.CustomButton, R.styleable.CustomButton_font_name);
    }
}
