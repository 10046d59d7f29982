package app.state;

/** Told to show (0, View.VISIBLE) or hide a view. */
public interface StateListener {
    void setVisibility(int visibility);
}
