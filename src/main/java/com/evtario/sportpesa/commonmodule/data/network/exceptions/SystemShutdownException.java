/*
 * Thrown under RegionFlags.isZa() for return code -999 with HTTP 503.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class SystemShutdownException extends Exception {

    public SystemShutdownException() {
    }
}
