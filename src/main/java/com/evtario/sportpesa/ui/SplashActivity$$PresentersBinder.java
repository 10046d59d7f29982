/*
 * Tells the presenter framework how to fill SplashActivity's presenter field. getPresenterFields
 * returns a single binder, which creates a new SplashPresenter on request and assigns it into the
 * activity by casting.
 */
package com.evtario.sportpesa.ui;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.splash.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity$$PresentersBinder extends g<SplashActivity> {
  @Override
  public List<a_2<SplashActivity>> getPresenterFields() {
    List<a_2<SplashActivity>> presenters = new ArrayList<a_2<SplashActivity>>();
    presenters.add(new presenterBinder());
    return presenters;
  }

  public class presenterBinder extends a_2<SplashActivity> {
    public presenterBinder() {
      // The string "presenter" matches the name of the activity field that bind fills.
      super("presenter", b_2.LOCAL, null, SplashPresenter.class);
    }

    @Override
    public void bind(SplashActivity target, d_2 presenter) {
      target.presenter = (SplashPresenter)presenter;
    }

    @Override
    public d_2<?> providePresenter(SplashActivity target) {
      // A fresh presenter is built on every call. Nothing here reuses an existing one.
      return new SplashPresenter();
    }
  }
}
