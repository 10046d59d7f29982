/*
 * Creates the shared MessageBus on the first getBus call and returns that same instance on every
 * later call.
 */
package logging;

public abstract class BusHolder extends ql.d_2 {

    public static MessageBus bus;

    public static MessageBus getBus() {
        if (bus == null) {
            bus = new MessageBus();
        }

        return bus;
    }

}
