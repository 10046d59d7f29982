/*
 * Declares no methods beyond those inherited from BaseMvpView.
 */
package com.evtario.sportpesa.mvp.home;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface HomeView extends BaseMvpView {}
