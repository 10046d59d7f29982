/*
 * Holds one language row: its adapter, the bound settings-item views and the Language last bound
 * by onBindViewHolder, which CheckedChangeListener reads for the locale.
 */
package language;

import android.view.View;

import adapters.BaseViewHolder;
import app.binding2.SettingsItemBinding;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;

public final class LanguageViewHolder extends BaseViewHolder {

    public final LanguageAdapter adapter;

    public SettingsItemBinding binding;
    public Language language;

    public LanguageViewHolder(LanguageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        binding = SettingsItemBinding.bind(view);
    }
}
