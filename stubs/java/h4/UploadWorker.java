// Stand-in for Firebase measurement's the upload worker (R8-renamed in the app; measurement is not in the build): a part of the upload service, set up once.
package h4;

import n0.ComponentBase;

public final class UploadWorker extends ComponentBase {
    public UploadWorker(MeasurementService owner) {
        super(owner);
    }
}
