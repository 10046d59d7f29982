/*
 * Re-exports drawable resource ids of the app's R class as constants. They cover file-type
 * thumbnails, message status icons, bubble backgrounds, download and error images, rating stars,
 * call buttons and input icons. Each value is an id for a drawable lookup, not a drawable itself.
 */
package app.dimens;

import com.evtario.sportpesa.tz.R;

/**
 * Drawable resource ids.
 */
public abstract class ImageResIds {
    public static final int conversation_background = R.drawable.conversation_background;
    public static final int lp_default_appointment_avatar = R.drawable.lp_default_appointment_avatar;
    /**
     * Four document thumbnails appear in this list: docx here, then pdf, pptx and xlsx further
     * down.
     */
    public static final int lp_docx_thumbnail = R.drawable.lp_docx_thumbnail;
    public static final int lp_messaging_ui_brand_logo = R.drawable.lp_messaging_ui_brand_logo;
    public static final int lp_messaging_ui_ic_agent_avatar = R.drawable.lp_messaging_ui_ic_agent_avatar;
    public static final int lp_messaging_ui_icon_image_broken = R.drawable.lp_messaging_ui_icon_image_broken;
    public static final int lp_pdf_thumbnail = R.drawable.lp_pdf_thumbnail;
    public static final int lp_pptx_thumbnail = R.drawable.lp_pptx_thumbnail;
    public static final int lp_progress_bar_image = R.drawable.lp_progress_bar_image;
    /**
     * The end-call and join-call button images are separate ids.
     */
    public static final int lp_voice_video_end_call_button_image = R.drawable.lp_voice_video_end_call_button_image;
    public static final int lp_voice_video_join_call_button_image = R.drawable.lp_voice_video_join_call_button_image;
    public static final int lp_xlsx_thumbnail = R.drawable.lp_xlsx_thumbnail;
    /**
     * The close button and the two chat bubble start shapes carry the lpinfra prefix rather than
     * lpmessaging_ui.
     */
    public static final int lpinfra_close_btn = R.drawable.lpinfra_close_btn;
    public static final int lpinfra_ui_chat_bubble_start = R.drawable.lpinfra_ui_chat_bubble_start;
    public static final int lpinfra_ui_chat_url_bubble_top_start = R.drawable.lpinfra_ui_chat_url_bubble_top_start;
    public static final int lpmessaging_ui_consumer_bubble_background = R.drawable.lpmessaging_ui_consumer_bubble_background;
    public static final int lpmessaging_ui_consumer_url_bubble_button_background = R.drawable.lpmessaging_ui_consumer_url_bubble_button_background;
    /**
     * There are three message status icons, read, received and sent, and the sending-state icon
     * follows them.
     */
    public static final int lpmessaging_ui_ic_msg_read = R.drawable.lpmessaging_ui_ic_msg_read;
    public static final int lpmessaging_ui_ic_msg_received = R.drawable.lpmessaging_ui_ic_msg_received;
    public static final int lpmessaging_ui_ic_msg_sent = R.drawable.lpmessaging_ui_ic_msg_sent;
    public static final int lpmessaging_ui_ic_state_sending = R.drawable.lpmessaging_ui_ic_state_sending;
    public static final int lpmessaging_ui_image_download = R.drawable.lpmessaging_ui_image_download;
    /**
     * The download and error-download images form a pair, and a separate broken-image icon appears
     * earlier in the list.
     */
    public static final int lpmessaging_ui_image_error_download = R.drawable.lpmessaging_ui_image_error_download;
    public static final int lpmessaging_ui_image_light_large = R.drawable.lpmessaging_ui_image_light_large;
    /**
     * Rating uses two separate star drawables, empty and full, and there is no half-star id here.
     */
    public static final int lpmessaging_ui_star_empty = R.drawable.lpmessaging_ui_star_empty;
    public static final int lpmessaging_ui_star_full = R.drawable.lpmessaging_ui_star_full;
    public static final int lpmessaging_ui_voice_download = R.drawable.lpmessaging_ui_voice_download;
    public static final int lpmessaging_ui_voice_progress_bar = R.drawable.lpmessaging_ui_voice_progress_bar;
    public static final int vertical_border_line = R.drawable.vertical_border_line;
    /**
     * The last three ids, document, camera and mic, sit outside the alphabetical order of the
     * block above.
     */
    public static final int lpmessaging_ui_ic_document = R.drawable.lpmessaging_ui_ic_document;
    public static final int lpmessaging_ui_ic_camera = R.drawable.lpmessaging_ui_ic_camera;
    public static final int lpinfra_ui_ic_mic = R.drawable.lpinfra_ui_ic_mic;
}
