// Stand-in for a protobuf synthetic access marker: a constructor argument that carries nothing.
package proto;

public final class AccessMarker {
    private AccessMarker() {
    }
}
