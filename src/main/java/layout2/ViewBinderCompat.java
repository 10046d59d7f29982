/*
 * Subtype of ViewBinder that adds no methods of its own.
 */
package layout2;

public interface ViewBinderCompat extends ViewBinder {
}
