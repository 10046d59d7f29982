package com.evtario.sportpesa.commonmodule.ui.base;

/**
 * Host-side callbacks for main-page bar expansion and view visibility flags.
 */
public interface CommonMainPageCallback {
    void expandBarlayout();

    void viewsVisibilities(boolean[] viewvis);
}
