/*
 * Builder started from the Parameters default instance.
 */
package app.keys;

public final class ParametersBuilder extends w5.Builder {

    public ParametersBuilder() {
        super(Parameters.getDefaultInstance());
    }
}
