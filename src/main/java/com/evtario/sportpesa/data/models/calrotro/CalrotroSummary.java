package com.evtario.sportpesa.data.models.calrotro;

import java.util.List;

/**
 * Wraps the list of Calrotro entries returned together.
 */
public class CalrotroSummary {

    private List<Calrotro> rafikis;

    /**
     * Can return null when the list was never set; callers must check.
     */
    public List<Calrotro> getRafikis() {
        return rafikis;
    }
}
