package app.color;

import android.graphics.Color;

/**
 * Colours in style JSON ("#RRGGBB", "#AARRGGBB" or a colour name).
 */
public final class ColorParser {

    private ColorParser() {
    }

    /** The colour as an int, or null when the text is no colour. */
    public static Integer parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Color.parseColor(text.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
