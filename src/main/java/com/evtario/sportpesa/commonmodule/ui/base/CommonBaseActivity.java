/*
 * Base for the app's activities. It fixes the locale before the activity is created, applies the
 * chosen theme and content layout, and implements the shared error and loading callbacks.
 * attachBaseContext runs first and creates preferences, which onCreate and subclasses then read
 * for theme and country config. onCreate looks up the toolbar, root layout and progress wheel in
 * whatever content view is set, and loads the error-code strings. The message methods depend on
 * those fields, so they are usable only after onCreate.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.errors.ErrorView;

import app.dialog3.DialogFactory;
import app.dialog3.YesNoCallback;

import app.messaging.TaskRouter;

import app.view.commands4.LocaleWrapper;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import app.features.RegionFlags;

import app.util3.Logger2;

import app.resources3.ErrorCodes;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.resources3.ViewIds2;

import app.events4.AppComponent;

import java.util.List;
import java.util.Locale;

public abstract class CommonBaseActivity extends MvpAppCompatActivity implements ErrorView {
    public ConstraintLayout rootLayout;
    public ProgressWheel progressWheel;
    public Toolbar toolbar;
    public String[] errorCodes;
    public AppPreferences preferences;
    public int inactivitySecond;
    public long last_action = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        preferences = new AppPreferences(newBase);
        LocaleWrapper localeWrapper = new LocaleWrapper();
        // Stays empty when there is no country config or it lists no languages, and that empty
        // value is what the locale wrapper receives.
        String language = "";
        AppConfigResponse appConfig = preferences.getCountryConfig();
        if (appConfig != null) {
            inactivitySecond = appConfig.getInactivitySecond();
            if (ValueUtils.isNotEmpty(appConfig.getLanguages())) {
                List<Language> langKey = appConfig.getLanguages();
                // Check if app already has language
                if (ValueUtils.isNotBlank(preferences.getLanguage())) {
                    language = preferences.getLanguage();
                } else {
                    int pos = -1;
                    String language_hints = Locale.getDefault().getLanguage();

                    // Finds the first configured language whose locale equals the device language,
                    // ignoring case.
                    for (int i = 0; i < langKey.size(); i++) {
                        if (langKey.get(i).getLocale().equalsIgnoreCase(language_hints)) {
                            pos = i;
                            break;
                        }
                    }
                    // The device match is used only when isIom() is true; otherwise the first
                    // configured language is chosen. Example: device "sw" with config [en, sw]
                    // gives "sw" when isIom is true and "en" when it is false, and "en" also when
                    // nothing matches.
                    if (RegionFlags.isIom() && pos != -1) {
                        language = langKey.get(pos).getLocale();
                    } else if (ValueUtils.isNotEmpty(langKey)) {
                        language = langKey.get(0).getLocale();
                    }
                }
            }
        }
        // The context is wrapped before super is called, so the activity's resources use the
        // chosen language from the start.
        super.attachBaseContext(localeWrapper.wrap(newBase, language));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String theme = preferences.getTheme();
        // Starts with the first theme id; any theme value not matched below, including "t_dark",
        // keeps it.
        int themeResId = Logger2.themeIds[0];
        int msTheme = Logger2.themeIds[1];
        switch (theme) {
            case "t_dark":
                // the dark theme is the default one
                break;
            case "t_light":
                themeResId = msTheme;
                break;
            case "t_bordeaux":
                themeResId = ViewIds2.CommonThemeFinix;
                break;
        }
        // setTheme comes after super.onCreate but before setContentView, so the inflated layout is
        // styled with the chosen theme.
        setTheme(themeResId);
        // A subclass returning -1 sets no layout here and must set its own content view. The
        // lookups below then find nothing if no content view is set yet.
        if (getLayoutResId() != -1) {
            setContentView(getLayoutResId());
        }
        getWindow().setStatusBarColor(ThemeUtils.resolveAttrData(this, ResourceIds.toolbarBg));
        toolbar = findViewById(ViewIds.toolbar);
        rootLayout = findViewById(ViewIds.fl_parent);
        progressWheel = findViewById(ViewIds.progressBar);
        // Loaded once here; showMessageIndex indexes into this array.
        errorCodes = getResources().getStringArray(ErrorCodes.error_codes);
    }

    public abstract int getLayoutResId();

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button finishes this activity, and the item is still passed on to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void showShutdown() {
        Intent intent = TemporalyShutdownActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public final void showDormant(boolean isPasswordExpired) {

    }

    @Override
    public final void showSelfExcluded() {


    }

    @Override
    public final void showUserBlocked() {

    }

    @Override
    public final void showPasswordError(String msg, int req_id) {

    }

    @Override
    public void setEnabled2(boolean enabled) {
    }

    @Override
    public void showStringRes(int resId) {
        Logger2.showMessage(rootLayout, getString(resId));
    }

    @Override
    public final void showErrorDialog(String msg, int req_id) {
        Logger2.showMessage(rootLayout, msg);
    }

    @Override
    public void showTokenExpired(boolean showwarn, String token, String msg) {

    }

    @Override
    public final void showLoading(boolean isLoading) {
        // GONE rather than INVISIBLE, so the hidden wheel takes no layout space.
        progressWheel.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showMessageIndex(int index) {
        // Index 0 and any index past the end are ignored. Example: with five codes, index 4 shows
        // the last one, while 0 and 5 show nothing.
        if (index > 0 && index < errorCodes.length) {
            // A root layout with a parent is attached, so the message is shown on it. Otherwise it
            // goes through AppComponent with this activity as context.
            if (rootLayout.getParent() != null) {
                Logger2.showMessage(rootLayout,
                        errorCodes[index]);
            } else {
                AppComponent.showMessageText(this,
                        errorCodes[index]);
            }
        }
    }

    @Override
    public void showGenericError(int error_res_id) {
        // Same attached-or-not choice as showMessageIndex, resolving the string resource only for
        // the attached case.
        if (rootLayout.getParent() != null) {
            Logger2.showMessage(rootLayout, getString(error_res_id));
        } else {
            AppComponent.showMessage(this, error_res_id);
        }
    }

    @Override
    public void showSkeleton(boolean show) {

    }

    @Override
    public void logError(String tag) {

    }

    public final void showSslErrorDialog(SslError error, YesNoCallback callback) {
        String title = getResources().getString(StringIds.ssl_title);
        String unTrusted = getResources().getString(StringIds.ssl_untrusted);
        String invalid = getResources().getString(StringIds.ssl_not_valid);
        String expired = getResources().getString(StringIds.ssl_expired);
        String mismatch = getResources().getString(StringIds.ssl_idmismatch);
        String subTitle = getResources().getString(StringIds.do_u_wanna_continue);
        String buttonContinue = getResources().getString(StringIds.label_continue);
        String buttonCancel = getResources().getString(StringIds.label_cancel);
        DialogFactory dialogFactory = new DialogFactory(this);

        String errorMessage = "";
        // Primary errors not listed here leave the message empty, so the dialog shows only the
        // title followed by a space.
        switch (error.getPrimaryError()) {
            case SslError.SSL_EXPIRED:
                errorMessage = expired;
                break;
            case SslError.SSL_IDMISMATCH:
                errorMessage = mismatch;
                break;
            case SslError.SSL_NOTYETVALID:
                errorMessage = invalid;
                break;
            case SslError.SSL_UNTRUSTED:
                errorMessage = unTrusted;
                break;
        }
        dialogFactory.showYesNo(title + " " + errorMessage, subTitle, buttonContinue, buttonCancel,
                true, false);
        // The callback is attached after the dialog is shown, wrapping the caller's callback in a
        // TaskRouter.
        dialogFactory.yesNoCallback = new TaskRouter(this, callback, 5, null);

    }
}
