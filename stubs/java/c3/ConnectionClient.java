// Stand-in for Play services' Api.Client (R8-renamed in the app; Play services do not run on the host): a client of one Play services API.
package c3;

public interface ConnectionClient {
    /** requiresSignIn */
    boolean d();
}
