// Stand-in for protobuf-lite's EnumVerifier (R8-merged in the app; measurement is not in the build): tells whether a wire number names a known enum value.
package app.config2;

public interface Verifier {
    boolean isInRange(int number);
}
