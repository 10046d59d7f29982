/*
 * Thrown under RegionFlags.isZa() for HTTP 422 with return code -2 to -5, keeping the API
 * description.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class InvalidZaIdException extends Exception {

    private String description;

    public InvalidZaIdException(String description) {
        this.description = description;
    }

    public String getDescription() { return description; }
}
