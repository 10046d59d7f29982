/*
 * Gives other code one place to name view resource ids through ViewIds rather than through the
 * imported messaging.ui.R. Most fields copy the R.id member of the same name, while a few hold an
 * int literal written out in place. The class has no methods and no mutable state, and needs no
 * call order. Every field is a public static final int that is fixed once the class is
 * initialized. No initializer reads another field of this class, so neither field order nor the
 * blank lines between groups affect any value.
 */
package app.dimens;

import messaging.ui.R;

/**
 * View resource ids.
 */
public abstract class ViewIds {

    /**
     * Each field of this form gets its number by reading the R.id member with exactly the same
     * name. If that R.id member is itself a compile-time constant, this field is one too, and
     * javac copies the number into each caller. Otherwise the read runs when ViewIds is first
     * initialized, along with every other static initializer here in declaration order. A misspelt
     * right-hand name fails to compile rather than giving a wrong number.
     */
    public static final int action_mode_menu_more = R.id.action_mode_menu_more;

    /**
     * Renaming only the left-hand name changes how callers refer to the id without changing its
     * number. Renaming the R.id entry breaks this line at compile time until the right-hand side
     * is changed to match.
     */
    public static final int action_mode_more_menu_save = R.id.action_mode_more_menu_save;

    public static final int action_mode_more_menu_share = R.id.action_mode_more_menu_share;

    public static final int attachment_menu = R.id.attachment_menu;

    /**
     * The three context_menu_ fields and the two action_mode_more_menu_ fields above them are
     * independent constants. Nothing in this class ties one to another, so each can be dropped or
     * renamed alone, provided the code that names it is changed as well.
     */
    public static final int context_menu_copy = R.id.context_menu_copy;

    public static final int context_menu_save = R.id.context_menu_save;

    public static final int context_menu_share = R.id.context_menu_share;

    /**
     * These four lp_menu_item_ fields share a prefix only. Their values come straight from R.id,
     * and the class offers no grouping, array or lookup over them, so code that handles all four
     * has to name each field itself.
     */
    public static final int lp_menu_item_clear_history = R.id.lp_menu_item_clear_history;

    public static final int lp_menu_item_dismiss_urgent = R.id.lp_menu_item_dismiss_urgent;

    public static final int lp_menu_item_mark_urgent = R.id.lp_menu_item_mark_urgent;

    public static final int lp_menu_item_resolve = R.id.lp_menu_item_resolve;

    /**
     * Although the name ends in key, this is an int read from R.id in the same way as the view ids
     * around it. Nothing in this class treats it differently.
     */
    public static final int lp_messages_as_list_view_holder_position_key = R.id.lp_messages_as_list_view_holder_position_key;

    /**
     * This field and the three lpmessaging_ui_ fields just below follow the same copy-by-name
     * rule. More lpmessaging_ fields appear further down in the class, and where a field is
     * declared has no bearing on its value.
     */
    public static final int lpmessaging_ui_connection_status_view = R.id.lpmessaging_ui_connection_status_view;

    public static final int lpmessaging_ui_off_hours_view = R.id.lpmessaging_ui_off_hours_view;
    public static final int lpmessaging_ui_toolbar_avatar_title_container = R.id.lpmessaging_ui_toolbar_avatar_title_container;
    public static final int lpmessaging_ui_webview = R.id.lpmessaging_ui_webview;

