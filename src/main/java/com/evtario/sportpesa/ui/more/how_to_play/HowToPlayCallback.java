/*
 * Single callback, implemented by HowToPlayDetailFragment to advance its pager.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

public interface HowToPlayCallback {

    void clickNext();
}
