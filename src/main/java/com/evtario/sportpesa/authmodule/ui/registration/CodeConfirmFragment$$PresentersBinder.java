/*
 * Tells the MVP library which presenter fields CodeConfirmFragment has and how to fill them.
 * getPresenterFields returns one PresenterField per field, and each entry pairs a providePresenter
 * factory with a bind setter that writes the presenter straight into the fragment's field. Because
 * that write is a direct field access from a separate class, those fields must not be private.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter;

import java.util.ArrayList;
import java.util.List;

public class CodeConfirmFragment$$PresentersBinder extends PresenterBinder<CodeConfirmFragment> {
    @Override
    public List<PresenterField<CodeConfirmFragment>> getPresenterFields() {
        // A new list with new entry instances is built on every call, in the same order as the
        // fields are declared in the fragment.
        List<PresenterField<CodeConfirmFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        list.add(new loginPresenterBinder());
        list.add(new requestCodePresenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<CodeConfirmFragment> {
        public presenterBinder() {
            // The first argument is the fragment field's name. LOCAL ties the presenter to this
            // fragment instance rather than a shared global store.
            super("presenter", PresenterType.LOCAL, null, CodeConfirmPresenter.class);
        }

        @Override
        public void bind(CodeConfirmFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter returning this exact class; if one is changed
            // without the other, a ClassCastException is thrown here.
            target.presenter = (CodeConfirmPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CodeConfirmFragment delegated) {
            // The fragment argument is ignored, so the presenter is built with no arguments and
            // cannot read fragment state when it is created.
            return new CodeConfirmPresenter();
        }
    }

    public class loginPresenterBinder extends PresenterField<CodeConfirmFragment> {
        public loginPresenterBinder() {
            super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(CodeConfirmFragment target, MvpPresenter presenter) {
            // The same pattern as above: the cast type, the class passed to super and the type
            // that providePresenter builds must all match.
            target.loginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CodeConfirmFragment delegated) {
            return new LoginPresenter();
        }
    }

    public class requestCodePresenterBinder extends PresenterField<CodeConfirmFragment> {
        public requestCodePresenterBinder() {
            super("requestCodePresenter", PresenterType.LOCAL, null, RequestCodePresenter.class);
        }

        @Override
        public void bind(CodeConfirmFragment target, MvpPresenter presenter) {
            // This assigns the package-private requestCodePresenter field, which onViewClick uses
            // for direct code requests.
            target.requestCodePresenter = (RequestCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CodeConfirmFragment delegated) {
            return new RequestCodePresenter();
        }
    }
}
