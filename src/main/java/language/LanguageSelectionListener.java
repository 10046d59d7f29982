/*
 * Callback that receives the locale of a newly checked language row from the list.
 */
package language;

public interface LanguageSelectionListener {
    void onLanguageSelected(String language, int pos);
}
