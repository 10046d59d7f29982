package com.evtario.sportpesa.mvp.more.calrotro_promo;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;

/**
 * Screen contract for the Calrotro promo page; a presenter drives it only through these calls.
 */
public interface CalrotroPromoView extends BaseRecyclerMvpView {
    void setParameters(String currency, String username, String cdnService);

    void setCalrotroSummary(CalrotroSummary summary);
}
