/*
 * View contract adding setWebURL to the methods inherited from BaseMvpView.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface TCView extends BaseMvpView {
    void setWebURL(String url);

}
