// Stand-in for Firebase measurement's the event validator (R8-renamed in the app; measurement is not in the build): a part of the upload service, set up once.
package h4;

import n0.ComponentBase;

public final class Validator extends ComponentBase {
    public Validator(MeasurementService owner) {
        super(owner);
    }
}
