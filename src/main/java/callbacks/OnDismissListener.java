package callbacks;

/**
 * The type of tooltip.TooltipBuilder's dismissListener; nothing in the app sets one yet.
 */
public interface OnDismissListener {
}
