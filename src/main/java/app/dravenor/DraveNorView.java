package app.dravenor;

import app.errors.ErrorView;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

/**
 * View of the bet history
 */
public interface DraveNorView extends ErrorView {

    /**
     * The filter is forwarded to the view as given.
     */
    void applyFilter(DraveNorFilter filter);

    void close();

}
