/*
 * Lets a language row report the chosen language string to its host.
 */
package com.evtario.sportpesa.ui.settings.language;

public interface LanguageCallback {
    void changeLanguage(String languageStr);
}
