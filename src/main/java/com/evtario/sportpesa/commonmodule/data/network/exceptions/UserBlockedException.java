/*
 * Thrown under RegionFlags.isIom() for return code 1005 with a non-zero message index.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class UserBlockedException extends Exception {

    public UserBlockedException() {
    }
}
