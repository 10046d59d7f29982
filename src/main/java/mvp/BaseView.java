package mvp;

import moxy.MvpView;

/**
 * Marker for every screen a presenter drives; its view state replays queued commands onto it.
 */
public interface BaseView extends MvpView {
}
