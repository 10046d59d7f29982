/*
 * Builder seeded by passing PrimaryParams's default instance to its superclass constructor.
 */
package app.keys;

import w5.v_2;

public final class PrimaryParamsBuilder extends v_2 {
    public PrimaryParamsBuilder() {
        super(PrimaryParams.getDefaultInstance());
    }
}
