/*
 * A stateless class whose shared instance is held in INSTANCE.
 */
package util.holder;

public final class Sentinel {

    public static final Sentinel INSTANCE = new Sentinel();
}
