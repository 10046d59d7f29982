/*
 * Error view that also takes consumer details, a Calrotro error code and engagement entries.
 */
package registration.view;

import app.errors.ErrorView;

public interface RegistrationView extends ErrorView {

    void setConsumer(String consumerId, String issuer);

    void showCalrotroError(int message);

    void showEngagement(String entry, String connectorId, String status);

}
