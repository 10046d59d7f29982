/*
 * Runs one of two layout resets on the host fragment. Mode 0 hides the prize summary and header
 * and removes the list's top margin. Any other mode smooth-scrolls the page back to its origin.
 */
package app.jackpot2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class ResetLayoutRunnable implements Runnable {
	public final int mode;
	public final JackpotFragment host;

	public ResetLayoutRunnable(JackpotFragment host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				// Hides the summary and removes the top margin of the content
				host.setPrizeVisibility(false);
				((ConstraintLayout) host.binding.headerLayout).setVisibility(View.GONE);
				ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 0, 0);
				((RelativeLayout) host.binding.listLayout).setLayoutParams(params);
				break;
			}
			default: {
				// Scrolls the page back to its top-left corner
				NestedScrollView scrollView = (NestedScrollView) host.binding.scrollView;
				// Scrolls by minus the current offsets, so a page at scrollY 300 moves by −300 and
				// ends at 0.
				scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
				break;
			}
		}
	}
}
