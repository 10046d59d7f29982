/*
 * Loads the signed-in user's profile from the v5 API for a logged-in session on the V5 flavor, and
 * builds form data from the held profile. The constructor takes its repository and preferences
 * from AppInjector.component and registers the fetch in disposables, with KeProfileCallback
 * handlers bound to this view model. prepareProfile dereferences profile directly, so profile must
 * be set before it is called.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import forms.ProfileFormData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import async.AsyncRequest;

import config.AppFlavor;

import di.AppComponent;

import java.util.Date;

import shared.SessionInfo;
import shared.SingleLiveEvent;

import repository.AuthRepository;

import app.AppInjector;

import app.text.StringUtils;

import handlers.KeProfileCallback;
import handlers.KeProfileFinallyAction;

public class EditAccountKeViewModel extends BaseViewModel {

    public AuthRepository apiService;
    public PreferencesStore preferences;

    public MutableLiveData unusedResult = new MutableLiveData();
    public MutableLiveData profileRequest = new MutableLiveData();
    public SingleLiveEvent unusedRequest = new SingleLiveEvent();
    public MutableLiveData unusedResult2 = new MutableLiveData();
    public SingleLiveEvent unusedRequest2 = new SingleLiveEvent();
    public SingleLiveEvent unusedRequest3 = new SingleLiveEvent();

    public UserProfile profile;
    public Date dateOfBirth;

    public EditAccountKeViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent appComponent = AppInjector.component;
        apiService = appComponent.authRepository.get();
        preferences = appComponent.preferencesStore.get();

        // The fetch uses "v5" and runs only when the session is logged in and AppFlavor.isV5Api()
        // is true.
        if (SessionInfo.getInstance().loggedIn && AppFlavor.isV5Api()) {
            AsyncRequest request = apiService
                    .getUserProfile("v5",
                            SessionInfo.getInstance().sessionId,
                            SessionInfo.getInstance().sessionToken)
                    .doOnStart(new KeProfileCallback(this, 0))
                    .doOnEnd(new KeProfileCallback(this, 1))
                    .doFinally(new KeProfileFinallyAction(this, 0));
            // Registering the request in disposables keeps it with the view model's other
            // requests.
            disposables.add(request);
        }
    }

    public final void prepareProfile() {

        // Either a non-empty first name or a non-empty last name marks the form as prefilled.
        boolean isPrefilled = StringUtils.isNotEmpty(profile.getfName())
                || StringUtils.isNotEmpty(profile.getlName());

        String[] profileData = ((AppPreferencesWrapper) preferences).getProfileOptions();

        // The form data goes to profileRequest, which is the field the screen reads for this
        // flavor.
        this.profileRequest.q(new ProfileFormData(
                profile, isPrefilled, profileData));
    }

}
