/*
 * Serializable base for an optional value, exposing whether a value is present and what it is.
 */
package app.config2;

import java.io.Serializable;

public abstract class OptionalBase implements Serializable {

    public abstract boolean isPresent();

    public abstract Object getValue();

}
