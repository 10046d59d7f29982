/*
 * Holds named integer identifiers; only encryptionVersion is assigned in the static block, so
 * unlike the others it is read from the class at run time rather than inlined as a constant.
 */
package app.infra;

public abstract class ConfigIds {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427334;
    public static final int encryptionVersion;
    public static final int status_bar_notification_info_maxnum = 2131427378;

    static {
        encryptionVersion = 2131427340;
    }
}
