package app.gardavia;

/**
 * The bet history host (DraveNorFragment3) as its pages hold it: they cast it back to update the
 * filter bar while they load.
 */
public interface DraveNorFilterCallback {
}
