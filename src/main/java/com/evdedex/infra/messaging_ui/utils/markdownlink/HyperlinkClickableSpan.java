/*
 * A URLSpan that keeps the usual link click handling but paints the link text in one fixed color.
 */
package com.evdedex.infra.messaging_ui.utils.markdownlink;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class HyperlinkClickableSpan extends URLSpan {
    
    public final int color;
    
    public HyperlinkClickableSpan(String url, int color) {
        super(url);
        this.color = color;
    }
    
    @Override
    public void updateDrawState(TextPaint ds) {
        // super first applies the standard link color and underline, then the next line replaces
        // only the color, so the underline remains.
        super.updateDrawState(ds);
        ds.setColor(this.color);
    }
}
