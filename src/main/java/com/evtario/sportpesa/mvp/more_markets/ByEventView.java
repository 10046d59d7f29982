/*
 * Screen view contract adding a help dialog and a progress-bar toggle to BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

public interface ByEventView extends BaseRecyclerMvpView {

    void openHelpDialog(String content);

    void showProgressBarIndicator(boolean state);
}
