/*
 * Error view that can also switch the Calrotro promo on or off.
 */
package registration.view;

import app.errors.ErrorView;

public interface CalrotroView extends ErrorView {

    void setCalrotroPromoEnabled(boolean yes);

}
