package view.commands;

import com.evtario.sportpesa.data.models.match.Match;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * A Gson exclusion strategy that skips Match's date field (the shareable data carries the start
 * as start_date, in seconds); every kind currently gives the same result.
 */
public final class MatchFilter implements ExclusionStrategy {
	/** The name of the Match field that is skipped. */
	public static final String SKIPPED_FIELD = "date";

	public final int kind;

	public MatchFilter(int kind) {
		this.kind = kind;
	}

	private boolean filter1(FieldAttributes item,  String o) {
		// equals is called on the field's name, which is never null.
		return item.getDeclaringClass() == Match.class &&
				item.getName().equals(o);
	}

	private boolean filter2(FieldAttributes item,  String o) {
		return item.getDeclaringClass() == Match.class &&
				item.getName().equals(o);
	}

	@Override
	public boolean shouldSkipField(FieldAttributes field) {
		return matches(field, SKIPPED_FIELD);
	}

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}

	public boolean matches( FieldAttributes item,  String o) {
		switch(kind) {
			case 0:
			case 1:
				return filter1(item, o);
			default:
				return filter2(item, o);
		}
	}
}
