package app.dialog;

/** The screen that owns a casino history list; the load-more row casts it back to reload. */
public interface HistoryAdapterListener {
}
