/*
 * Adds to BaseMvpView one call that receives checkout page HTML as text.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface DepositPaygateWebView extends BaseMvpView {
    void setHtmlContent(String htmlContent);
}
