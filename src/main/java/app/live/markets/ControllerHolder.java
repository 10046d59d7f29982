/*
 * Holds a LiveMarketsFragment so the adapter can reach its navigator.
 */
package app.live.markets;

public final class ControllerHolder {
	public final LiveMarketsFragment controller;

	public ControllerHolder(final LiveMarketsFragment fragment) {
		this.controller = fragment;
	}
}
