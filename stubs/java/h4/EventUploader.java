// Stand-in for Firebase measurement's the event uploader (R8-renamed in the app; measurement is not in the build): a part of the upload service, set up once.
package h4;

import n0.ComponentBase;

public final class EventUploader extends ComponentBase {
    public EventUploader(MeasurementService owner) {
        super(owner);
    }
}
