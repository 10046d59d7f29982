/*
 * Declares int IDs for boolean resources, one per flag name; the fields hold no true or false
 * values themselves.
 */
package app.resources;

/**
 * The class is abstract and holds only static final int constants, so the values are inlined into
 * every class that reads them, and changing one means recompiling those classes.
 */
public abstract class BooleanResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    /**
     * Values follow the alphabetical order of the names but skip numbers, e.g. 2131034113 to
     * 2131034121.
     */
    public static final int enable_client_only_masking = 2131034121;
    public static final int enable_file_sharing = 2131034124;
    public static final int enable_markdown_hyperlink = 2131034126;
    public static final int enable_real_time_masking = 2131034128;
    public static final int enable_structured_content = 2131034129;
    public static final int link_preview_to_use_more_than_og_tags = 2131034136;
    public static final int lp_enable_voice_video_call = 2131034143;
    public static final int lp_interceptors_enabled = 2131034146;
    public static final int lp_pusher_clear_badge_count = 2131034148;
    public static final int pci_form_hide_logo = 2131034157;
    public static final int send_agent_profile_updates_when_conversation_closed = 2131034160;
    public static final int show_outbound_in_app_message = 2131034165;
    public static final int structured_content_link_as_callback = 2131034169;
    public static final int upload_photo_using_service = 2131034172;
}
