/*
 * Sets up the jackpot header on the host fragment: it gives the list an 80dp top margin, shows the
 * header and, when the host's autoScroll flag is set, posts a scroll back to the top 100 ms later.
 * It then writes the current jackpot's title and amount. If a next prize is given, it also writes
 * that prize's amount and how many more games it takes and shows the prize views; otherwise it
 * hides them.
 */
package app.jackpot2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.features.RegionFlags;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.tz.R;
import views.ViewUtils;

import java.math.BigDecimal;

public final class JackpotUpdater implements Runnable {
	public final JackpotFragment host;
	public final JpPrize prize;
	public final JpPrize jackpot;
	public final double multiplier;

	public JackpotUpdater(JackpotFragment host, JpPrize prize, JpPrize jackpot, double multiplier) {
		this.host = host;
		this.prize = prize;
		this.jackpot = jackpot;
		this.multiplier = multiplier;
	}

	@Override
	public final void run() {
		ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, ViewUtils.dpToPx(host.requireContext(), 80.0F), 0, 0);
		((RelativeLayout) host.binding.listLayout).setLayoutParams(params);
		((ConstraintLayout) host.binding.headerLayout).setVisibility(View.VISIBLE);
		if (host.autoScroll) {
			// ResetLayoutRunnable in mode 1 smooth-scrolls the page back to its top.
			host.handler.postDelayed(new ResetLayoutRunnable(host, 1), 100L);
		}
		if (prize != null) {
			double currentPrize = jackpot.getPrize();
			// With the multiplier flag on and a non-zero multiplier, the product is cut to an int
			// before display, so 1500.75 × 2 = 3001.5 shows as 3001; otherwise the raw prize is
			// shown.
			double currentAmount = RegionFlags.isMultiplierEnabled() && multiplier != 0.0 ? (int) (currentPrize * multiplier) : currentPrize;
			double nextPrize = prize.getPrize();
			double nextAmount = RegionFlags.isMultiplierEnabled() && multiplier != 0.0 ? (int) (multiplier * nextPrize) : nextPrize;
			host.binding.emptyView.setText(host.getString(RegionFlags.isZaRegion() ? R.string.current_jp_za : R.string.current_jp, jackpot.getJpTitle()));
			((TextView) host.binding.subtitleText).setText(host.currencyCode + " " + host.amountFormatter.formatStakeDisplay(new BigDecimal(currentAmount)));
			host.binding.scrollLayout.setText(host.currencyCode + " " + host.amountFormatter.formatStakeDisplay(new BigDecimal(nextAmount)));
			host.setPrizeVisibility(true);
			// Stays 1 unless both types contain "/"; for example, "12/12" and "13/13" give 13 − 12
			// = 1. Integer.parseInt throws if the text before "/" is not a whole number.
			int gamesToAdd = 1;
			String currentType = jackpot.getJackpotType();
			String nextType = prize.getJackpotType();
			// The number before "/" in each jackpot type gives the difference shown to the user
			if (currentType != null && currentType.contains("/") && nextType != null && nextType.contains("/")) {
				String[] currentParts = currentType.split("/");
				gamesToAdd = Integer.parseInt(nextType.split("/")[0]) - Integer.parseInt(currentParts[0]);
			}
			host.binding.addOneMoreText.setText(host.getString(R.string.add_one_more_to_win, gamesToAdd));
		} else {
			// Same current-jackpot text as the branch above, without the next-prize amount and
			// games count.
			host.binding.emptyView.setText(host.getString(RegionFlags.isZaRegion() ? R.string.current_jp_za : R.string.current_jp, jackpot.getJpTitle()));
			double currentPrize = jackpot.getPrize();
			double currentAmount = RegionFlags.isMultiplierEnabled() && multiplier != 0.0 ? (int) (currentPrize * multiplier) : currentPrize;
			((TextView) host.binding.subtitleText).setText(host.currencyCode + " " + host.amountFormatter.formatStakeDisplay(new BigDecimal(currentAmount)));
			host.setPrizeVisibility(false);
		}
	}
}
