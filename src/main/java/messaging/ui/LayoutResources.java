/*
 * Copies a single layout id from the app's R class into a public constant.
 */
package messaging.ui;

import com.evtario.sportpesa.tz.R;

/**
 * Layout resource ids.
 */
public abstract class LayoutResources {
    public static final int lp_structured_content_bubble_quick_reply_button = R.layout.lp_structured_content_bubble_quick_reply_button;
}
