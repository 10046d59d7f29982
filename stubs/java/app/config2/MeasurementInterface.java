// Stand-in for one of Firebase measurement's flag interfaces (R8-merged in the app; measurement is not in the build).
package app.config2;

public interface MeasurementInterface {
}
