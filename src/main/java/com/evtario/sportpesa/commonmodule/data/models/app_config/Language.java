package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * One entry of the config's languages: the locale to apply and the language code whose label the
 * language list shows.
 */
public class Language {
    private String locale;
    private String language;
    private transient boolean selected;

    public String getLocale() {
        return locale;
    }

    public String getLanguage() {
        return language != null ? language : locale;
    }

    /** Marks the entry that is the app's current language (not part of the config JSON). */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
