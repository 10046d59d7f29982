// Stand-in for Firebase measurement's service connection (R8-renamed in the app; measurement is not in the build): the client whose service it binds.
package h4;

public final class ServiceConnectionHandler {
    public final ScreenViewHandler client;

    public ServiceConnectionHandler(ScreenViewHandler client) {
        this.client = client;
    }
}
