/*
 * Gives the MVP library one LOCAL, untagged LivePresenter for LiveFragment. providePresenter
 * builds a new instance, and bind casts it and writes it into the fragment's package-private
 * presenter field.
 */
package com.evtario.sportpesa.ui.live;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.live.LivePresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment$$PresentersBinder extends PresenterBinder<LiveFragment> {
  @Override
  public List<PresenterField<LiveFragment>> getPresenterFields() {
    List<PresenterField<LiveFragment>> list = new ArrayList<PresenterField<LiveFragment>>();
    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<LiveFragment> {
    public presenterBinder() {
      // "presenter" must match the LiveFragment field that bind assigns.
      super("presenter", PresenterType.LOCAL, null, LivePresenter.class);
    }

    @Override
    public void bind(LiveFragment target, MvpPresenter presenter) {
      // A presenter of another class fails this cast.
      target.presenter = (LivePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LiveFragment delegated) {
      return new LivePresenter();
    }
  }
}
