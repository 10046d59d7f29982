package app.ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

/**
 * Helper class for creating alpha-variant state lists for a color state list
 */
public abstract class ColorStateUtils {

    /**
     * State sets are matched in order, so a more specific set must come before a broader one when
     * both are listed together.
     */
    public static final int[] statePressed = new int[] { android.R.attr.state_pressed };
    public static final int[] stateSelectedPressed =
        new int[] { android.R.attr.state_selected, android.R.attr.state_pressed };
    public static final int[] stateSelected = new int[] { android.R.attr.state_selected };
    public static final int[] stateEnabledPressed =
        new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed };
    public static final String logTag = ColorStateUtils.class.getSimpleName();

    /**
     * Selected views get the doubled alpha of the selected+pressed color, all others the doubled
     * alpha of the pressed color, so the ripple stays visible over the base tint.
     */
    public static ColorStateList createRippleColorStateList(ColorStateList baseColor) {
        return new ColorStateList(
            new int[][] { stateSelected, StateSet.NOTHING },
            new int[] {
                getAlphaAdjustedColor(baseColor, stateSelectedPressed),
                getAlphaAdjustedColor(baseColor, statePressed)
            }
        );
    }


    /**
     * A null list yields color 0, whose alpha stays 0. Otherwise alpha is doubled and capped, e.g.
     * alpha 0x60 becomes 0xC0 and 0x90 becomes 0xFF.
     */
    public static int getAlphaAdjustedColor(ColorStateList baseColor, int[] state) {
        int baseAlpha = (baseColor == null) ? 0
                                            : baseColor.getColorForState(state, baseColor.getDefaultColor());
        // Doubling can exceed 0xFF, so the min keeps the alpha in its one-byte range.
        return ColorUtils.setAlphaComponent(baseAlpha, Math.min(Color.alpha(baseAlpha) * 2, 0xFF));
    }

    /**
     * @param colorStateList ColorStateList to check (as per below Android behavior)
     * @return the given ColorStateList, or a transparent one if it is null.
     */
    public static ColorStateList ensureOpaqueDefault(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // The check runs only from API 22 through 27; on other versions the list is returned
        // without any warning.
        int sdk = Build.VERSION.SDK_INT;
        // Handles the apparent lack of animation when the default color is
        // transparent, since Android finishes the ripple by animating to the
        // default color if not focused/pressed/etc.
        if ((sdk >= Build.VERSION_CODES.LOLLIPOP_MR1) &&
                (sdk <= Build.VERSION_CODES.O_MR1)) {
            int defaultColor = colorStateList.getDefaultColor();
            int alpha = Color.alpha(defaultColor);
            if (alpha == 0) {
                // The warning fires only when the default is transparent but the enabled+pressed
                // color is not, since only then would the ripple visibly fade to nothing.
                if (Color.alpha(colorStateList.getColorForState(stateEnabledPressed, Color.TRANSPARENT)) != 0) {
                    Log.w(logTag, "Use a non-transparent color for the default color as it will " +
                            "be used to finish ripple animations.");
                }
            }
        }
        return colorStateList;
    }

    /**
     * @param stateSet {@link android.util.StateSet}
     * @return true if the specified state set implies that a view's state is
     * currently interactive
     */
    public static boolean isEnabledAndInteractive(int[] stateSet) {
        // Returns false for an empty array. Both an enabled entry and at least one of focused,
        // pressed or hovered are required.
        boolean enabled = false;
        boolean interaction = false;

        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interaction = true;
            }
        }

        return enabled && interaction;
    }
}
