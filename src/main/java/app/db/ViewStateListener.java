package app.db;

/** Told to close the dialog it shows. */
public interface ViewStateListener {
    void dismissDialog();
}
