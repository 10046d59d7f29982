package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * One entry of the config's languages: the locale to apply and the language code whose label the
 * language list shows.
 */
public class Language {
    private String locale;
    private String language;

    public String getLocale() {
        return locale;
    }

    public String getLanguage() {
        return language != null ? language : locale;
    }
}