    /**
     * Field names keep the exact case of the R.id members they read, mixed forms such as
     * bubbleAvatar and feedbackLayoutRootView included. Java names are case-sensitive, so a
     * lower-cased spelling on the right would point at a different R.id member, one that may not
     * exist.
     */
    public static final int lpui_agent_bubbleAvatar = R.id.lpui_agent_bubbleAvatar;
    public static final int lpui_agent_is_typing_animated_indicator = R.id.lpui_agent_is_typing_animated_indicator;
    public static final int lpui_agent_structured_content_container = R.id.lpui_agent_structured_content_container;
    public static final int lpui_attach_file = R.id.lpui_attach_file;
    public static final int lpui_avatar_layout = R.id.lpui_avatar_layout;
    public static final int lpui_brand_bubbleAvatar = R.id.lpui_brand_bubbleAvatar;
    public static final int lpui_caption_preview_image = R.id.lpui_caption_preview_image;
    public static final int lpui_caption_preview_text = R.id.lpui_caption_preview_text;
    public static final int lpui_consumer_view_holder = R.id.lpui_consumer_view_holder;
    public static final int lpui_conversation_separator_line = R.id.lpui_conversation_separator_line;
    public static final int lpui_csat_negative_button = R.id.lpui_csat_negative_button;
    public static final int lpui_csat_positive_button = R.id.lpui_csat_positive_button;
    public static final int lpui_dialog_separator_line = R.id.lpui_dialog_separator_line;
    public static final int lpui_enter = R.id.lpui_enter;
    /**
     * The enter_message fields here are separate names, each read from its own R.id member.
     * Whether any two of them end up with the same number depends only on messaging.ui.R, because
     * this class neither checks nor changes the values it copies.
     */
    public static final int lpui_enter_message_send = R.id.lpui_enter_message_send;
    public static final int lpui_enter_message_send_button = R.id.lpui_enter_message_send_button;
    public static final int lpui_enter_message_text = R.id.lpui_enter_message_text;
    public static final int lpui_feedbackLayoutRootView = R.id.lpui_feedbackLayoutRootView;
    public static final int lpui_feedback_avatar_view_details = R.id.lpui_feedback_avatar_view_details;
    public static final int lpui_feedback_avatar_view_details_bubble_avatar = R.id.lpui_feedback_avatar_view_details_bubble_avatar;
    public static final int lpui_feedback_avatar_view_details_name = R.id.lpui_feedback_avatar_view_details_name;
    public static final int lpui_feedback_layout = R.id.lpui_feedback_layout;
    public static final int lpui_feedback_question = R.id.lpui_feedback_question;
    public static final int lpui_feedback_submit_button = R.id.lpui_feedback_submit_button;
    public static final int lpui_feedback_thank_you = R.id.lpui_feedback_thank_you;
    public static final int lpui_fragmentConversationRootView = R.id.lpui_fragmentConversationRootView;

