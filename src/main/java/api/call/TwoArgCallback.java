/*
 * Callback taking two untyped arguments and returning nothing.
 */
package api.call;

public interface TwoArgCallback {

void invoke( Object o, Object u);
}
