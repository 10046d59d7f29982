/*
 * Declares three callbacks, one taking a FentalorLeague and two taking a FentalorResponse.
 */
package app.fentalor;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;

public interface FentalorListener {
	void onLeagueLoaded(FentalorLeague league);

	void onResponseLoaded(FentalorResponse response);

	void onResponseError(FentalorResponse response);
}