    /**
     * The blank line above only separates text, and the lpui_ ids continue in the same form. Since
     * no initializer in the class refers to another ViewIds field, these lines could be reordered
     * or regrouped without changing any number.
     */
    public static final int lpui_fragment_child_container = R.id.lpui_fragment_child_container;
    public static final int lpui_fragment_container = R.id.lpui_fragment_container;
    public static final int lpui_full_image_fragment_container = R.id.lpui_full_image_fragment_container;
    public static final int lpui_full_image_progress_bar = R.id.lpui_full_image_progress_bar;
    public static final int lpui_full_image_view = R.id.lpui_full_image_view;
    public static final int lpui_header_raw = R.id.lpui_header_raw;
    public static final int lpui_id_for_enter_text = R.id.lpui_id_for_enter_text;
    public static final int lpui_image_message_view = R.id.lpui_image_message_view;
    public static final int lpui_layout = R.id.lpui_layout;
    public static final int lpui_list_enter_msg_container = R.id.lpui_list_enter_msg_container;
    public static final int lpui_live_region_view = R.id.lpui_live_region_view;
    public static final int lpui_loading_view = R.id.lpui_loading_view;
    public static final int lpui_menu_container = R.id.lpui_menu_container;
    public static final int lpui_message_description = R.id.lpui_message_description;
    public static final int lpui_message_error = R.id.lpui_message_error;
    public static final int lpui_message_form_btn = R.id.lpui_message_form_btn;
    public static final int lpui_message_form_frame = R.id.lpui_message_form_frame;
    public static final int lpui_message_form_icon = R.id.lpui_message_form_icon;
    public static final int lpui_message_form_image = R.id.lpui_message_form_image;
    public static final int lpui_message_form_progressbar = R.id.lpui_message_form_progressbar;
    public static final int lpui_message_form_wrapper = R.id.lpui_message_form_wrapper;
    public static final int lpui_message_frame = R.id.lpui_message_frame;
    public static final int lpui_message_image = R.id.lpui_message_image;
    public static final int lpui_message_progress_bar_general = R.id.lpui_message_progress_bar_general;
    public static final int lpui_message_progress_bar_image = R.id.lpui_message_progress_bar_image;
    public static final int lpui_message_site_name = R.id.lpui_message_site_name;
    public static final int lpui_message_state_icon = R.id.lpui_message_state_icon;
    public static final int lpui_message_state_text = R.id.lpui_message_state_text;
    public static final int lpui_message_status_image = R.id.lpui_message_status_image;
    public static final int lpui_message_text = R.id.lpui_message_text;
    public static final int lpui_message_text_title = R.id.lpui_message_text_title;
    public static final int lpui_message_timestamp = R.id.lpui_message_timestamp;
    public static final int lpui_rate_text = R.id.lpui_rate_text;
    public static final int lpui_recording_controls_layout = R.id.lpui_recording_controls_layout;
    public static final int lpui_recording_indicator = R.id.lpui_recording_indicator;
    public static final int lpui_recycler_view = R.id.lpui_recycler_view;
    public static final int lpui_recycler_view_empty_view = R.id.lpui_recycler_view_empty_view;
    public static final int lpui_scroll_down_indicator = R.id.lpui_scroll_down_indicator;
    /**
     * These are five star ids, suffixed 1 to 5, each copied on its own. The class has no array or
     * index over them. Code that needs the star for a given number must map that number to one of
     * these five fields itself, and no sixth star field exists here.
     */
    public static final int lpui_star_1 = R.id.lpui_star_1;
    public static final int lpui_star_2 = R.id.lpui_star_2;
    public static final int lpui_star_3 = R.id.lpui_star_3;
    public static final int lpui_star_4 = R.id.lpui_star_4;
    public static final int lpui_star_5 = R.id.lpui_star_5;
    public static final int lpui_stars_layout = R.id.lpui_stars_layout;
    public static final int lpui_structure_content_frame = R.id.lpui_structure_content_frame;
    public static final int lpui_submit_message = R.id.lpui_submit_message;
    public static final int lpui_title_message = R.id.lpui_title_message;
    public static final int lpui_tool_bar = R.id.lpui_tool_bar;
    public static final int lpui_tool_bar_caption_preview = R.id.lpui_tool_bar_caption_preview;
    public static final int lpui_tool_bar_cobrowse = R.id.lpui_tool_bar_cobrowse;
    public static final int lpui_tool_bar_pci = R.id.lpui_tool_bar_pci;
    public static final int lpui_toolbar_agent_avatar = R.id.lpui_toolbar_agent_avatar;
    public static final int lpui_toolbar_feedback_action = R.id.lpui_toolbar_feedback_action;
    public static final int lpui_toolbar_title = R.id.lpui_toolbar_title;
    public static final int lpui_toolbar_typing = R.id.lpui_toolbar_typing;
    public static final int lpui_voice_duration_text_view = R.id.lpui_voice_duration_text_view;
    public static final int lpui_voice_play_pause_button = R.id.lpui_voice_play_pause_button;
    public static final int lpui_voice_play_progress_bar = R.id.lpui_voice_play_progress_bar;
    public static final int lpui_voice_bubble = R.id.lpui_voice_bubble;
    public static final int lpui_yesno_container = R.id.lpui_yesno_container;
    public static final int lpui_yesno_title = R.id.lpui_yesno_title;
    public static final int menu_view = R.id.menu_view;
    /**
     * menu_view, message_text, progressBar and the fields down to snackbar_text carry no lpui_
     * prefix, yet they read the same R.id as the prefixed ones. A prefix, or its absence, says
     * nothing about where a value comes from.
     */
    public static final int message_text = R.id.message_text;
    public static final int progressBar = R.id.progressBar;
    public static final int scroll_down_indicator_background = R.id.scroll_down_indicator_background;
    public static final int scroll_down_indicator_unread_counter = R.id.scroll_down_indicator_unread_counter;
    public static final int scroll_down_indicator_unread_summary = R.id.scroll_down_indicator_unread_summary;
    public static final int snackbar_text = R.id.snackbar_text;

    /**
     * This field sits apart from the other action_mode_ fields at the top of the class, which
     * changes nothing. A Java class may declare its fields in any order, and
     * ViewIds.action_mode_menu_copy resolves to the same value wherever this line stands.
     */
    public static final int action_mode_menu_copy = R.id.action_mode_menu_copy;

