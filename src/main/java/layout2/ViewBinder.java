/*
 * Contract for creating a holder from a View and binding an object's data to that holder.
 */
package layout2;

import android.view.View;

import util.CountryCodeProvider;

public interface ViewBinder {
    CountryCodeProvider createHolder(View view);

    void bindHolder(CountryCodeProvider countryCodeProvider, Object obj);
}
