/*
 * Static text helpers: ellipsis truncation, zero left-padding, HTML parsing into a Spanned, shared
 * span instances and a length picked from the density name ImageLoader reports.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public class StringUtils {

    private StringUtils() {
        throw new IllegalStateException("StringUtils class");
    }

    public static final String DOUBLE_DOT = ":";
    public static final RelativeSizeSpan RELATIVE_SIZE_SPAN = new RelativeSizeSpan(1.8f);
    public static final AlignmentSpan.Standard OPPOSITE_ALIGN = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
    public static final StyleSpan STYLE_SPAN_BOLD = new StyleSpan(Typeface.BOLD);
    public static final UnderlineSpan STYLE_SPAN_UNDERLINED = new UnderlineSpan();

    /**
     * Keeps the first limit characters and adds three dots when input is longer, so "Arsenal" with
     * limit 3 becomes "Ars..."; a negative limit makes append throw.
     */
    public static String getSubstring(String input, int limit) {
        StringBuilder sb = new StringBuilder();
        if (input.length() > limit) {
            sb.append(input, 0, limit);
            sb.append("...");
        } else {
            sb.append(input);
        }
        return sb.toString();
    }

    /**
     * Parses HTML markup in s into spans; from API 24 the compact flag is passed, earlier releases
     * use the one-argument form.
     */
    @SuppressWarnings("deprecation")
    public static Spanned getBoldText(String s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(s);
        }
    }

    /**
     * Prepends zeros until the length is reached, so "7" with 3 gives "007"; longer input is
     * unchanged.
     */
    public static String leftPad(String input, int length) {
        StringBuilder sb = new StringBuilder(input);

        while (sb.length() < length)
            sb.insert(0, "0");

        return sb.toString();
    }

    /**
     * Maps the density name to a length: 10 for mdpi and xxxhdpi, 18 for xxhdpi, 16 for xhdpi, 12
     * for any other value.
     */
    public static int getTeamLength(Context ctx) {
        String density = ImageLoader.getDeviceDensity(ctx);
        if (density.equals("mdpi")) {
            return 10;
        } else if (density.equals("xxxhdpi")) {
            return 10;
        } else if (density.equals("xxhdpi")) {
            return 18;
        } else if (density.equals("xhdpi")) {
            return 16;
        }
        return 12;
    }
}
