/*
 * Matches stream items against one pick's request. GarroBexSubscriber first builds a kind 0 filter
 * to find the loaded event with the request's event id. It then builds a kind 1 filter to find
 * that event's selection with the request's prediction type.
 */
package app.events4;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;

import java.util.function.Predicate;

/**
 * Predicate whose test depends on kind: kinds 0 and 2 match a GarroBexEvent by id against the
 * request's event id; kinds 1 and any other value match a GarroBexSelection by type against the
 * request's prediction type.
 */
public final class GarroBexFilter implements Predicate {
	/**
	 * Chooses only what test compares; the other overrides ignore it.
	 */
	public final int kind;

	public GarroBexFilter(GarroBexEventRequest eventRequest, int i10) {
		this.kind = i10;
		this.request = eventRequest;
	}

	public final GarroBexEventRequest request;

	/**
	 * and, negate and or return the interface defaults in every branch, so combined predicates
	 * still call this test.
	 */
	@Override // java.util.function.Predicate
	public final Predicate and(Predicate predicate) {
		switch (this.kind) {
			case 0:
				return Predicate.super.and(predicate);
			case 1:
				return Predicate.super.and(predicate);
			case 2:
				return Predicate.super.and(predicate);
			default:
				return Predicate.super.and(predicate);
		}
			}

	@Override // java.util.function.Predicate
	public final Predicate negate() {
		switch (this.kind) {
			case 0:
				return Predicate.super.negate();
			case 1:
				return Predicate.super.negate();
			case 2:
				return Predicate.super.negate();
			default:
				return Predicate.super.negate();
		}
			}

	@Override // java.util.function.Predicate
	public final Predicate or(Predicate predicate) {
		switch (this.kind) {
			case 0:
				return Predicate.super.or(predicate);
			case 1:
				return Predicate.super.or(predicate);
			case 2:
				return Predicate.super.or(predicate);
			default:
				return Predicate.super.or(predicate);
		}
			}

	/**
	 * The item's id or type is the receiver of equals. An item whose value is null throws
	 * NullPointerException, while a null request value just fails to match. An item of the wrong
	 * class throws ClassCastException.
	 */
	@Override // java.util.function.Predicate
	public final boolean test(Object obj) {
		switch (this.kind) {
			case 0:
				return ((GarroBexEvent) obj).getId().equals(this.request.getEventId());
			case 1:
				return ((GarroBexSelection) obj).getType().equals(this.request.getPredictionType());
			case 2:
				return ((GarroBexEvent) obj).getId().equals(this.request.getEventId());
			default:
				return ((GarroBexSelection) obj).getType().equals(this.request.getPredictionType());
		}
			}
}
