package app.view.commands4;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app's language: wrap gives a context whose resources use it, setLocale switches an
 * existing context to it. A blank language keeps the context's own locale.
 */
public final class LocaleWrapper {

    public Context wrap(Context context, String language) {
        if (language == null || language.trim().isEmpty()) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public void setLocale(Context context, String language) {
        if (context == null || language == null || language.trim().isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
