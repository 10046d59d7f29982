// Stand-in for Play services Tasks' success listener (OnSuccessListener, R8-renamed in the app): told a task's result.
package tasks;

public interface LocationSuccessListener {
    void onLocationResult(Object value);
}
