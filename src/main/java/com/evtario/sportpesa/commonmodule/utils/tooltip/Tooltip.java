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
        if (builder.background != null) {
            setBackground(builder.background);
        }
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
                if (builder.animation != null) {
                    builder.animation.animateIn(Tooltip.this);
                }
            }
        });
    }

    /**
     * Lists the password rules (string ids such as character_long, uppercase_letter,
     * lowercase_letter, add_number) in the content, each marked met or not for the typed text; the
     * callers pass the region (isZa) through their rule ids, so it is not read here.
     */
    public void validatePassword(String text, int[] ids, boolean isZa) {
        showRules(text, ids);
    }

    /** Lists the username rules (alphabetic_chars, start_letter, no_spaces) for the typed text. */
    public void validateUsername(String text, int[] ids) {
        showRules(text, ids);
    }

    /** Lists the name rules (alphabetic_chars_name, start_letter) for the typed text. */
    public void validateName(String text, int[] ids) {
        showRules(text, ids);
    }

    private void showRules(String text, int[] ids) {
        String value = text != null ? text : "";
        View list = builder.content.findViewById(app.resources3.ViewIds.ll_error);
        ViewGroup rows = list instanceof ViewGroup ? (ViewGroup) list : (ViewGroup) builder.content;
        rows.removeAllViews();
        for (int id : ids) {
            android.widget.TextView row = new android.widget.TextView(getContext());
            row.setText(id);
            boolean met = isRuleMet(id, value);
            row.setTextColor(met ? 0xFF2E7D32 : 0xFFC62828);
            rows.addView(row);
        }
        show(builder.anchor);
    }

    private static boolean isRuleMet(int id, String value) {
        if (id == app.res.StringIds2.character_long) {
            return value.length() >= 8;
        } else if (id == app.res.StringIds2.character_long_ke || id == app.res.StringIds2.character_long_tz) {
            return value.length() >= 4;
        } else if (id == app.res.StringIds2.uppercase_letter) {
            return value.matches(".*\\p{Lu}.*");
        } else if (id == app.res.StringIds2.lowercase_letter) {
            return value.matches(".*\\p{Ll}.*");
        } else if (id == app.res.StringIds2.add_number) {
            return value.matches(".*\\d.*");
        } else if (id == app.res.StringIds2.alphabetic_chars) {
            return !value.isEmpty() && value.matches("[\\p{L}\\d]*");
        } else if (id == app.res.StringIds2.alphabetic_chars_name) {
            return !value.isEmpty() && value.matches("[\\p{L} '-]*");
        } else if (id == app.res.StringIds2.start_letter) {
            return !value.isEmpty() && Character.isLetter(value.charAt(0));
        } else if (id == app.res.StringIds2.no_spaces) {
            return !value.isEmpty() && !value.matches(".*\\s.*");
        }
        return false;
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
