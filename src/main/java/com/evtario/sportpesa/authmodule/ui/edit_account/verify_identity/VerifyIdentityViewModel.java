/*
 * Starts one profile request for the current session when constructed, and exposes two LiveData
 * fields that the identity screen observes.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import callbacks.ResponseHandler;
import callbacks.CompletionHandler;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import rx.Subscription;

import repository.AuthRepository;

import injection.AppInjector;

import di.AppComponent;

import session.SessionInfo;

public class VerifyIdentityViewModel extends BaseViewModel {

    public AuthRepository identityRepository;
    public PreferencesStore preferences;
    public MutableLiveData uploadResult = new MutableLiveData<>();
    public MutableLiveData uploadError = new MutableLiveData<>();

    public VerifyIdentityViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = AppInjector.component;
        // Both dependencies come from AppInjector.component, which must already be set when this
        // view model is constructed.
        identityRepository = (AuthRepository) component.authRepositoryProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();

        // Uses the current SessionInfo user id and token, read once at construction time.
        Subscription requestObservable = identityRepository.getProfile(ApiVersionDetector.getApiV4V2(), SessionInfo.getInstance().userId, SessionInfo.getInstance().token).a(new ResponseHandler(this, 0))
                .b(new ResponseHandler(this, 1)).f(new CompletionHandler(this, 1));

        // The subscription is kept in the inherited disposables together with the view model's
        // other subscriptions.
        disposables.a(requestObservable);
    }
}
