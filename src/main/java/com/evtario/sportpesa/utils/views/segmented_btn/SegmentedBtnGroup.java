package com.evtario.sportpesa.utils.views.segmented_btn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import segments.SegmentListener;
import ui.segment.SegmentClickListener;

/**
 * A row of SegmentedBtn children of which one is selected. A tap on a child selects it (when
 * clicks and selection are enabled) and tells the listener its position.
 */
public class SegmentedBtnGroup extends LinearLayout {
    public boolean clickEnabled = true;
    public boolean selectionEnabled = true;
    public int selectedPosition;
    public SegmentListener listener;

    public SegmentedBtnGroup(Context context) {
        this(context, null);
    }

    public SegmentedBtnGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new SegmentClickListener(this, i));
        }
        changeSelection(selectedPosition, selectedPosition, false);
    }

    public void setOnClickedButtonListener(SegmentListener listener) {
        this.listener = listener;
    }

    /** Selects the segment without telling the listener. */
    public void setPosition(int position) {
        changeSelection(position, selectedPosition, false);
    }

    /** Moves the selection from previous to position; notify tells the listener. */
    public void changeSelection(int position, int previous, boolean notify) {
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == position);
        }
        if (notify && listener != null) {
            listener.onResult(position);
        }
    }
}
