/*
 * Adds date-range, calendar-button, filter-menu and currency calls to those inherited from
 * BaseRecyclerMvpView. DraveNorView$$State records and forwards each of them.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

public interface DraveNorView extends BaseRecyclerMvpView {

    void setFromDate(String formattedDate);

    void setToDate(String formattedDate);

    void disableCalendarButtons();

    void enableCalendarButtons();

    void openFilterMenuFragment();

    void setCurrency(String currency);
}
