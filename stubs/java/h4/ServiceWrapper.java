// Stand-in for Firebase measurement's service binder (R8-renamed in the app; measurement is not in the build): the upload service its calls go to.
package h4;

public final class ServiceWrapper {
    public final MeasurementService service;

    public ServiceWrapper(MeasurementService service) {
        this.service = service;
    }
}
