/*
 * Extends the base view with the refresh and next-item indicators the presenter toggles, plus the
 * list calls clearAllData, addObject and setObject.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

import java.util.List;

public interface BaseRecyclerMvpView extends BaseMvpView {

    void showRefreshingIndicator(boolean show);

    void showLoadingItemIndicator(boolean show);

    void clearAllData();

    void addObject(List<?> list);
    void setObject(List<?> list);

}
