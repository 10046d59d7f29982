/*
 * Help-dialog presenter that fills its preferences through SportpesaApplication.b().inject and
 * then asks the view state to prepare with the stored theme and CDN service.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

import javax.inject.Inject;

public class JPHelpDialogPresenter extends BaseMvpPresenter<JPHelpDialogView> {

    /**
     * Not private because JPHelpDialogPresenter_MembersInjector assigns it directly.
     */
    @Inject CommonPreferences pref;

    public JPHelpDialogPresenter() {
        // Must run first: pref stays null until injection, and the next line reads it.
        SportpesaApplication.b().inject(this);

        getViewState().prepareView(pref.getTheme(), pref.getAppConfig().getCdnService());
    }
}
