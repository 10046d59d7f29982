/*
 * Holds the string names of broadcast events; the private constructor throws, so the class is
 * never instantiated.
 */
package com.evtario.sportpesa.commonmodule.data;

public class BroadcastEventTypes {

    public static final String BR_OPEN_MAIN_ACTIVITY = "openMainActivity";
    public static final String BR_OPEN_CLOSE_TERMS_CONDITION =
            "openTermsCondition";
    public static final String BR_AVATAR_HAS_CHANGED = "avatarHasChanged";

    private BroadcastEventTypes() {
        throw new IllegalStateException("BroadcastEventTypes class");
    }
}
