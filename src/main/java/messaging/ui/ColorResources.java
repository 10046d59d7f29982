/*
 * Copies fourteen colour ids from the app's generated R class into public constants of one
 * abstract holder. They cover link previews and links in consumer bubbles, voice/video button
 * tints, quick reply buttons, and structured content button and text elements.
 */
package messaging.ui;

import com.evtario.sportpesa.tz.R;

/**
 * Colour resource ids.
 */
public abstract class ColorResources {
    /**
     * Each constant equals its R.color field. If a colour is removed from the resources, this line
     * stops compiling rather than failing at run time.
     */
    public static final int consumer_bubble_link_preview_background_color = R.color.consumer_bubble_link_preview_background_color;
    public static final int consumer_bubble_link_preview_background_stroke_color = R.color.consumer_bubble_link_preview_background_stroke_color;
    public static final int consumer_bubble_link_preview_description_text_color = R.color.consumer_bubble_link_preview_description_text_color;
    public static final int consumer_bubble_link_preview_title_text_color = R.color.consumer_bubble_link_preview_title_text_color;
    public static final int consumer_bubble_message_link_text_color = R.color.consumer_bubble_message_link_text_color;
    public static final int lp_voice_video_accept_button_tint = R.color.lp_voice_video_accept_button_tint;
    public static final int lp_voice_video_decline_button_tint = R.color.lp_voice_video_decline_button_tint;
    /**
     * The three quick reply colours (background, stroke, text) sit beside the quick reply button
     * layout id held in LayoutResources.
     */
    public static final int quick_reply_button_background_color = R.color.quick_reply_button_background_color;
    public static final int quick_reply_button_stroke_color = R.color.quick_reply_button_stroke_color;
    public static final int quick_reply_button_text_color = R.color.quick_reply_button_text_color;
    public static final int sc_buttonElement_background_color = R.color.sc_buttonElement_background_color;
    public static final int sc_buttonElement_text_color = R.color.sc_buttonElement_text_color;
    public static final int sc_textElement_background_color = R.color.sc_textElement_background_color;
    public static final int sc_textElement_text_color = R.color.sc_textElement_text_color;
}
