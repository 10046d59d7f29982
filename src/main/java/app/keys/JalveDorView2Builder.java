/*
 * Builder seeded by passing JalveDorView2's default instance to its superclass constructor.
 */
package app.keys;

import w5.v_2;

public final class JalveDorView2Builder extends v_2 {
    public JalveDorView2Builder() {
        super(JalveDorView2.getDefaultInstance());
    }
}
