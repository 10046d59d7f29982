/*
 * Verifies or stores an unlock pattern for pattern login, using preferences as the store and
 * attemptCount to limit wrong entries. Results leave through patternSaved, patternReset,
 * unlockPassword and errorLiveData.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import events.ChatRedirectEvent;

import injection.AppInjector;

import app.resources3.StringIds;

import app.text.StringUtils;

public class PatternViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> patternSaved = new MutableLiveData<>();
    public MutableLiveData<Boolean> patternReset = new MutableLiveData<>();
    public MutableLiveData<String> unlockPassword = new MutableLiveData<>();
    public LifecycleAwareLiveData<ChatRedirectEvent> errorLiveData;

    public AppConfigPreferences authPreferences;
    /**
     * Has text only during pattern setup, and then verifyPattern saves instead of comparing.
     */
    public String savedPattern;
    /**
     * Counts wrong patterns starting from 1 and only ever increases; a correct pattern does not
     * reset it.
     */
    public int attemptCount = 1;

    public final void verifyPattern(String pattern) {
        if (StringUtils.hasText(savedPattern)) {
            // Setup path: savedPattern is stored as the pattern password, and the entered pattern
            // is stored as the saved pattern.
            authPreferences.saveSavedPatternPassword(savedPattern);
            authPreferences.saveSavedPattern(pattern);
            patternSaved.q(true);
        } else if (StringUtils.hasText(authPreferences.getSavedPatternUsername())
                && StringUtils.hasText(authPreferences.getSavedPatternPassword())
                && StringUtils.hasText(authPreferences.getSavedPattern())) {
            if (authPreferences.getSavedPattern().equals(pattern)) {
                String patternUsername = authPreferences.getSavedPatternUsername();
                String patternPassword = authPreferences.getSavedPatternPassword();
                if (StringUtils.hasText(patternUsername) && StringUtils.hasText(patternPassword)) {
                    unlockPassword.q(patternPassword);
                } else {
                    errorLiveData.q(new ChatRedirectEvent("AUTH", StringIds.pattern_auth_errors));
                }
            } else {
                // Trace: the first mismatch (count 1) gives pattern_error and the second (count 2)
                // gives one_more_pattern. The third (count 3) clears the saved pattern username
                // and password and sets patternReset. Later calls then fail the outer check and
                // get the AUTH error.
                if (attemptCount == 3) {
                    authPreferences.saveSavedPatternUsername("");
                    authPreferences.saveSavedPatternPassword("");
                    patternReset.q(true);
                } else if (attemptCount == 2) {
                    errorLiveData.q(new ChatRedirectEvent("PATTERN", StringIds.one_more_pattern));
                } else {
                    errorLiveData.q(new ChatRedirectEvent("PATTERN", StringIds.pattern_error));
                }
                attemptCount++;
            }
        } else {
            // Reached when any of the three stored values is empty.
            errorLiveData.q(new ChatRedirectEvent("AUTH", StringIds.pattern_auth_errors));
        }
    }

    public PatternViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        errorLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        authPreferences = AppInjector.component.appConfigPreferencesProvider.get();
    }
}
