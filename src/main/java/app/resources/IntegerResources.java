/*
 * Declares int IDs for integer resources such as timeouts, delays, counts and image sizes.
 */
package app.resources;

/**
 * The names carry units (ms, seconds, minutes, kb), but each field is only an ID:
 * document_upload_timeout_ms is 2131427338, not a duration, and the millisecond count has to be
 * read from the resource it identifies.
 */
public abstract class IntegerResources {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427334;
    public static final int csatSurveyExpirationInMinutes = 2131427335;
    public static final int document_upload_timeout_ms = 2131427338;
    public static final int download_file_timeout_ms = 2131427339;
    public static final int encryptionVersion = 2131427340;
    public static final int full_image_compression_rate = 2131427341;
    public static final int full_image_longer_dimension_resize = 2131427342;
    /**
     * IDs skip here and in several other places, e.g. 2131427342 to 2131427345, so they do not
     * form a dense range.
     */
    public static final int idp_num_history_conversation = 2131427345;
    public static final int image_upload_timeout_ms = 2131427346;
    public static final int lp_image_thumbnail_blur_radius = 2131427348;
    public static final int lp_messaging_buffer_expiration_seconds = 2131427349;
    public static final int lp_welcome_message_delay_in_seconds = 2131427356;
    public static final int max_image_size_kb = 2131427357;
    public static final int max_number_stored_documents = 2131427358;
    public static final int max_number_stored_images = 2131427359;
    public static final int max_number_stored_voice_files = 2131427360;
    /**
     * Camel-case names such as this one sort by letter among the snake-case ones, so 2131427374
     * comes before status_bar_notification_info_maxnum at 2131427378.
     */
    public static final int sendingMessageTimeoutInMinutes = 2131427374;
    public static final int status_bar_notification_info_maxnum = 2131427378;
    public static final int thumbnail_longer_dimension_resize = 2131427381;
    public static final int ttrFirstTimeDelaySeconds = 2131427382;
    public static final int ttrShowFrequencyInSeconds = 2131427383;
    public static final int voice_upload_timeout_ms = 2131427385;
}
