/*
 * Re-exports three anim resource ids from the app's R class as constants that code outside that
 * package can reference.
 */
package app.dimens;

import com.evtario.sportpesa.tz.R;

/**
 * Animation resource ids.
 */
public abstract class AnimResIds {
    public static final int lpmessaging_ui__voice_right_left_bounce = R.anim.lpmessaging_ui__voice_right_left_bounce;
    public static final int lpmessaging_ui_slide_in = R.anim.lpmessaging_ui_slide_in;
    public static final int lpmessaging_ui_slide_out = R.anim.lpmessaging_ui_slide_out;
}
