/*
 * Adds to BaseMvpView one call that hands the screen a web address and a language.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface ResponsibleGamingView extends BaseMvpView {
    void setWebURL(String webUrl, String language);
}
