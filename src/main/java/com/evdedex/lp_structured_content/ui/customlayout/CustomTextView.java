/*
 * A text view that, when built with XML attributes, hands itself, those attributes and the
 * CustomTextView font_name styleable index to AppHolder.applyFont.
 */
package com.evdedex.lp_structured_content.ui.customlayout;

import messaging.ui.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.AppHolder;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        // Built without attributes, so applyFont is skipped and the default typeface is kept.
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppHolder.applyFont(this, context, attrs, R.styleable.CustomTextView, R.styleable.CustomTextView_font_name);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppHolder.applyFont(this, context, attrs, R.styleable.CustomTextView, R.styleable.CustomTextView_font_name);
    }
}
