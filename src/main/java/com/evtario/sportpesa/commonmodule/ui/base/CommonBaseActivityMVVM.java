/*
 * Base activity for screens built on BaseViewModel: it picks a locale before the context is
 * attached, then in onCreate builds the view model, applies the saved theme, inflates the layout
 * and binds view-model channels to UI reactions. attachBaseContext runs before onCreate and stores
 * preferences, which onCreate then reads for the theme, so that order is relied on. Error codes,
 * error events and messages end in showErrorCode or showError, which use a Snackbar on
 * parentLayout when it has a parent and a toast otherwise. Subclasses supply the view model and
 * layout id, and can call showSslErrorDialog to ask whether to continue past a certificate error.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import g3.AmountFormatUtils;

import hg.AppFlavor;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Locale;

import jf.ArrayIds;
import jf.ColorIds;
import jf.InputErrorIds;
import jf.ThemeIds;
import jf.ViewIds;

import r6.AppInjector;

import xf.ColorUtils;
import xf.LocaleHelper;
import xf.StringUtils;

import yf.ConfirmationDialog;
import yf.SslDialogCallback;

public abstract class CommonBaseActivityMVVM<VM extends BaseViewModel> extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public BaseViewModel viewModel;
    public Toolbar toolbar;
    public ProgressWheel progressWheel;
    public ConstraintLayout parentLayout;
    public String[] errorCodes;
    public AppPreferencesWrapper preferences;
    public AppConfigPreferences securePreferences;
    public long lastInteractionTime = 0;
    /**
     * Read from the stored app config in attachBaseContext; stays 0 when no config is stored.
     */
    public int inactivitySecond;

    @Override
    public final void attachBaseContext(Context newBase) {
        preferences = new AppPreferencesWrapper(newBase);
        // Stays empty when there is no config or no languages, and is still passed to applyLocale
        // in that case.
        String languageToLoad = "";
        LocaleHelper localeHelper = new LocaleHelper();
        AppConfigResponse config = preferences.getAppConfig();

        if (config != null) {
            inactivitySecond = config.getInactivitySecond();
            if (StringUtils.hasItems(config.getLanguages())) {
                List<Language> languageList = config.getLanguages();

                // A language saved in preferences wins over both the device locale and the
                // config's order.
                if (StringUtils.hasText(preferences.getLanguage())) {
                    languageToLoad = preferences.getLanguage();
                } else {
                    // Where no language is set we look for the device's locale
                    String deviceLanguage = Locale.getDefault().getLanguage();
                    int location = -1;
                    // Finds the first configured locale equal to the device language, ignoring
                    // case; location stays -1 when none matches.
                    for (int i = 0; i < languageList.size(); i++) {
                        if (languageList.get(i).getLocale().equalsIgnoreCase(deviceLanguage)) {
                            location = i;
                            break;
                        }
                    }

                    // if the device language is not there we select the first one
                    if (AppFlavor.isMultiLanguage() && location != -1) {
                        languageToLoad = languageList.get(location).getLocale();
                    } else if (StringUtils.hasItems(languageList)) {
                        languageToLoad = languageList.get(0).getLocale();
                    }
                }
            }
        }
        // The context returned by applyLocale is what gets attached, not newBase.
        super.attachBaseContext(localeHelper.applyLocale(newBase, languageToLoad));
    }

    public abstract BaseViewModel createViewModel();

    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created right after super.onCreate and before the observers below, each of which reads
        // viewModel.
        viewModel = createViewModel();
        // If AppConfigPreferences cannot be built, the stack trace is printed and
        // securePreferences stays null.
        try {
            securePreferences = new AppConfigPreferences(this);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // preferences was set in attachBaseContext, which runs before onCreate. The theme is set
        // before setContentView so the inflated views pick it up.
        String theme = preferences.getTheme();
        int[] themeIds = AppInjector.themeIds;
        int defaultTheme = themeIds[0];
        int lightTheme = themeIds[1];
        switch (theme) {
            case "t_light":
                setTheme(lightTheme);
                break;
            case "t_bordeaux":
                setTheme(ThemeIds.CommonThemeFinix);
                break;
            default:
                setTheme(defaultTheme);
                break;
        }
        // A layout id of -1 skips inflation here.
        if (getLayoutResId() != -1)
            setContentView(getLayoutResId());
        getWindow().setStatusBarColor(ColorUtils.resolveColor(this, ColorIds.toolbarBg));

        toolbar = findViewById(ViewIds.toolbar);
        parentLayout = findViewById(ViewIds.fl_parent);
        progressWheel = findViewById(ViewIds.progressBar);
        // Loaded once; showErrorCode indexes into this array.
        errorCodes = getResources().getStringArray(ArrayIds.error_codes);
        // Observers are bound to this activity, so LiveData delivers only while it is active and
        // drops them when it is destroyed.
        viewModel.loadingVisibility.observe(this, isVisible -> setProgressVisible((Boolean) isVisible));
        // Values that are not Boolean are ignored; only true or false change parentLayout's
        // visibility.
        viewModel.showContent.observe(this, showContainer -> {
            if (showContainer instanceof Boolean) {
                if (((Boolean) showContainer)) {
                    parentLayout.setVisibility(View.VISIBLE);
                }else{
                    parentLayout.setVisibility(View.GONE);
                }
            }
        });
        viewModel.errorCode.observe(this, code -> showErrorCode((Integer) code));
        // An APIException first gets to handle itself through handleFailure; the generic request
        // message shows when that returns false or when the event is not an APIException.
        viewModel.errorEvent.observe(this, exception -> {
            if (exception instanceof APIException) {
                if (!((APIException) exception).handleFailure(this))
                    showError(InputErrorIds.err_generic_request);
            }else {
                showError(InputErrorIds.err_generic_request);
            }

        });
        viewModel.errorMessage.observe(this, message -> showError((Integer) message));
        // Only true opens the SystemDownDialog through DialogFactory; false does nothing.
        viewModel.systemShutdown.observe(this, isDown -> {
           if ((Boolean)isDown) {
               SystemDownDialog downDialog = new SystemDownDialog();
               DialogFactory.showFragmentChooser(getSupportFragmentManager(),downDialog);
           }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity and still falls through to the superclass handler.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the error text for the given error code index.
     *
     * @param easymarketError index into the error codes array
     */
    public final void showErrorCode(int easymarketError) {
         /* Showing errors on top(Snackbar) of the
               error container or Bottom of the screen(Toast), based
              on whether the parent layout is attached
         */
        if (easymarketError > 0 && easymarketError < errorCodes.length) {

            // Reached only for indexes 1 to length - 1; with five codes, 0 and 5 are dropped
            // silently.
            if (parentLayout.getParent() != null) {
                AmountFormatUtils.showSnackbar(parentLayout, errorCodes[easymarketError]);
            } else {
                AppInjector.showToast(this, errorCodes[easymarketError]);
            }
        }
    }

    /**
     * Displays network error response to Parent/Activity layout
     *
     * @param errorResId String resource library string for network errors
     */

    public void showError(int errorResId) {
        // Same placement rule as showErrorCode: Snackbar when parentLayout is attached, otherwise
        // a toast of the resource.
        if (parentLayout.getParent() != null) {
            AmountFormatUtils.showSnackbar(parentLayout, getString(errorResId));
        } else {
            AppInjector.showToastResource(this, errorResId);
        }
    }

    public final void showSslErrorDialog(SslError error, SslDialogCallback dialogInterface) {

        // The title always begins with the ssl_title text; invalid starts as the untrusted text
        // and is swapped below for the text matching the primary error.
        String untrusted = getResources().getString(InputErrorIds.ssl_title);
        String invalid = getResources().getString(InputErrorIds.ssl_untrusted);
        String expired = getResources().getString(InputErrorIds.ssl_expired);
        String idMismatch = getResources().getString(InputErrorIds.ssl_idmismatch);
        String notValid = getResources().getString(InputErrorIds.ssl_not_valid);
        String message = getResources().getString(InputErrorIds.do_u_wanna_continue);
        String labelContinue = getResources().getString(InputErrorIds.label_continue);
        String labelCancel = getResources().getString(InputErrorIds.label_cancel);

        ConfirmationDialog dialog = new ConfirmationDialog(this);


        // Untrusted keeps the default text and any other code leaves an empty reason, so the title
        // then ends with the joining space.
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                invalid = notValid;
                break;
            case SslError.SSL_EXPIRED:
                invalid = expired;
                break;
            case SslError.SSL_IDMISMATCH:
                invalid = idMismatch;
                break;
            case SslError.SSL_UNTRUSTED:
                break;
            default:
                invalid = "";
                break;
        }

        // The listener is set after show and only runs the confirm callback; nothing is wired for
        // cancel here.
        dialog.show(untrusted + " "
                + invalid, message, labelContinue, labelCancel, true, false);
        dialog.listener = () -> dialogInterface.onConfirmOption();
    }

    /**
     * Needs progressWheel from the layout; the loadingVisibility observer calls this.
     */
    public final void setProgressVisible(boolean isVisible) {
        progressWheel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
