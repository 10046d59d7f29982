/*
 * Shows the app's language list and reacts to the user picking one. onCreate builds the two
 * edit-account view models, and the createViewModel methods build ChangeLanguageViewModel through
 * the same factory. onViewCreated then registers six ChangeLanguageObserver instances (0 to 5) on
 * their LiveData and fills the list from the stored app config. It marks the saved language as
 * selected, or flags the screen as not available when no languages are configured. A tap goes
 * through onLanguageSelected, which posts either a reselect flag or the new locale for the
 * observers to handle.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import adapters.BaseListAdapter;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import languages.ChangeLanguageListener;
import languages.ChangeLanguageObserver;
import languages.LanguageAdapter;
import languages.LanguageItemListener;

import flavor.AppFlavor;

import factory.FragmentViewModelFactory;

import java.util.List;

import app.resources2.LayoutIds;
import resources.ViewIds;

import app.text.StringUtils;

@SuppressLint("NonConstantResourceId")
public class ChangeLanguageFragment
        extends CommonBaseRViewFragmentMVVM<ChangeLanguageViewModel> implements
        LanguageItemListener {

    /**
     * Zero is used as "no resource" for the not-available title and message.
     */
    public static final int NO_RESOURCE = 0;

    public LanguageAdapter languageAdapter;
    public ChangeLanguageListener listener;
    public EditAccountViewModel editAccountViewModel;
    public EditAccountIomViewModel editAccountIomViewModel;

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // These view models are created in onCreate because onViewCreated, which runs later in the
        // fragment lifecycle, observes their unusedResult fields.
        editAccountViewModel = new j_2(this, new FragmentViewModelFactory(this))
                .v(EditAccountViewModel.class);
        editAccountIomViewModel = new j_2(this, new FragmentViewModelFactory(this))
                .v(EditAccountIomViewModel.class);
    }

    @Override public final BaseViewModel createViewModel() {
        return new j_2(this, new FragmentViewModelFactory(this))
                .v(ChangeLanguageViewModel.class);
    }

    @Override public final BaseListAdapter getAdapter() {
        // The adapter is built once and reused. Later calls return the same instance with its item
        // listener already set to this fragment.
        if (languageAdapter == null) {
            languageAdapter = new LanguageAdapter(AppFlavor.current());
            languageAdapter.attach(b0());
            languageAdapter.itemListener = this;
        }

        return languageAdapter;
    }

    @Override public final BaseRecyclerViewModel createViewModel2() {
        return new j_2(this, new FragmentViewModelFactory(this))
                .v(ChangeLanguageViewModel.class);
    }

    @Override public final int getLayoutResId() {
        return LayoutIds.fragment_change_language;
    }

    /**
     * All five chat button states are off on this screen.
     */
    @Override public final boolean[] getChatButtonStates() {
        return new boolean[] {
                false, false, false, false, false
        };
    }

    /**
     * No reload happens here; the only effect is stopping the refresh indicator, and only when the
     * layout exists.
     */
    @Override public final void onRetryRequested() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Nothing is fetched here because the list comes from the stored app config in onViewCreated.
     */
    @Override public final void loadInitialData() {

    }

    @Override public final int getNotAvailableMessageRes() {
        return NO_RESOURCE;
    }

    /**
     * Zero here matches NO_RESOURCE, so no icon resource is supplied.
     */
    @Override public final int getNotAvailableIconRes() {
        return 0;
    }

    @Override public final int getNotAvailableTitleRes() {
        return NO_RESOURCE;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar tbLang = view.findViewById(ViewIds.tb_language);
        tbLang.setNavigationOnClickListener(
                new com.google.android.material.textfield.b_2(this, 10));

        viewModel2.languagesLiveData.observe(a1(), new ChangeLanguageObserver(this, 0));

        viewModel2.englishSelected.observe(a1(), new ChangeLanguageObserver(this, 1));

        viewModel2.currentLanguageSelected.observe(a1(), new ChangeLanguageObserver(this, 2));

        viewModel2.languageChanged.observe(a1(), new ChangeLanguageObserver(this, 3));

        editAccountViewModel.unusedResult.observe(a1(), new ChangeLanguageObserver(this, 4));

        editAccountIomViewModel.unusedResult.observe(a1(), new ChangeLanguageObserver(this, 5));

        AppConfigResponse response =
                ((AppPreferencesWrapper) viewModel2.preferences).getAppConfig();
        // A missing config or an empty language list sets notAvailable to TRUE instead of filling
        // the list.
        if (response != null && StringUtils.hasItems(response.getLanguages())) {
            List<Language> languages = response.getLanguages();
            viewModel2.notAvailable.q(Boolean.FALSE);
            // Marks the saved language as selected and remembers its list position
            int selectedPosition = -1;
            // Matching is case-insensitive against each language's locale. Every match is marked
            // selected, and the last match decides the position. For example, with saved "EN" and
            // languages [sw, en], index 1 matches, so selectedPosition becomes 2. If nothing
            // matches, the position stays -1.
            for (int i = 0; i < languages.size(); i++) {
                if (((AppPreferencesWrapper) viewModel2.preferences).getLanguage()
                        .equalsIgnoreCase(languages.get(i).getLocale())) {
                    languages.get(i).setSelected(true);
                    // The stored position is one more than the list index, not the raw index.
                    selectedPosition = i + 1;
                }
            }
            // The position is published before the items so observer 0 has it when the list
            // arrives.
            viewModel2.languagesLiveData.q(selectedPosition);
            viewModel2.items.q(languages);
        } else {
            viewModel2.notAvailable.q(Boolean.TRUE);
        }
    }

    @Override public final void onLanguageSelected(String language, int pos) {
        // Picking the language that is already saved only posts currentLanguageSelected. Any other
        // locale is posted on languageChanged for observer 3.
        if (((AppPreferencesWrapper) viewModel2.preferences).getLanguage()
                .equalsIgnoreCase(language)) {
            viewModel2.currentLanguageSelected.q(Boolean.TRUE);
        } else {
            viewModel2.languageChanged.q(language);
        }
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        // If the host context does not implement ChangeLanguageListener, listener stays null.
        if (context instanceof ChangeLanguageListener) {
            listener = (ChangeLanguageListener) context;
        }
    }
}
