package app.legal;

/**
 * The action of a support contact row (ContactRowView.listener).
 */
public interface LiveMatchClickListener {
    void onItemClick();
}
