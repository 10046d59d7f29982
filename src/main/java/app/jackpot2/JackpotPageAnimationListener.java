package app.jackpot2;

import android.view.animation.Animation;
import android.widget.TextView;

import app.features.RegionFlags;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.tz.R;

import java.util.List;

/**
 * Each animation repeat shows the prize at host.currentPrizeIndex and then moves the index for the next
 * repeat.
 */
public final class JackpotPageAnimationListener implements Animation.AnimationListener {
	public final JackpotFragment host;
	public final List prizes;
	public final int lastIndex;

	public JackpotPageAnimationListener(JackpotFragment host, List prizes, int lastIndex) {
		this.host = host;
		this.prizes = prizes;
		this.lastIndex = lastIndex;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		// prizeIndex must be within the list; lastIndex should be prizes.size() - 1 so the wrap
		// stays in range.
		JpPrize prize = (JpPrize) prizes.get(host.currentPrizeIndex);
		((TextView) host.binding.sp2)
				.setText(host.getString(RegionFlags.isZaRegion() ? R.string.jackpot_and_count_za : R.string.jackpot_and_count,
				prize.getJpTitle()));
		host.showPrizeAmount(host.currentPrizeIndex);
		// Steps backwards through the prizes and wraps around to the last one
		int index = host.currentPrizeIndex;
		if (index > 0) {
			index--;
			host.currentPrizeIndex = index;
		} else {
			// Going from 0 wraps to lastIndex, so with three prizes the order is 2, 1, 0, 2, and
			// so on.
			host.currentPrizeIndex = lastIndex;
		}
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
