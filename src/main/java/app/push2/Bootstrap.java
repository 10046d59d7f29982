/*
 * Loading this class only forces creation of the PushManager shared instance.
 */
package app.push2;

import java.util.Objects;

public final class Bootstrap
{
    static {
        Objects.requireNonNull(PushManager.getSharedInstance());
    }
}
