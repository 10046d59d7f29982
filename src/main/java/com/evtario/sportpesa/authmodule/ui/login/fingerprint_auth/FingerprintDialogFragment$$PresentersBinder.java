/*
 * Supplies FingerprintDialogFragment's two presenter fields to the Moxy MVP library.
 * getPresenterFields returns one descriptor for FingerPrintPresenter and one for LoginPresenter.
 * Each descriptor names its fragment field, creates a fresh presenter in providePresenter, and
 * assigns the presenter to the fragment field in bind. The fragment's presenter and loginPresenter
 * fields stay null until bind has run.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter;

import java.util.ArrayList;
import java.util.List;

public class FingerprintDialogFragment$$PresentersBinder extends PresenterBinder<FingerprintDialogFragment> {

    @Override
    public List<PresenterField<FingerprintDialogFragment>> getPresenterFields() {
        // Capacity matches the two descriptors added below; the FingerPrintPresenter one comes
        // first.
        List<PresenterField<FingerprintDialogFragment>> presenterBinders = new ArrayList<>(2);

        presenterBinders.add(new presenterBinder());
        presenterBinders.add(new loginPresenterBinder());

        return presenterBinders;
    }

    public class loginPresenterBinder extends PresenterField<FingerprintDialogFragment> {
        public loginPresenterBinder() {
            // Field name "loginPresenter", LOCAL type and the LoginPresenter class describe the
            // field; LOCAL ties the presenter to this fragment rather than sharing it globally.
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(FingerprintDialogFragment delegateToGetPresenter) {
            return new LoginPresenter();
        }

        @Override
        public void bind(FingerprintDialogFragment target, MvpPresenter presenter) {
            // The cast assumes the presenter passed in is the LoginPresenter that providePresenter
            // created.
            target.loginPresenter = (LoginPresenter) presenter;
        }
    }

    public class presenterBinder extends PresenterField<FingerprintDialogFragment> {
        public presenterBinder() {
            // Same pattern for the "presenter" field, which holds a FingerPrintPresenter.
            super("presenter", PresenterType.LOCAL, null, FingerPrintPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(FingerprintDialogFragment delegateToGetPresenter) {
            return new FingerPrintPresenter();
        }

        @Override
        public void bind(FingerprintDialogFragment target, MvpPresenter presenter) {
            target.presenter = (FingerPrintPresenter) presenter;
        }
    }
}
