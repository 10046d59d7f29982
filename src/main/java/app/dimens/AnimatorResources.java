/*
 * Holds int identifiers for animator resources as static final fields of an abstract class, so
 * callers read them by name without creating an instance. Sixteen fields take literal values here,
 * while six are blank finals filled in by the static block below.
 */
package app.dimens;

public abstract class AnimatorResources {

	/**
	 * Each of these six blank finals must be assigned exactly once in the static block, or the
	 * class fails to compile.
	 */
	public static final int lpmessaging_ui_hide_attachment_menu;

	public static final int lpmessaging_ui_hide_item_menu_item;

	public static final int lpmessaging_ui_hide_item_menu_text;

	public static final int lpmessaging_ui_reveal_attachment_menu;

	public static final int lpmessaging_ui_reveal_item_menu_item;

	public static final int lpmessaging_ui_reveal_item_menu_text;
	/**
	 * Literal values are compile-time constants, so classes that reference them get the number
	 * copied in and must be recompiled if it changes.
	 */
	public static final int design_appbar_state_list_animator = 2130837504;
	public static final int design_fab_hide_motion_spec = 2130837505;
	public static final int design_fab_show_motion_spec = 2130837506;
	public static final int fragment_close_enter = 2130837507;
	public static final int fragment_close_exit = 2130837508;
	public static final int fragment_fade_enter = 2130837509;
	public static final int fragment_fade_exit = 2130837510;
	public static final int fragment_open_enter = 2130837511;
	public static final int fragment_open_exit = 2130837512;
	public static final int mtrl_btn_state_list_anim = 2130837519;
	public static final int mtrl_btn_unelevated_state_list_anim = 2130837520;
	public static final int mtrl_chip_state_list_anim = 2130837522;
	public static final int mtrl_fab_hide_motion_spec = 2130837527;
	public static final int mtrl_fab_show_motion_spec = 2130837528;
	public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837529;
	public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837530;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// Values follow name order: fragment_open_exit is 2130837512, these take 2130837513 to
		// 2130837518, and mtrl_btn_state_list_anim resumes at 2130837519.
		lpmessaging_ui_hide_attachment_menu = 2130837513;
		lpmessaging_ui_hide_item_menu_item = 2130837514;
		lpmessaging_ui_hide_item_menu_text = 2130837515;
		lpmessaging_ui_reveal_attachment_menu = 2130837516;
		lpmessaging_ui_reveal_item_menu_item = 2130837517;
		lpmessaging_ui_reveal_item_menu_text = 2130837518;
	}

}
