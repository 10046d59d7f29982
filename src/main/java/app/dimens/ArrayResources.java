package app.dimens;

/**
 * Array ids share the 0x7F03 prefix. For example, 2130903042 is 0x7F030002, entry 2.
 */
public abstract class ArrayResources {

	public static final int lp_feedback_array;

	public static final int lp_message_status_accessibility_text;

	public static final int message_receive_text;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		lp_feedback_array = 2130903042;
		lp_message_status_accessibility_text = 2130903043;
		message_receive_text = 2130903044;
	}

}
