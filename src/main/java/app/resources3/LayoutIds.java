/*
 * Maps layout resource names to int ids in static fields, so code can pass a layout id by name
 * wherever an int layout id is expected. Most fields copy the matching R.layout entry and so take
 * whatever value the build assigns. A middle block instead holds fixed integer literals. The class
 * is abstract and declares nothing but these fields, so it is read only through static access such
 * as LayoutIds.dialog_error.
 */
package app.resources3;

import com.evtario.sportpesa.tz.R;

public abstract class LayoutIds {

    /**
     * Each R.layout reference must name a layout that exists in the build. Removing or renaming
     * that layout makes this class fail to compile, where a literal would still compile and only
     * fail when used.
     */
    public static final int activity_temporaly_shutdown = R.layout.activity_temporaly_shutdown;
    public static final int adapter_empty_view = R.layout.adapter_empty_view;
    public static final int adapter_load_more_btn = R.layout.adapter_load_more_btn;
    public static final int adapter_loading_item = R.layout.adapter_loading_item;
    public static final int adapter_spn_multi_type_item = R.layout.adapter_spn_multi_type_item;
    public static final int custom_tooltip_item = R.layout.custom_tooltip_item;
    public static final int custom_tooltip_layout = R.layout.custom_tooltip_layout;
    public static final int dialog_confirm = R.layout.dialog_confirm;
    public static final int dialog_date_picker = R.layout.dialog_date_picker;
    public static final int dialog_error = R.layout.dialog_error;
    public static final int dialog_fragment_tc_pp = R.layout.dialog_fragment_tc_pp;
    public static final int dialog_success_witout_buttons = R.layout.dialog_success_witout_buttons;
    public static final int dialog_yes_no = R.layout.dialog_yes_no;
    public static final int inc_recycler_view_scrollable_host = R.layout.inc_recycler_view_scrollable_host;
    public static final int simple_spinner_dropdown_item_prefix = R.layout.simple_spinner_dropdown_item_prefix;
    public static final int v_tooltip_layout = R.layout.v_tooltip_layout;
    public static final int v_tooltip_toast = R.layout.v_tooltip_toast;
    public static final int inc_logged_menu_item = R.layout.inc_logged_menu_item;
    public static final int inc_not_available = R.layout.inc_not_available;
    public static final int inc_not_available_fentalor = R.layout.inc_not_available_fentalor;
    public static final int inc_not_available_rounded = R.layout.inc_not_available_rounded;
    public static final int inc_pb_transparent = R.layout.inc_pb_transparent;
    public static final int v_custom_toast = R.layout.v_custom_toast;
    public static final int fragment_deposit_funds = R.layout.fragment_deposit_funds;
    public static final int calendar_day_legend_container = R.layout.calendar_day_legend_container;
    public static final int calendar_day_legend_text = R.layout.calendar_day_legend_text;
    public static final int inc_item_selector = R.layout.inc_item_selector;
    public static final int inc_more_fun_item = R.layout.inc_more_fun_item;
    public static final int inc_settings_item = R.layout.inc_settings_item;
    public static final int bh_tooltip_layout = R.layout.bh_tooltip_layout;
    /**
     * From here to adapter_dravenor_message, the layout ids are integer literals. Each one must
     * match the id that the built app gives that layout, or inflate() will load a different layout
     * or fail with a resource-not-found error. These literals are not kept in step with resource
     * changes automatically.
     */
    public static final int calendar_day
        = 2131558523;
    /**
     * LayoutIds.calendar_header and calendar_day share their names with the ViewIds fields of the
     * same names, but those hold view ids from R.id. Passing one where the other is expected still
     * compiles, because both are plain ints, yet the lookup then targets the wrong kind of
     * resource.
     */
    public static final int calendar_header
        = 2131558526;
    public static final int calendar_view
        = 2131558527;
    /**
     * Each literal here is a constant expression in a static final int, so Java compiles its
     * number directly into every class that reads it. After a literal is changed, those reading
     * classes must be recompiled to pick up the new value.
     */
    public static final int fragment_template
        = 2131558663;
    public static final int inc_dravenor_filter_item
        = 2131558684;
    public static final int inc_jalvedor_error
        = 2131558685;
    public static final int inc_language_item
        = 2131558715;
    public static final int inc_more_item
        = 2131558722;
    public static final int inc_not_available_jalvedor
        = 2131558725;
    public static final int inc_not_available_search
        = 2131558729;
    public static final int inc_pb_shadow
        = 2131558731;
    public static final int inc_recycler_view
        = 2131558733;
    public static final int inc_settings_item_divider
        = 2131558736;
    public static final int inc_settings_item_divider_without_parent
        = 2131558737;
    /**
     * These literals are not in numeric order: adapter_reset_filter and adapter_dravenor_message
     * have lower values than the entries above them. Lookups go by field name, so reordering the
     * fields has no effect on behaviour.
     */
    public static final int adapter_reset_filter
        = 2131558508;
    /**
     * inc_not_available_bet_history (…724) and inc_not_available_filter (…726) sit one value apart
     * from inc_not_available_jalvedor (…725). A one-digit slip in any of them still yields a valid
     * id for a different layout, with no error at run time.
     */
    public static final int inc_not_available_bet_history
        = 2131558724;
    public static final int inc_not_available_filter
        = 2131558726;
    public static final int inc_toolbar_update
        = 2131558742;
    public static final int adapter_dravenor_message
        = 2131558462;
    /**
     * From v_reset_odds_filter to the end, the ids come from R.layout again. These three follow
     * the build's assigned values and are checked when this class compiles.
     */
    public static final int v_reset_odds_filter
        = R.layout.v_reset_odds_filter;
    public static final int inc_not_available_transactions_and_paymethods
        = R.layout.inc_not_available_transactions_and_paymethods;
    public static final int v_live_chat_bubble_button
        = R.layout.v_live_chat_bubble_button;
}
