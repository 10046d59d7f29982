/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package com.evtario.sportpesa.data.models.fentalor;

public class FentalorScore {
}
