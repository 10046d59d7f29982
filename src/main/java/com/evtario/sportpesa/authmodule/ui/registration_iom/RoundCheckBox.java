/*
 * A LinearLayout that inflates a layout holding one ImageView and switches that image between two
 * drawables read from styleable attributes, recording the state in checked. The three-argument
 * constructor must find the image view or it throws; setChecked and setUnchecked show the
 * attribute drawables, while setRadioButtonChecked uses fixed drawables and a tag instead.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import drawables.DrawableRes;

import databinding.RoundCheckBoxBinding;

import app.res.LayoutIds;
import res.StyleableIds;
import app.res.ViewIds;

public final class RoundCheckBox extends LinearLayout {
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public boolean checked;
    public RoundCheckBoxBinding binding;

    public RoundCheckBox(Context context) {
        this(context, null, 0);
    }

    public RoundCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The shorter constructors pass a null attribute set and style 0 here, so without XML
     * attributes both drawables may be null.
     */
    public RoundCheckBox(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        zl.a_2.k(context, "context");
        LayoutInflater.from(context).inflate(LayoutIds.view_round_check_box, this);
        int roundCheckBoxId = ViewIds.round_check_box;
        ImageView imageView = (ImageView) n3.e_2.m(this, roundCheckBoxId);
        if (imageView != null) {
            this.binding = new RoundCheckBoxBinding(this, imageView, 1);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.RoundCheckBox, i, 0);
            zl.a_2.j(obtainStyledAttributes, "context.obtainStyledAttr…heckBox, defStyleAttr, 0)");
            // The TypedArray is recycled on both the normal path and the exception path before the
            // constructor continues or rethrows.
            try {
                this.checkedDrawable = obtainStyledAttributes.getDrawable(StyleableIds.RoundCheckBox_checkedBackground);
                Drawable drawable = obtainStyledAttributes.getDrawable(StyleableIds.RoundCheckBox_uncheckedBackground);
                this.uncheckedDrawable = drawable;
                ((ImageView) this.binding.roundCheckBox).setImageDrawable(drawable);
                obtainStyledAttributes.recycle();
                return;
            } catch (Throwable th) {
                obtainStyledAttributes.recycle();
                throw th;
            }
        }
        // Reached only when the inflated layout lacks the round_check_box view; the message
        // includes its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(roundCheckBoxId)));
    }

    /**
     * Unlike setChecked and setUnchecked, this leaves the checked field untouched and marks the
     * state with a "checked" or empty tag.
     */
    private final void setRadioButtonChecked(boolean z) {
        ((ImageView) this.binding.roundCheckBox).setTag(z ? "checked" : "");
        ((ImageView) this.binding.roundCheckBox).setImageResource(z ? DrawableRes.ic_rb_checked_dark : DrawableRes.ic_rb_unchecked_dark);
    }

    public final void setChecked() {
        ((ImageView) this.binding.roundCheckBox).setImageDrawable(this.checkedDrawable);
        this.checked = true;
    }

    public final void setUnchecked() {
        ((ImageView) this.binding.roundCheckBox).setImageDrawable(this.uncheckedDrawable);
        this.checked = false;
    }
}
