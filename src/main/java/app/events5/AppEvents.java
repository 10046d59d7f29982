/*
 * Holds event name strings, each made of the prefix from RegionFlags.getConfigPrefix() followed by
 * a fixed suffix. Because each value comes from a method call, it is computed once when the class
 * initializes and is not a compile-time constant, so every reader sees the prefix that was in
 * force at that moment.
 */
package app.events5;

import app.features.RegionFlags;

public abstract class AppEvents {

    // OPEN MAIN ACTIVITY
    public static final String openMainActivityEvent =
            RegionFlags.getConfigPrefix() + "openMainActivity";
    // OPEN LOGIN
    public static final String openLoginEvent =
            RegionFlags.getConfigPrefix() + "openLogin";
    // OPEN TERMS CONDITION
    public static final String openTermsConditionEvent =
            RegionFlags.getConfigPrefix() + "openTermsCondition";
    // OPEN PRIVACY
    public static final String openPrivacyEvent =
            RegionFlags.getConfigPrefix() + "openPrivacy";
    // AVATAR HAS CHANGED
    public static final String avatarHasChangedEvent =
            RegionFlags.getConfigPrefix() + "avatarHasChanged";
    // OPEN LIVE CHAT
    public static final String openLiveChatEvent =
            RegionFlags.getConfigPrefix() + "openLiveChat";
    // GAME CLOSED
    public static final String gameClosedEvent =
            RegionFlags.getConfigPrefix() + "gameClosed";
}
