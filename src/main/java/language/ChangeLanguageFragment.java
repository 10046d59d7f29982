/*
 * Shows the languages from the stored app config as a list of radio rows, marks the current one,
 * and applies a newly chosen language. onCreate reads the config through the injected
 * PreferencesPresenter and pushes the selected row and the items back through the presenter's
 * view, cast to ViewActions. A checked row reaches onLanguageSelected; updateLanguage then writes
 * the preference and calls setNewLanguage. setNewLanguage either saves the language to the profile
 * or restarts the main activity, and it logs an analytics event. The presenter fields are filled
 * by PresenterBinding and are used without null checks, so they must be set before onCreate runs.
 */
package language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.List;

import account.profile.DialogListener;
import account.profile.InlineErrorView;
import account.profile.ProfileEditListener;
import account.profile.ProfileEditPresenter;
import account.profile.ProfilePresenter;
import adapters.BaseListAdapter;
import app.conversation3.ClickDispatcher;
import app.features.RegionFlags;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.ui.ValueUtils;
import app.view.commands3.PreferencesPresenter;
import app.view.commands3.ViewActions;

import app.velderio.fragments.BaseFragment2;

@SuppressLint("NonConstantResourceId")
public class ChangeLanguageFragment extends BaseFragment2 implements
        DialogListener, ProfileEditListener, InlineErrorView,
        LanguageSelectionListener, ViewActions {

    public static final int DEFAULT_VALUE = 0;

    public PreferencesPresenter presenter;
    public ProfileEditPresenter editAccountPresenter;
    public ProfilePresenter editAccountIoMPresenter;

    public LanguageAdapter adapter;
    public LanguageListener host;

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_change_language;
    }

    @Override
    public final int getEmptyTitle() {
        return 0;
    }

    @Override
    public final int getEmptyDesc() {
        return 0;
    }

    @Override
    public final int getEmptyIcon() {
        return 0;
    }

    @Override
    public final boolean[] getFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // host is set only when the attaching context implements LanguageListener; otherwise it
        // stays null, yet onSaveSuccess and setNewLanguage cast it to MainActivity.
        if (context instanceof LanguageListener)
            host = (LanguageListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferencesPresenter presenter = this.presenter;
        // The config is read from the presenter's preferences; a null config or an empty language
        // list makes the empty state visible instead of a list.
        AppConfigResponse appConfig = ((AppPreferences) presenter.preferences).getAppConfig();
        if (appConfig != null && ValueUtils.isNotEmpty(appConfig.getLanguages())) {
            List<Language> languages = appConfig.getLanguages();
            ((ViewActions) presenter.view).setEmptyVisible(false);
            int selectedPosition = -1;
            // Matching ignores case, and every matching entry is flagged selected; if several
            // match, the last one sets the position. For example, with a stored "SW" and locales
            // [en, sw], index 1 matches and the position becomes 2. With no match the position
            // stays -1, so no row is checked.
            for (int i = 0; i < languages.size(); i++) {
                if (((AppPreferences) presenter.preferences).getLanguage()
                        .equalsIgnoreCase(languages.get(i).getLocale())) {
                    languages.get(i).setSelected(true);
                    // position 0 is the header row
                    selectedPosition = i + 1;
                }
            }
            ((ViewActions) presenter.view).updatePosition(selectedPosition);
            ((ViewActions) presenter.view).showItems(languages);
        } else {
            ((ViewActions) presenter.view).setEmptyVisible(true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(ViewIds.tb_language);
        // The toolbar's back arrow is handled by a ClickDispatcher built with this fragment and
        // mode 6.
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public final void updateLanguage(String language) {
        PreferencesPresenter presenter = this.presenter;
        // The language must be non-null, because it is lowercased before the blank check; a blank
        // value skips both the preference write and setNewLanguage.
        String lowerCase = language.toLowerCase();
        if (ValueUtils.isNotBlank(lowerCase)) {
            ((AppPreferences) presenter.preferences).setLanguage(lowerCase);
            ((ViewActions) presenter.view)
                    .setNewLanguage(((AppPreferences) presenter.preferences).isLoggedIn(), lowerCase);
        }
        Context context = getContext();
        // The application's current locale is applied whenever it is non-blank, even when the
        // branch above changed nothing.
        String locale = SportpesaApplication.getLocale();
        if (ValueUtils.isNotBlank(locale)) {
            SportpesaApplication.localeManager.setLocale(context, locale);
        }
    }

    @Override
    public final void updatePosition(int position) {
        // This only stores the row to check, which onBindViewHolder compares against each holder's
        // adapter position; the adapter must already exist through getAdapter.
        adapter.selectedPosition = position;
    }

    /**
     * The feedback callbacks with empty bodies, here and below, ignore their calls on this screen.
     */
    @Override
    public final void showLoadingIndicator() {

    }

    @Override
    public final void showLoadError(int errorMessage) {

    }

    @Override
    public final void showErrorMessage(int errorMessage) {

    }

    @Override
    public final void showMessage(int message) {

    }

    @Override
    public final void showWarning(int warningMessage) {

    }

    @Override
    public final void closeWithoutSaving(boolean showMsg) {

    }

    @Override
    public final void showInlineError(int errorMessage) {

    }

    @Override
    public final BaseListAdapter getAdapter() {
        // The adapter is built once and reused on later calls. It is tied to the region's country
        // code for label lookup, and this fragment is its listener, so checked rows call
        // onLanguageSelected.
        if (adapter == null) {
            adapter = new LanguageAdapter(RegionFlags.getCountryCode());
            adapter.onAttach(getContext());
            adapter.listener = this;
        }
        return adapter;
    }

    @Override
    public final void onLanguageSelected(String language, int pos) {
        PreferencesPresenter presenter = this.presenter;
        // The comparison ignores case, so choosing "EN" while "en" is stored shows a toast instead
        // of changing anything; pos is not used.
        if (((AppPreferences) presenter.preferences).getLanguage().equalsIgnoreCase(language))
            ((ViewActions) presenter.view).showAlreadySelectedLanguage();
        else
            ((ViewActions) presenter.view).updateLanguage(language);
    }

    /**
     * The profile-edit callbacks with empty bodies below take no action here.
     */
    @Override
    public final void setEditable(boolean value) {

    }

    @Override
    public final void showStringError(int errorResId) {

    }

    @Override
    public final void showEmailError(int errorResId) {

    }

    @Override
    public final void showFirstNameError(int errorResId) {

    }

    @Override
    public final void showTitleError(int errorResId) {

    }

    @Override
    public final void showIdNumberError(int errorResId) {

    }

    @Override
    public final void showDateOfBirthError(int errorResId) {

    }

    @Override
    public final void showProvinceError(int errorResId) {

    }

    @Override
    public final void showCityError(int errorResId) {

    }

    @Override
    public final void showAddressError(int errorResId) {

    }

    @Override
    public final void showNationalityError(int errorResId) {

    }

    @Override
    public final void showEmailUnchanged() {

    }

    @Override
    public final void showProfile(UserProfile userProfile, boolean editable,
                                  String idType, String merchant) {

    }

    /**
     * For a logged-in user, the restart happens here, after the profile save reports success,
     * rather than directly in setNewLanguage.
     */
    @Override
    public final void onSaveSuccess() {
        ((MainActivity) host).restartWithSavedFlag(getContext());
    }

    public final void onResumeNoop() {
        // Despite the name, this hides the loading indicator.
        showLoading(false);
    }

    @Override
    public final void showAlreadySelectedLanguage() {
        ToastUtils.showToast(getContext(), getString(StringIds2.language_already_selected));
    }

    @Override
    public final void setNewLanguage(boolean loggedIn, String language) {
        if (loggedIn) {
            // Logged-in users on the IoM region save through ProfilePresenter; others go through
            // ProfileEditPresenter, with every argument null or false except the language.
            if (RegionFlags.isIom())
                editAccountIoMPresenter.saveProfile(null,
                        false, language);
            else
                editAccountPresenter.validateAndSubmit(null,
                        null, null, null, null, null,
                        language,
                        false, null, null, null,
                        null, null, null);
        } else
            ((MainActivity) host).restartWithSavedFlag(getContext());

        // The event is logged on both branches, after the save or restart has been started.
        PreferencesPresenter presenter = this.presenter;
        Bundle bundle = new Bundle();
        bundle.putString("Language_selected", language);
        presenter.service.logEvent("Change_Language", bundle);
    }

    @Override
    public final void showProfileLoaded(UserProfile profile, String referralCode) {

    }
}
