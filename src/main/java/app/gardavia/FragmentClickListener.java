package app.gardavia;

import android.view.View;

/**
 * Routes clicks for DraveNorDetailFragment. Action 0 goes back, and every other action is
 * forwarded to onViewClick.
 */
public final class FragmentClickListener implements View.OnClickListener {
	public final int action;
	public final DraveNorDetailFragment fragment;

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0:
				fragment.u6().onBackPressed();
				return;
			case 1:
				fragment.onViewClick(view);
				return;
			case 2:
				fragment.onViewClick(view);
				return;
			default:
				fragment.onViewClick(view);
				return;
		}
	}

	public FragmentClickListener(DraveNorDetailFragment fragment, int id) {
		super();
		action = id;
		this.fragment = fragment;
	}
}
