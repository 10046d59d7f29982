package com.evtario.sportpesa.commonmodule.utils.tooltip;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tooltip.TooltipBuilder;

/**
 * Tooltip view made by TooltipBuilder.show(): it holds the builder's content view and is placed
 * in the builder's root just below its anchor, until it is dismissed.
 */
public class Tooltip extends FrameLayout {

    public final TooltipBuilder builder;

    public Tooltip(TooltipBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // Nothing is seen until show() has placed the tooltip next to its anchor.
        setVisibility(INVISIBLE);
        ViewGroup oldParent = (ViewGroup) builder.content.getParent();
        if (oldParent != null) {
            oldParent.removeView(builder.content);
        }
        addView(builder.content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (builder.dismissOnTouch) {
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        builder.showing = true;
    }

    /**
     * Places the tooltip under the anchor, centred on it for CENTER_HORIZONTAL gravity and
     * aligned with its start otherwise, then shows it. Runs after the next layout pass, when the
     * sizes are known.
     */
    public void show(final View anchor) {
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup root = builder.root;
                if (root == null || getParent() == null) {
                    return;
                }
                int[] anchorPos = new int[2];
                int[] rootPos = new int[2];
                anchor.getLocationInWindow(anchorPos);
                root.getLocationInWindow(rootPos);
                float x = anchorPos[0] - rootPos[0];
                if ((builder.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                    x += (anchor.getWidth() - getWidth()) / 2f;
                }
                float y = anchorPos[1] - rootPos[1] + anchor.getHeight() + builder.offset;
                // Kept inside the root horizontally.
                x = Math.max(0f, Math.min(x, root.getWidth() - getWidth()));
                setX(x);
                setY(y);
                setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Removes the tooltip from its root; the builder then has no tooltip showing.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        builder.showing = false;
        if (builder.tooltip == this) {
            builder.tooltip = null;
        }
    }
}
