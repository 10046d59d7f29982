package dortevan;

/**
 * The screen that owns the self-exclusion period and reason lists; a row tap
 * (DispatchClickListener kind 23) writes the chosen row back into it.
 */
public interface OnReasonSelectedListener {
}
