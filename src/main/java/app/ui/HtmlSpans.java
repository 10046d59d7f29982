/*
 * Shared text spans plus string helpers: HTML-to-Spanned conversion that picks the call by
 * platform level, truncation to 30 characters, and left-padding with zeros.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public abstract class HtmlSpans {

    public static final RelativeSizeSpan RELATIVE_SIZE_LARGE = new RelativeSizeSpan(1.8f);

    public static final AlignmentSpan.Standard OPPOSITE_ALIGNMENT = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);

    public static final StyleSpan BOLD_STYLE = new StyleSpan(Typeface.BOLD);
    private static final UnderlineSpan UNDERLINE_STYLE = new UnderlineSpan();

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        // From Android N on, the overload that takes flags is used in compact mode; older
        // platforms only offer the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(source);
        }
    }

    /**
     * Cuts the string to 30 characters and adds '...' when it is longer.
     *
     * @param text input.
     * @return processed text.
     */
    public static String truncate(String text) {
        int start = 0;
        int end = 30;
        StringBuilder textBuilder = new StringBuilder();
        // Text of exactly 30 characters comes back unchanged, while 31 characters become the first
        // 30 plus "...", 33 characters in all.
        if (text.length() > end) {
            textBuilder.append(text, start, end);
            textBuilder.append("...");
        } else {
            textBuilder.append(text);
        }

        return textBuilder.toString();
    }

    /**
     * Prepends "0" until the length is reached: ("7", 3) gives "007", and input already that long
     * or longer comes back unchanged.
     */
    public static String padLeft(String input, int length) {
        StringBuilder inputBuilder = new StringBuilder(input);
        while (inputBuilder.length() < length) {
            final StringBuilder padded = new StringBuilder("0");
            padded.append(inputBuilder);
            inputBuilder = padded;
        }
        return inputBuilder.toString();
    }

}
