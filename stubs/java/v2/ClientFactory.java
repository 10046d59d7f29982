// Stand-in for Play services' sign-in client builder (Api.AbstractClientBuilder, R8-renamed in the app; Play services do not run on the host).
package v2;

public interface ClientFactory {
}
