/*
 * Places the visible children in rows, left to right, and starts a new row when the next child
 * would pass the right padding edge. onMeasure and onLayout apply the same wrapping test, so the
 * measured size matches the rows that are laid out. Gaps go only between children and between
 * rows, never at the edges. GONE children take no space in either pass.
 */
package com.evtario.sportpesa.utils.views.auto_flow_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import autoflow.LongPressListener;
import flowlayout.ClickCallback;

/**
 * Lays its children out left to right and wraps them onto a new line when the row is full (the
 * number balls of lucky-numbers bets, the legs of a bet-builder pick). Taps select children, one
 * at a time or several when multiSelect is set; the click handlers keep the selection here.
 */
public class AutoFlowLayout extends ViewGroup {
    public boolean multiSelect;
    public final List<View> selectedViews = new ArrayList<>();
    public View lastSelected;
    public ClickCallback callback;
    public LongPressListener longPressListener;
    public int horizontalSpace;
    public int verticalSpace;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp turned into pixels and rounded; at density 2.0 both gaps are 8 px.
        int space = Math.round(4 * context.getResources().getDisplayMetrics().density);
        horizontalSpace = space;
        verticalSpace = space;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width no row ever wraps, so every child lands on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The lineWidth > 0 test keeps a row's first child on it even when that child is wider
            // than maxWidth. With maxWidth 100, a gap of 8 and widths 50 and 50, the sum is 50 + 8
            // + 50 = 108, which exceeds 100, so the second child wraps.
            if (lineWidth > 0 && lineWidth + horizontalSpace + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight + verticalSpace;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x already holds the gap after the previous child, so x + w > maxRight is the measure
            // test lineWidth + gap + w > maxWidth shifted by the left padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
