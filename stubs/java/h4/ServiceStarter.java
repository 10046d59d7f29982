// Stand-in for Firebase measurement's start-up part (R8-renamed in the app; measurement is not in the build): set up first when the measurement app starts.
package h4;

import n0.ComponentBase;

public final class ServiceStarter extends ComponentBase {
    public ServiceStarter(AppManager owner) {
        super(owner);
    }

    public void setUp() {
        initialize();
    }
}
