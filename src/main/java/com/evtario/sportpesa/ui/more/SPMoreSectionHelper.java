/*
 * Holds constants: the app's package and version names from SportPesaConfig, and three visibility
 * flags, all true.
 */
package com.evtario.sportpesa.ui.more;

import com.evtario.sportpesa.config.SportPesaConfig;

public class SPMoreSectionHelper {

    public static final String[] EXTRA_INFORMATION = {
            SportPesaConfig.getPackageName(),
            SportPesaConfig.getVersionName()
    };
    public static final boolean[] ITEMS_VISIBILITIES = {true, true, true};

    /**
     * Throwing here blocks instances even through reflection; only the static arrays are meant to
     * be used.
     */
    private SPMoreSectionHelper() {
        throw new IllegalStateException("SPMoreSectionHelper class");
    }
}
