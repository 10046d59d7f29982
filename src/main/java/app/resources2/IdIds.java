/*
 * Copies view ids from the generated R class into constants, so other code can reach them through
 * this class; each value equals its R.id entry.
 */
package app.resources2;

import com.evtario.sportpesa.tz.R;

/**
 * View resource ids.
 */
public abstract class IdIds {
    public static final int close_btn = R.id.close_btn;
    public static final int description = R.id.description;
    public static final int image_post_set = R.id.image_post_set;
    public static final int lpui_message_text = R.id.lpui_message_text;
    public static final int lpui_message_timestamp = R.id.lpui_message_timestamp;
    public static final int lpui_tooltip_text = R.id.lpui_tooltip_text;
    public static final int title = R.id.title;
}