    /**
     * NO_DEBUG and the three SHOW_ fields after it are the first fields in the class to hold an
     * int literal instead of an R.id read. They are also its only all-upper-case names. A static
     * final int set from a literal is a constant variable, so javac writes the number into every
     * class that uses it. A changed literal reaches those classes only when they are recompiled.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    /**
     * From here to the end of the class the same copy-by-name pattern covers a wider set of ids,
     * mixed with the literal-valued fields noted below. Each field is an independent constant, so
     * removing one affects only the code that names it.
     */
    public static final int accelerate = R.id.accelerate;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * There are thirty-two fields here, suffixed 0 through 31. They are listed in string order,
     * not numeric order: 1 is followed by 10 through 19, then 2. The number cannot be computed
     * from an index using this class, so code needing the id for index n must pick the matching
     * field by name. No suffix above 31 is declared.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * actionDown, actionDownUp and actionUp use camel case while the action_ fields before them
     * use underscores. Both spellings are copied verbatim from R.id, so each has to keep its exact
     * form on both sides.
     */
    public static final int actionDown = R.id.actionDown;
    public static final int actionDownUp = R.id.actionDownUp;
    public static final int actionUp = R.id.actionUp;
    public static final int add = R.id.add;
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    public static final int alertTitle = R.id.alertTitle;
    public static final int aligned = R.id.aligned;
    public static final int allStates = R.id.allStates;
    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    public static final int antiClockwise = R.id.antiClockwise;
    public static final int anticipate = R.id.anticipate;
    public static final int appointmentDescription = R.id.appointmentDescription;
    public static final int appointmentImage = R.id.appointmentImage;
    public static final int appointmentSchedulerHeader = R.id.appointmentSchedulerHeader;
    public static final int appointmentSchedulerView = R.id.appointmentSchedulerView;
    public static final int appointmentTime = R.id.appointmentTime;
    public static final int appointmentTitle = R.id.appointmentTitle;
    public static final int appointmentViewHolder = R.id.appointmentViewHolder;
    public static final int appointmentWeekView = R.id.appointmentWeekView;
    public static final int appointment_list = R.id.appointment_list;
    /**
     * These are seven ids, suffixed 1 to 7, each copied separately. The tvDayOfWeek fields further
     * down use the same 1 to 7 range, while the rlDayContainer fields stop at 6, so a loop over
     * seven days cannot index all three sets alike.
     */
    public static final int aptDayOfWeek1 = R.id.aptDayOfWeek1;
    public static final int aptDayOfWeek2 = R.id.aptDayOfWeek2;
    public static final int aptDayOfWeek3 = R.id.aptDayOfWeek3;
    public static final int aptDayOfWeek4 = R.id.aptDayOfWeek4;
    public static final int aptDayOfWeek5 = R.id.aptDayOfWeek5;
    public static final int aptDayOfWeek6 = R.id.aptDayOfWeek6;
    public static final int aptDayOfWeek7 = R.id.aptDayOfWeek7;
    public static final int asConfigured = R.id.asConfigured;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int baseline = R.id.baseline;
    public static final int bestChoice = R.id.bestChoice;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int bottomWrapper = R.id.bottomWrapper;
    public static final int bounce = R.id.bounce;
    public static final int btnConfirm = R.id.btnConfirm;
    /**
     * btn_join, btn_join_container, btn_reject and btn_reject_container hold literals, while
     * btnConfirm just above reads R.id. A literal stays the same whatever messaging.ui.R contains,
     * so these four keep their numbers across any change to R.id.
     */
    public static final int btn_join = 2131361966;
    public static final int btn_join_container = 2131361967;
    public static final int btn_reject = 2131361986;
    public static final int btn_reject_container = 2131361987;
    public static final int buttonConfirm = R.id.buttonConfirm;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int button_element = R.id.button_element;
    public static final int button_text = R.id.button_text;
    public static final int buttons_horizontal_scroll_view = R.id.buttons_horizontal_scroll_view;
    public static final int buttons_row_layout = R.id.buttons_row_layout;
    public static final int calendar = R.id.calendar;
    /**
     * camera_button, camera_text and cardview are literal-valued like the btn_ fields above. Being
     * constant expressions, literal-backed fields can always serve as case labels in a switch. An
     * R.id-backed field can only when its R.id member is itself a constant variable.
     */
    public static final int camera_button = 2131362013;
    public static final int camera_text = 2131362014;
    public static final int cardview = 2131362020;
    public static final int carryVelocity = R.id.carryVelocity;
    public static final int center = R.id.center;
    public static final int chain = R.id.chain;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chronometer = R.id.chronometer;
    public static final int clMonth = R.id.clMonth;
    public static final int clYear = R.id.clYear;
    public static final int clockwise = R.id.clockwise;
    public static final int closeButton = R.id.closeButton;
    public static final int close_btn = R.id.close_btn;
    public static final int closest = R.id.closest;
    public static final int constraint = R.id.constraint;
    public static final int constraintFlow = R.id.constraintFlow;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int continuousVelocity = R.id.continuousVelocity;
    public static final int coordinator = R.id.coordinator;
    public static final int cos = R.id.cos;
    public static final int currentState = R.id.currentState;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cvEventCalendarView = R.id.cvEventCalendarView;
    public static final int dark = R.id.dark;
    public static final int datesWrapper = R.id.datesWrapper;
    public static final int dayOfMonthText = R.id.dayOfMonthText;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int description = R.id.description;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialog_button = R.id.dialog_button;
    public static final int divider = R.id.divider;
    public static final int divider2 = R.id.divider2;
    /**
     * document_button and document_text hold literals rather than R.id reads. Their camera_,
     * gallery_ and image_icon counterparts elsewhere in the class do the same, and no two literals
     * in the whole class share a value.
     */
    public static final int document_button = 2131362137;
    public static final int document_text = 2131362138;
    public static final int dragAnticlockwise = R.id.dragAnticlockwise;
    public static final int dragClockwise = R.id.dragClockwise;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int drop_preview = R.id.drop_preview;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int east = R.id.east;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fill = R.id.fill;
    public static final int filled = R.id.filled;
    public static final int fixed = R.id.fixed;
    public static final int fixed_range = R.id.fixed_range;
    public static final int flip = R.id.flip;
    public static final int forever = R.id.forever;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int frame_image_element = R.id.frame_image_element;
    public static final int free_range = R.id.free_range;
    public static final int frost = R.id.frost;
    /**
     * gallery_button and gallery_text are literal-valued, so javac inlines them into callers as
     * noted above. Changing one of these literals takes effect in a caller only once that caller
     * is recompiled.
     */
    public static final int gallery_button = 2131362242;
    public static final int gallery_text = 2131362243;
    public static final int ghost_view = R.id.ghost_view;
    public static final int gone = R.id.gone;
    public static final int group_divider = R.id.group_divider;
    public static final int guideline = R.id.guideline;
    public static final int half_overlay = R.id.half_overlay;
    public static final int headerDate = R.id.headerDate;
    public static final int headerTitle = R.id.headerTitle;
    public static final int home = R.id.home;
    public static final int honorRequest = R.id.honorRequest;
    public static final int horizontal_layout = R.id.horizontal_layout;
    public static final int horizontal_only = R.id.horizontal_only;
    public static final int hybrid = R.id.hybrid;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int image = R.id.image;
    public static final int image_element = R.id.image_element;
    /**
     * image_icon holds a literal, while image, image_element and image_post_set around it read
     * R.id. Fields with similar names can therefore get their numbers in different ways, and only
     * the initializer on each line shows which.
     */
    public static final int image_icon = 2131362289;
    public static final int image_post_set = R.id.image_post_set;
    public static final int imgArrow = R.id.imgArrow;
    public static final int imgClose = R.id.imgClose;
    public static final int imgMonthArrow = R.id.imgMonthArrow;
    public static final int imgYearArrow = R.id.imgYearArrow;
    public static final int immediateStop = R.id.immediateStop;
    public static final int included = R.id.included;
    public static final int info = R.id.info;
    public static final int info_wrap = R.id.info_wrap;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;
    public static final int labeled = R.id.labeled;
    public static final int largeLabel = R.id.largeLabel;
    public static final int layout = R.id.layout;
    public static final int layout_message = R.id.layout_message;
    public static final int left = R.id.left;
    public static final int light = R.id.light;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int llDaysContainer = R.id.llDaysContainer;
    public static final int llTitleWeekContainer = R.id.llTitleWeekContainer;
    /**
     * These lp_, lpmessaging_ and lpui_ fields down to lpui_voice_trash_button share prefixes with
     * the block at the top of the class but are declared apart from it. Java forbids two fields
     * with one name in a class, so adding an id that already exists in either block fails to
     * compile.
     */
    public static final int lp_separator = R.id.lp_separator;
    public static final int lp_survey_submitted_successfully_text_view = R.id.lp_survey_submitted_successfully_text_view;
    public static final int lp_voice_message_guideline = R.id.lp_voice_message_guideline;
    public static final int lpmessaging_bottom_part = R.id.lpmessaging_bottom_part;
    public static final int lpmessaging_ui_form_container = R.id.lpmessaging_ui_form_container;
    public static final int lpmessaging_ui_small_url_container = R.id.lpmessaging_ui_small_url_container;
    public static final int lpmessaging_ui_toolbar_caption_toolbar = R.id.lpmessaging_ui_toolbar_caption_toolbar;
    public static final int lpmessaging_ui_toolbar_pci = R.id.lpmessaging_ui_toolbar_pci;
    public static final int lpui_base_enter_message = R.id.lpui_base_enter_message;
    public static final int lpui_buttons_container = R.id.lpui_buttons_container;
    public static final int lpui_caption_enter_message_divider = R.id.lpui_caption_enter_message_divider;
    public static final int lpui_drop_preview_view = R.id.lpui_drop_preview_view;
    public static final int lpui_enter_message_divider = R.id.lpui_enter_message_divider;
    public static final int lpui_enter_message_layout = R.id.lpui_enter_message_layout;
    public static final int lpui_enter_view_switcher = R.id.lpui_enter_view_switcher;
    public static final int lpui_tooltip_text = R.id.lpui_tooltip_text;
    public static final int lpui_voice_control_button = R.id.lpui_voice_control_button;
    public static final int lpui_voice_record_layout = R.id.lpui_voice_record_layout;
    public static final int lpui_voice_recording_max_time_text_view = R.id.lpui_voice_recording_max_time_text_view;
    public static final int lpui_voice_recording_progress_bar = R.id.lpui_voice_recording_progress_bar;
    public static final int lpui_voice_recording_time_text_view = R.id.lpui_voice_recording_time_text_view;
    public static final int lpui_voice_trash_button = R.id.lpui_voice_trash_button;
    public static final int map_container = R.id.map_container;
    public static final int map_view_element = R.id.map_view_element;
    public static final int masked = R.id.masked;
    public static final int match_constraint = R.id.match_constraint;
    /**
     * match_parent, and wrap_content and wrap_content_constrained further down, read R.id like any
     * other field here. Their numbers come from messaging.ui.R and nowhere else, whatever their
     * names suggest.
     */
    public static final int match_parent = R.id.match_parent;
    /**
     * message and middle are literal-valued, although message_text and the lpui_message_ fields
     * read R.id. The shared word in the names does not mean the values share a source.
     */
    public static final int message = 2131362890;
    public static final int middle = 2131362892;
    public static final int mini = R.id.mini;
    public static final int motion_base = R.id.motion_base;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int multiply = R.id.multiply;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static final int neverCompleteToStart = R.id.neverCompleteToStart;
    public static final int noState = R.id.noState;
    /**
     * Nothing in this class gives none a special meaning. It is an ordinary int holding whatever
     * R.id.none holds, just like off, on and the other short names nearby.
     */
    public static final int none = R.id.none;

