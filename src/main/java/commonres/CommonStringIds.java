/*
 * Exposes string resource ids under their resource names, each copied from the app's generated R
 * class, so that callers resolve the text through a Context.
 */
package commonres;

import com.evtario.sportpesa.tz.R;

/**
 * String resource ids.
 */
public abstract class CommonStringIds {
    /**
     * Constants are kept in alphabetical order of name. Renaming a string resource means renaming
     * its constant here too.
     */
    public static final int action_dismiss = R.string.action_dismiss;
    public static final int action_retry = R.string.action_retry;
    public static final int add_permissions = R.string.add_permissions;
    public static final int app_permissions = R.string.app_permissions;
    public static final int back_to_homepage = R.string.back_to_homepage;
    public static final int err_token_expired = R.string.err_token_expired;
    public static final int game_error_desc = R.string.game_error_desc;
    public static final int game_error_title = R.string.game_error_title;
    public static final int game_name_not_provided = R.string.game_name_not_provided;
    public static final int geolocation_error_msg = R.string.geolocation_error_msg;
    public static final int geolocation_error_title = R.string.geolocation_error_title;
    public static final int id_label_param = R.string.id_label_param;
    /**
     * The four label ids are separate R.string entries, so each text can change on its own.
     */
    public static final int label_cancel = R.string.label_cancel;
    public static final int label_no = R.string.label_no;
    public static final int label_okay = R.string.label_okay;
    public static final int label_yes = R.string.label_yes;
    /**
     * Android resolves the id to a text in the current locale when it is looked up, not when this
     * constant is set.
     */
    public static final int loading_more_items = R.string.loading_more_items;
}
