/*
 * Declares no methods of its own; all of its view methods come from BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.mvp.jengabets.fentalor_detail;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

public interface FentalorDetailView extends BaseRecyclerMvpView {
}
