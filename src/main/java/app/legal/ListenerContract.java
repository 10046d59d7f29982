/*
 * Adds nothing to the LanguageSelectionListener contract; it only gives that type a second name.
 */
package app.legal;

import language.LanguageSelectionListener;

public interface ListenerContract extends LanguageSelectionListener {
}
