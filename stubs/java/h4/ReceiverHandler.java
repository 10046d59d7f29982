// Stand-in for Firebase measurement's receiver part (R8-renamed in the app; measurement is not in the build): the upload service it serves.
package h4;

public final class ReceiverHandler {
    public final MeasurementService service;

    public ReceiverHandler(MeasurementService service) {
        this.service = service;
    }
}
