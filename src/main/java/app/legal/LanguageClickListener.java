/*
 * Click listener for one language row: it passes that row's Language locale and its list position
 * to the selection listener stored on the row holder.
 */
package app.legal;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;

import language.LanguageSelectionListener;

public final class LanguageClickListener implements View.OnClickListener {
    public final TermsRowHolder holder;
    public final Language language;
    public final int position;

    public LanguageClickListener(TermsRowHolder holder, Language language, int position) {
        this.holder = holder;
        this.language = language;
        this.position = position;
    }

    /**
     * holder.listener must implement LanguageSelectionListener when the click happens, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void onClick(View v) {
        ((LanguageSelectionListener) holder.listener).onLanguageSelected(language.getLocale(), position);
    }
}
