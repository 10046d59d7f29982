package com.evtario.sportpesa.utils.views.segmented_btn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** One segment of a SegmentedBtnGroup: a text that shows as selected when its segment is chosen. */
public class SegmentedBtn extends AppCompatTextView {

    public SegmentedBtn(Context context) {
        this(context, null);
    }

    public SegmentedBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
