package app.velrimex;

import app.errors.ErrorView;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;

/**
 * Velrimex screen contract; the error methods come from ErrorView.
 */
public interface VelrimexView extends ErrorView {
    /**
     * The third flag tells whether the user is logged in, as passed by the loader.
     */
    void showVelrimexWidget(final String url, final VelrimexParameters params, final boolean isOnlyLoggedUser, final String language);

    void showGeolocationError();
}
