/*
 * An empty marker type that takes all of its view methods from BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

public interface FundsListView extends BaseRecyclerMvpView {
}
