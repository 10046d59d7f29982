// Stand-in for Firebase measurement's the event dispatcher (R8-renamed in the app; measurement is not in the build): a part of the upload service, set up once.
package h4;

import n0.ComponentBase;

public final class Dispatcher extends ComponentBase {
    public Dispatcher(MeasurementService owner) {
        super(owner);
    }
}
