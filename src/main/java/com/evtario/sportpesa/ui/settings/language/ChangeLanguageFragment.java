/*
 * Shows a list of languages and applies the one the user taps. A row tap reaches changeLanguage
 * through LanguageCallback, and the fragment hands it to ChangeLanguagePresenter. The presenter's
 * answers come back through the view methods here: a toast when the language is already selected,
 * a locale update, or setNewLanguage. For a logged-in user, setNewLanguage saves the language
 * through the account-editing presenter, and showUpdatedSuccess then restarts the app. A guest's
 * app restarts straight away. The other account-editing callbacks do nothing on this screen.
 */
package com.evtario.sportpesa.ui.settings.language;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountView;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguageView;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.utils.LocaleUtils;

public class ChangeLanguageFragment extends BaseRViewFragment implements
        EditAccountView, ChangeLanguageView, LanguageCallback {

    /**
     * Assigned by ChangeLanguageFragment$$PresentersBinder, not here. It must be bound before
     * onCreate uses it.
     */
    ChangeLanguagePresenter presenter;

    // saves the selected language to the user profile
    EditAccountPresenter editAccountPresenter;

    /**
     * Created lazily by getAdapter and kept for the fragment's lifetime.
     */
    private LanguageAdapter adapter;
    @BindView(R.id.tb_language) Toolbar toolbar;

    public static ChangeLanguageFragment newInstance() {
        return new ChangeLanguageFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_change_language;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false,false,false,false,false};
    }

    @Override
    public int getNotAvailableTitle() {
        return 0;
    }

    @Override
    public int getNotAvailableImgResource() {
        return 0;
    }

    @Override
    public int getNotAvailableDesc() {
        return 0;
    }

    @Override
    public void onPullToRefresh() {
        // The language list has nothing to reload, so the refresh spinner is switched off at once.
        showRefreshingIndicator(false);
    }

    @Override
    public void onLoadMore() {}

    @Override
    public BaseRViewAdapter getAdapter() {
        // The adapter is built only once, so repeated calls return the same instance with its
        // context and callback already set. The country is read a single time, at creation.
        if (adapter == null) {
            adapter = new LanguageAdapter(SportPesaConfig.getCountry());
            adapter.setCtx(getContext());
            adapter.setCallback(this);
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading the languages here, after super.onCreate, needs presenter to be bound by that
        // point.
        presenter.setLanguages();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar's back arrow pops this fragment off the stack kept by the host's push
        // listener.
        toolbar.setNavigationOnClickListener(view1 -> fragmentPushListener.popFragment());
    }

    @Override
    public void setNewLanguage(boolean isLoggedIn, String newLang) {
        // Logged-in users save the new language to their profile first. The restart then happens
        // in showUpdatedSuccess once the save succeeds. Every argument except newLang is null, and
        // the flag is false.
        if (isLoggedIn)
            editAccountPresenter.onSaveClick(null, null, null, null, null, null, newLang, false,
                    null, null, null, null, null, null);
        // guest user can just change lang
        else
            LocaleUtils.doRestart(getContext());
        // The change is sent to analytics on both paths, after the save request or the restart
        // call.
        presenter.changeLangAnalytics(newLang);
    }

    @Override
    public void showAlreadySelectedLanguage() {
        ToastUtils.showToast(getContext(), getString(R.string.language_already_selected));
    }

    @Override
    public void updateLanguage(String newLang) {
        LocaleUtils.updateLangConfig(newLang, getContext());
        // The stored default is lowercased. For example, "EN" is saved as "en", while the locale
        // config gets the code as passed.
        presenter.setDefaultLanguage(newLang.toLowerCase());
    }

    @Override
    public void showUpdatedSuccess() {
        ToastUtils.showToast(getContext(), getString(R.string.msg_profile_saved));
        // The app restarts only after the profile save reports success, so the new locale takes
        // effect.
        LocaleUtils.doRestart(getContext());
    }

    @Override
    public void changeLanguage(String languageStr) {
        // The fragment does not check anything itself. The presenter decides whether the language
        // is new or already selected.
        presenter.changeLanguage(languageStr);
    }


    @Override
    public void closeWithoutSavingDialog(boolean isOpened) {

    }

    @Override
    public void setProfile(UserProfile profile, String countryCode) {

    }

    @Override
    public void showYouDidntChangeAnything() {

    }

    @Override
    public void showTitleErr(int error) {

    }

    @Override
    public void showDobErr(boolean isUserDobVerified) {

    }

    @Override
    public void showNameErr(int error) {

    }

    @Override
    public void showMiddleNameErr(int error) {

    }

    @Override
    public void showLastNameErr(int error) {

    }

    @Override
    public void showIdNumberErr(int error) {

    }

    @Override
    public void showAddressErr(int error) {

    }

    @Override
    public void showCityErr(int error) {

    }

    @Override
    public void showProvinceErr(int error) {

    }

    @Override
    public void showCountryResErr(int error) {

    }

    @Override
    public void showNationalityErr(int error) {

    }

    @Override
    public void showEmailErr() {

    }

    @Override
    public void refreshAvatar(UserProfile profile, boolean isFromCamera, String url, String encodedImage) {

    }
}
