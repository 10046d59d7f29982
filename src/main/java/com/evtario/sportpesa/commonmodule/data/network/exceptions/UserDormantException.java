/*
 * Thrown for return codes 1010 and 1011. The flag is true only for 1011 and false for 1010.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

public class UserDormantException extends Exception {

    private boolean dormantMoreThan150Days;

    public UserDormantException(boolean dormantMoreThan150Days) {
        this.dormantMoreThan150Days = dormantMoreThan150Days;
    }

    public boolean isDormantMoreThan150Days() {
        return dormantMoreThan150Days;
    }
}
