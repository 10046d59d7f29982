/*
 * Builder seeded by passing SecondaryParams's default instance to its superclass constructor.
 */
package app.keys;

import w5.v_2;

public final class SecondaryParamsBuilder extends v_2 {
    public SecondaryParamsBuilder() {
        super(SecondaryParams.getDefaultInstance());
    }
}
