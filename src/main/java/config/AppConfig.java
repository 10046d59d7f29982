package config;

import app.features.RegionFlags;

/**
 * Which build the funds screens run in and where the region takes its withdraw limits from:
 * South Africa from the cash-out service's limitations, the Isle of Man from the account's
 * withdrawal providers, every other region from the system withdraw limits.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static boolean isCasino() {
        return RegionFlags.isCasino();
    }

    public static boolean usesCashOutLimitations() {
        return RegionFlags.isZa();
    }

    public static boolean usesAccountWithdrawLimits() {
        return RegionFlags.isIom();
    }
}
