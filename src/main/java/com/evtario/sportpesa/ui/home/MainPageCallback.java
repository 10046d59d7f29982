/*
 * Host-screen actions added to CommonMainPageCallback: passing sports, removing odds per sport,
 * switching bottom tabs, showing login, and checkFreeJP.
 */
package com.evtario.sportpesa.ui.home;

import com.evtario.sportpesa.commonmodule.ui.base.CommonMainPageCallback;

public interface MainPageCallback extends CommonMainPageCallback {
    void passSportsList();
    void removeSpecificOdds(long sportId);
    void switchBottomNavTab(int id);
    void showLoginDialog();
    void checkFreeJP();
}
