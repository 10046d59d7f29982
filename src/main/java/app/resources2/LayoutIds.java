/*
 * Copies layout resource ids from the generated R class into constants of one class. It is
 * abstract and declares no methods, so it is never instantiated and only its static fields are
 * read.
 */
package app.resources2;

import com.evtario.sportpesa.tz.R;

/**
 * Layout resource ids.
 */
public abstract class LayoutIds {
    public static final int activity_date_picker = R.layout.activity_date_picker;
    public static final int bottom_sheet_dialog_single_selector = R.layout.bottom_sheet_dialog_single_selector;
    public static final int inc_language_item = R.layout.inc_language_item;
    public static final int inc_more_fun_item = R.layout.inc_more_fun_item;
    public static final int lp_spinner_item = R.layout.lp_spinner_item;
    public static final int lpinfra_ui_enter_message_preview_content_layout = R.layout.lpinfra_ui_enter_message_preview_content_layout;
    public static final int lpinfra_ui_tooltip_layout = R.layout.lpinfra_ui_tooltip_layout;
}
