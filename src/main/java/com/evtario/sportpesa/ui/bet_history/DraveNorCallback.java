/*
 * Lets the list's owner open a detail screen for a tapped bet.
 */
package com.evtario.sportpesa.ui.bet_history;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;

public interface DraveNorCallback {
    void openBetDetailFragment(DraveNor draveNor);
}
