/*
 * Extends BaseRecyclerMvpView with one extra call, loadSportsList, implemented by LiveView$$State.
 */
package com.evtario.sportpesa.mvp.live;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

public interface LiveView extends BaseRecyclerMvpView {

    void loadSportsList();
}
