package menu;

/**
 * The screen a TextMenuAdapter dropdown reports to; a row tap (ClickDispatcher kind 18) writes the
 * chosen item back into it.
 */
public interface TextMenuListener {
}