    /**
     * normal and north hold literals, while notification_background and the fields after it return
     * to R.id reads. As with every literal here, the number is fixed at compile time and inlined
     * into callers.
     */
    public static final int normal = 2131362931;
    public static final int north = 2131362932;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int outline = R.id.outline;
    public static final int overshoot = R.id.overshoot;
    public static final int packed = R.id.packed;
    public static final int pager = R.id.pager;
    public static final int parallax = R.id.parallax;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int percent = R.id.percent;
    public static final int pin = R.id.pin;
    public static final int position = R.id.position;
    public static final int postLayout = R.id.postLayout;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int quick_replies = R.id.quick_replies;
    public static final int radio = R.id.radio;
    public static final int rectangles = R.id.rectangles;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    /**
     * These are six ids, rlDayContainer1 to rlDayContainer6, each copied on its own. There is no
     * seventh, unlike the aptDayOfWeek and tvDayOfWeek sets, and no array that would let a caller
     * reach them by number.
     */
    public static final int rlDayContainer1 = R.id.rlDayContainer1;
    public static final int rlDayContainer2 = R.id.rlDayContainer2;
    public static final int rlDayContainer3 = R.id.rlDayContainer3;
    public static final int rlDayContainer4 = R.id.rlDayContainer4;
    public static final int rlDayContainer5 = R.id.rlDayContainer5;
    public static final int rlDayContainer6 = R.id.rlDayContainer6;
    public static final int satellite = R.id.satellite;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int sawtooth = R.id.sawtooth;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    /**
     * scroll_down_indicator_icon holds a literal, while scroll_down_indicator_background,
     * scroll_down_indicator_unread_counter and scroll_down_indicator_unread_summary near the top
     * of the class read R.id. Ids that share a prefix can therefore get their values in different
     * ways.
     */
    public static final int scroll_down_indicator_icon = 2131363096;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int sharedValueSet = R.id.sharedValueSet;
    public static final int sharedValueUnset = R.id.sharedValueUnset;
    public static final int shortcut = R.id.shortcut;
    public static final int sin = R.id.sin;
    public static final int single = R.id.single;
    public static final int skipped = R.id.skipped;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int south = R.id.south;
    public static final int spMonth = R.id.spMonth;
    public static final int spYear = R.id.spYear;
    public static final int spacer = R.id.spacer;
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    public static final int spline = R.id.spline;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int spring = R.id.spring;
    public static final int square = R.id.square;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startVertical = R.id.startVertical;
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    public static final int stop = R.id.stop;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    /**
     * The tag_ fields, like the rest, are plain ints copied from R.id. This class only stores the
     * numbers, so how a given id is used, on a view or elsewhere, is decided by the code that
     * reads it.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_state_description = R.id.tag_state_description;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    public static final int terrain = R.id.terrain;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int text_view_element = R.id.text_view_element;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int triangle = R.id.triangle;
    /**
     * These are seven ids, suffixed 1 to 7, matching the aptDayOfWeek range above. tvStartDate,
     * tvEndDate and the day-of-week fields after them are separate constants with no link to this
     * numbered set.
     */
    public static final int tvDayOfWeek1 = R.id.tvDayOfWeek1;
    public static final int tvDayOfWeek2 = R.id.tvDayOfWeek2;
    public static final int tvDayOfWeek3 = R.id.tvDayOfWeek3;
    public static final int tvDayOfWeek4 = R.id.tvDayOfWeek4;
    public static final int tvDayOfWeek5 = R.id.tvDayOfWeek5;
    public static final int tvDayOfWeek6 = R.id.tvDayOfWeek6;
    public static final int tvDayOfWeek7 = R.id.tvDayOfWeek7;
    public static final int tvEndDate = R.id.tvEndDate;
    public static final int tvEndDayOfWeek = R.id.tvEndDayOfWeek;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvStartDate = R.id.tvStartDate;
    public static final int tvStartDayOfWeek = R.id.tvStartDayOfWeek;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int verticalGuideline = R.id.verticalGuideline;
    public static final int vertical_layout = R.id.vertical_layout;
    public static final int vertical_only = R.id.vertical_only;
    public static final int viewStrip = R.id.viewStrip;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_transition = R.id.view_transition;
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    public static final int visible = R.id.visible;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int vpCalendar = R.id.vpCalendar;
    public static final int weekDateView = R.id.weekDateView;
    public static final int weekDaysContainer = R.id.weekDaysContainer;
    public static final int weekDaysLayout = R.id.weekDaysLayout;
    public static final int weekDaysViewPager = R.id.weekDaysViewPager;
    public static final int weekView = R.id.weekView;
    public static final int west = R.id.west;
    public static final int wide = R.id.wide;
    public static final int wrap = R.id.wrap;
    public static final int wrap_content = R.id.wrap_content;
    public static final int wrap_content_constrained = R.id.wrap_content_constrained;
    public static final int x_left = R.id.x_left;
    /**
     * x_right closes the class. Like every field here it is public, static and final, so callers
     * read it without creating a ViewIds object, and no code can assign it after initialization.
     * The abstract modifier stops direct construction with new ViewIds(), though a subclass could
     * still be declared and would inherit these constants.
     */
    public static final int x_right = R.id.x_right;
}
