package app.markers;

/** Parameter type that only tells apart the constructors of the presenter binders; always passed as null. */
public final class PrimaryMarker {
    private PrimaryMarker() {
    }
}
