// Stand-in for the data transport Transformer (R8-renamed in the app; the transport library is not in the build): turns an event into its payload.
package i3;

public interface a_2 {
    /** apply */
    Object b(Object obj);
}
