/*
 * Builder seeded by passing ExtendedParams's default instance to its superclass constructor.
 */
package app.keys;

import w5.v_2;

public final class ExtendedParamsBuilder extends v_2 {
    public ExtendedParamsBuilder() {
        super(ExtendedParams.getDefaultInstance());
    }
}
