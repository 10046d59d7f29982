/*
 * Re-exports colour resource ids of the app's R class under the same names, grouped by prefix:
 * agent and consumer bubbles, controller messages, the conversation, feedback, appointments and
 * the unread indicator. The fields are ids, not colours, so resolve them through a Context or
 * Resources colour lookup before use.
 */
package app.dimens;

import com.evtario.sportpesa.tz.R;

/**
 * Colour resource ids.
 */
public abstract class ColorResIds {
    /**
     * Resource ids are generated at build time and can change between builds, so if a choice must
     * be persisted, store the resource name rather than the number.
     */
    public static final int agent_avatar_icon_color = R.color.agent_avatar_icon_color;
    public static final int agent_bubble_background_color = R.color.agent_bubble_background_color;
    public static final int agent_bubble_message_markdown_hyperlink_text_color = R.color.agent_bubble_message_markdown_hyperlink_text_color;
    public static final int agent_bubble_stroke_color = R.color.agent_bubble_stroke_color;
    /**
     * Six consumer bubble ids follow: background, link text, message text, state text, stroke and
     * timestamp text.
     */
    public static final int consumer_bubble_background_color = R.color.consumer_bubble_background_color;
    public static final int consumer_bubble_message_link_text_color = R.color.consumer_bubble_message_link_text_color;
    public static final int consumer_bubble_message_text_color = R.color.consumer_bubble_message_text_color;
    public static final int consumer_bubble_state_text_color = R.color.consumer_bubble_state_text_color;
    public static final int consumer_bubble_stroke_color = R.color.consumer_bubble_stroke_color;
    public static final int consumer_bubble_timestamp_text_color = R.color.consumer_bubble_timestamp_text_color;
    public static final int controller_message_markdown_hyperlink_text_color = R.color.controller_message_markdown_hyperlink_text_color;
    public static final int conversation_background = R.color.conversation_background;
    public static final int conversation_controller_message_text_color = R.color.conversation_controller_message_text_color;
    public static final int conversation_separator_text_color = R.color.conversation_separator_text_color;
    public static final int feedback_fragment_background_color = R.color.feedback_fragment_background_color;
    public static final int feedback_fragment_rate_text = R.color.feedback_fragment_rate_text;
    public static final int feedback_fragment_title_question = R.color.feedback_fragment_title_question;
    public static final int feedback_fragment_title_yesno = R.color.feedback_fragment_title_yesno;
    /**
     * The six appointment ids split into selected and unselected forms of the title and time text,
     * plus two backgrounds.
     */
    public static final int lp_appointment_scheduler_background_color = R.color.lp_appointment_scheduler_background_color;
    public static final int lp_appointment_selected_background_color = R.color.lp_appointment_selected_background_color;
    public static final int lp_appointment_selected_time_text_color = R.color.lp_appointment_selected_time_text_color;
    public static final int lp_appointment_selected_title_text_color = R.color.lp_appointment_selected_title_text_color;
    public static final int lp_appointment_time_text_color = R.color.lp_appointment_time_text_color;
    public static final int lp_appointment_title_text_color = R.color.lp_appointment_title_text_color;
    public static final int system_bubble_text_color = R.color.system_bubble_text_color;
    /**
     * The unread indicator has one background id and one text id.
     */
    public static final int unread_indicator_bubble_background_color = R.color.unread_indicator_bubble_background_color;
    public static final int unread_indicator_bubble_text_color = R.color.unread_indicator_bubble_text_color;
    /**
     * These last two ids follow none of the prefix groups above.
     */
    public static final int lp_blue = R.color.lp_blue;
    public static final int lp_alert_dialog_title_description_color = R.color.lp_alert_dialog_title_description_color;
}
