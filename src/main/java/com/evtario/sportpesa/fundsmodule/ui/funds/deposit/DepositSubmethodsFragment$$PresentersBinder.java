/*
 * Tells Moxy how to supply DepositSubmethodsFragment's presenter. getPresenterFields lists one
 * field, and Moxy calls providePresenter to create a FundsListPresenter and bind to store it in
 * the fragment's package-private presenter field.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;

import java.util.ArrayList;
import java.util.List;

public class DepositSubmethodsFragment$$PresentersBinder extends PresenterBinder<DepositSubmethodsFragment> {
 @Override
 public List<PresenterField<DepositSubmethodsFragment>> getPresenterFields() {
  List<PresenterField<DepositSubmethodsFragment>> presenters = new ArrayList<>();
  presenters.add(new presenterBinder());
  return presenters;
 }
 
 public class presenterBinder extends PresenterField<DepositSubmethodsFragment> {

    public presenterBinder() {
        // LOCAL scopes the presenter to this fragment instance rather than sharing it app-wide. A
        // null tag leaves Moxy to use its default tag.
        super("presenter", PresenterType.LOCAL, null, FundsListPresenter.class);
    }

    @Override
    public void bind(DepositSubmethodsFragment target, MvpPresenter presenter) {
        // The cast requires Moxy to hand back the FundsListPresenter that providePresenter
        // created.
        target.presenter = (FundsListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(final DepositSubmethodsFragment target) {
  return new FundsListPresenter();
    }
  }}
