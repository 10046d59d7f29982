package view.commands;

import com.evtario.sportpesa.data.models.match.Match;

import filters.ItemFilter;

/**
 * Keeps items whose f() is Match and whose g() equals the query; every kind currently gives the
 * same result.
 */
public final class MatchFilter implements ItemFilter {
	public final int kind;

	public MatchFilter(int kind) {
		this.kind = kind;
	}

	private boolean filter1(com.google.android.material.bottomappbar.b_2 item,  String o) {
		// equals is called on item.g(), so a null g() throws even when o is null.
		return item.f() == Match.class &&
				item.g().equals(o);
	}

	private boolean filter2(com.google.android.material.bottomappbar.b_2 item,  String o) {
		return item.f() == Match.class &&
				item.g().equals(o);
	}

	@Override
	public boolean matches( com.google.android.material.bottomappbar.b_2 item,  String o) {
		switch(kind) {
			case 0:
			case 1:
				return filter1(item, o);
			default:
				return filter2(item, o);
		}
	}
}
