/*
 * Holds the three optional values used to check a user: a user name, an email and a phone number.
 * Callers either pass all three or use the no-argument form, which leaves every field null.
 */
package com.evtario.sportpesa.authmodule.data.params;

import jm.DefaultConstructorMarker;

public final class CheckUserParams {

    private final String usr;
    private final String email;
    private final String phoneNumber;

    public CheckUserParams(String usr, String email, String phoneNumber) {
        this.usr = usr;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    // each set bit of mask replaces the matching parameter with null
    public CheckUserParams(String usr, String email, String phoneNumber, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : usr, (mask & 2) != 0 ? null : email, (mask & 4) != 0 ? null : phoneNumber);
    }

    public CheckUserParams() {
        // A mask of 7 sets bits 1, 2 and 4, so all three fields become null whatever values are
        // passed.
        this(null, null, null, 7, null);
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUsr() {
        return usr;
    }
}
