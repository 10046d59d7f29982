/*
 * Presenter bound to HomeView, with no members of its own beyond BaseMvpPresenter.
 */
package com.evtario.sportpesa.mvp.home;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

public class HomePresenter extends BaseMvpPresenter<HomeView> {
}
