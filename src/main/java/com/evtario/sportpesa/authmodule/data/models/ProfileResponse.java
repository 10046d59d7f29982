/*
 * Response holder carrying a UserProfile and an int result, readable only through getters.
 */
package com.evtario.sportpesa.authmodule.data.models;

public class ProfileResponse {
    private UserProfile profile;
    private int        res;

    /**
     * Getters
     */
    public UserProfile getProfile() {
        return profile;
    }

    public int getRes() {
        return res;
    }
}
