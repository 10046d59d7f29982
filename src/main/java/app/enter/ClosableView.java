/*
 * Declares one setter through which a view takes a CloseListener.
 */
package app.enter;

public interface ClosableView {
    void setOnCloseListener(CloseListener listener);
}
