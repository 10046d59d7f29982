package com.evtario.sportpesa.ui.more.calrotro_promo;

/**
 * Click and close events that adapter rows report to the hosting screen.
 */
public interface CalrotroCallback {
    void onLearnMoreClick();
    void onCloseCalrotro();
    void onPlayResponsiblyClick();
}
