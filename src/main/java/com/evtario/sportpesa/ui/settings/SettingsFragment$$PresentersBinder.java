/*
 * Tells the Moxy MVP library how to fill SettingsFragment's presenter field. It lists one field
 * descriptor; that descriptor builds a SettingsPresenter when asked, and bind stores the presenter
 * it is handed on the fragment.
 */
package com.evtario.sportpesa.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {
  @Override public List<PresenterField<SettingsFragment>> getPresenterFields() {
    ArrayList<PresenterField<SettingsFragment>> list = new ArrayList<>();
    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<SettingsFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, SettingsPresenter.class);
    }

    @Override
    public void bind(SettingsFragment target, MvpPresenter presenter) {
      target.presenter = (SettingsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SettingsFragment target) {
      // Each call builds a new instance, and nothing is cached here.
      return new SettingsPresenter();
    }
  }
}
