/*
 * Single injection entry point for filling a TransactionsPresenter, extended by
 * TransactionsComponent.
 */
package com.evtario.sportpesa.transactionsmodule.di;

import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;

public interface TransactionsGraph {

    void inject(TransactionsPresenter transactionsMvpView);
}
