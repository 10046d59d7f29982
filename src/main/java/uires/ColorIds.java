/*
 * Copies chat colour resource ids into static fields of one class, each equal to its R.color id,
 * grouped by bubble side with two icon colours apart.
 */
package uires;

import com.evtario.sportpesa.tz.R;

/**
 * Colour resource ids.
 */
public abstract class ColorIds {
    public static final int agent_avatar_icon_color = R.color.agent_avatar_icon_color;
    /**
     * Agent bubble colours run down to the timestamp line: background, link-preview background,
     * stroke and texts, link text, message text, stroke and timestamp text.
     */
    public static final int agent_bubble_background_color = R.color.agent_bubble_background_color;
    public static final int agent_bubble_link_preview_background_color = R.color.agent_bubble_link_preview_background_color;
    public static final int agent_bubble_link_preview_background_stroke_color = R.color.agent_bubble_link_preview_background_stroke_color;
    public static final int agent_bubble_link_preview_description_text_color = R.color.agent_bubble_link_preview_description_text_color;
    public static final int agent_bubble_link_preview_title_text_color = R.color.agent_bubble_link_preview_title_text_color;
    public static final int agent_bubble_message_link_text_color = R.color.agent_bubble_message_link_text_color;
    public static final int agent_bubble_message_text_color = R.color.agent_bubble_message_text_color;
    public static final int agent_bubble_stroke_color = R.color.agent_bubble_stroke_color;
    public static final int agent_bubble_timestamp_text_color = R.color.agent_bubble_timestamp_text_color;
    /**
     * Brand bubble colours are the agent set without the four link-preview ids.
     */
    public static final int brand_bubble_background_color = R.color.brand_bubble_background_color;
    public static final int brand_bubble_message_link_text_color = R.color.brand_bubble_message_link_text_color;
    public static final int brand_bubble_message_text_color = R.color.brand_bubble_message_text_color;
    public static final int brand_bubble_stroke_color = R.color.brand_bubble_stroke_color;
    public static final int brand_bubble_timestamp_text_color = R.color.brand_bubble_timestamp_text_color;
    /**
     * Stands apart from both bubble groups; it is the only id here with the lp_ prefix.
     */
    public static final int lp_file_attach_icon_clip_color = R.color.lp_file_attach_icon_clip_color;
}
