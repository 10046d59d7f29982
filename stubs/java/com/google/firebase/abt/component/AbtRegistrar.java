// Stand-in for Firebase A/B testing's component registrar (Firebase ABT is not in the build): its component factory keeps the container it was made from.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    public final f6.d_2 container;

    private AbtRegistrar(f6.d_2 container) {
        this.container = container;
    }

    public static Object _lambda$getComponents$0(f6.d_2 container) {
        return new AbtRegistrar(container);
    }
}
