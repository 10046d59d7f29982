// Stand-in for Firebase measurement's the part that starts uploads (R8-renamed in the app; measurement is not in the build): a part of the upload service, set up once.
package h4;

import n0.ComponentBase;

public final class UploadStarter extends ComponentBase {
    public UploadStarter(MeasurementService owner) {
        super(owner);
    }
}
