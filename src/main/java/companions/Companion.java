package companions;

/**
 * The shared companion instance of a Kotlin class (its static holder). It has no state of its own;
 * kind tells which class it belongs to.
 */
public final class Companion {
    public final int kind;

    public Companion(Object marker, int kind) {
        this.kind = kind;
    }
}
