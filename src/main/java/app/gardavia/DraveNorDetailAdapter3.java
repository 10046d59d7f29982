/*
 * Adapts a mixed list for a bet-history detail screen, where a DraveNor item is drawn as a header
 * and BGHistoryBet items are drawn as cards. getItemViewType returns a layout id for each
 * position, onCreateViewHolder builds the holder that matches that id, and onBindViewHolder
 * dispatches on the holder to fill its views. The header reads the public currency and
 * amountFormat fields at bind time to format money, so both must be set before binding.
 */
package app.gardavia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.data.models.bet_history.BGHistoryBet;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.tz.R;
import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import app.ui.DateHelper;
import app.util3.Logger2;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Binds the detail list of one bet history: a DraveNor header row plus one row per BGHistoryBet.
 * The layout choice depends on the total item count, so a list of two or fewer items uses the
 * single-card layouts.
 */
public final class DraveNorDetailAdapter3 extends BaseListAdapter {
	/**
	 * Prefix for stake and winnings text. While it is null, the header skips the whole winnings
	 * block.
	 */
	public String currency;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		LayoutInflater.from(context);
	}

	/**
	 * Returns the single-card layout, the same id that getItemViewType gives bet rows in short
	 * lists.
	 */
	@Override
	public final int getDefaultLayoutId() {
		return R.layout.adapter_bet_history_detail_bg_card;
	}
	
	@Override
	public final int getLoadingMoreMessageId() {
		return R.string.loading_more_items;
	}

	/**
	 * Layout ids serve as view types, so one value picks both the layout to inflate and the holder
	 * class. For example, one header and two bets give size 3, so each bet uses the multi card.
	 * One header and one bet give size 2, so the bet uses the single card.
	 */
	@Override
	public final int getItemViewType(int position) {
		// A null item also fails instanceof, so it is treated as a bet row.
		if (!(items.get(position) instanceof DraveNor)) {
			return items.size() <= 2 ? R.layout.adapter_bet_history_detail_bg_card : R.layout.adapter_dravenor_detail_multi_bg_card;
		} else {
			return R.layout.adapter_bet_history_detail_bg_header;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each case inflates the layout its view type names. Any id outside these three reaches
		// the throw.
		switch (viewType) {
			case R.layout.adapter_bet_history_detail_bg_card:
				return new DraveNorMarketHolder(this, inflate(parent, R.layout.adapter_bet_history_detail_bg_card));
			case R.layout.adapter_bet_history_detail_bg_header:
				return new DraveNorHeaderHolder(this, inflate(parent, R.layout.adapter_bet_history_detail_bg_header));
			case R.layout.adapter_dravenor_detail_multi_bg_card:
				return new DraveNorCardHolder(this, inflate(parent, R.layout.adapter_dravenor_detail_multi_bg_card));
		}
		throw unknownViewTypeException();
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		BaseViewHolder h = (BaseViewHolder) holder;
		String dateString;
		switch (h.l) {
			case R.layout.adapter_bet_history_detail_bg_card:
				{
					DraveNorMarketHolder holder2 = (DraveNorMarketHolder) h;
					BGHistoryBet coupon = (BGHistoryBet) items.get(position);
					// A null item returns early and leaves the recycled views untouched.
					if(coupon == null)
						return;
					((TextView) holder2.marketViews.drawIdText).setText(coupon.getDrawId());
					// A game name containing "Lucky" shows the draw-id label and value and the
					// number fields, and picks which of the holder's two labels the button shows.
					boolean isKeno = coupon.getGameName().contains("Lucky");
					((TextView) holder2.marketViews.drawIdLabel).setVisibility(isKeno ? View.VISIBLE : View.GONE);
					((TextView) holder2.marketViews.drawIdText).setVisibility(isKeno ? View.VISIBLE : View.GONE);
					((TextView) holder2.marketViews.drawDateText).setText(DateHelper.formatLocalDateTime(coupon.getDrawDate(), DateHelper.longISOFormatter));
					((TextView) holder2.marketViews.actionButton).setText(isKeno ? holder2.marketLabel : holder2.betLabel);
					((TextView) holder2.marketViews.liveBackground).setText(coupon.getBetName());
					// The ##.00 pattern always prints two decimals and makes the integer digits
					// optional, so 3.5 becomes "3.50" and 0.5 becomes ".50". Any formatting
					// failure blanks the field instead of throwing.
					Format oddsFormat = new DecimalFormat("##.00");
					try {
						((TextView) holder2.marketViews.pauseIcon).setText(oddsFormat.format(coupon.getOdds()));
					} catch (Exception e) {
						((TextView) holder2.marketViews.pauseIcon).setText("");
					}
					((TextView) holder2.marketViews.tabs).setText(String.valueOf(coupon.getNumber()));
					((TextView) holder2.marketViews.webView).setVisibility(isKeno ? View.VISIBLE : View.GONE);
					((TextView) holder2.marketViews.tabs).setVisibility(isKeno ? View.VISIBLE : View.GONE);
					return;
				}

			case R.layout.adapter_bet_history_detail_bg_header:
				DraveNorHeaderHolder holder3 = (DraveNorHeaderHolder) h;
				DraveNor coupon1 = (DraveNor) items.get(position);
				if(coupon1 == null)
					return;
				// Hits appear only in multi-row lists, and only when the status is not "Active" in
				// any letter case.
				holder3.detailViews.hitsText.setVisibility((holder3.parentAdapter.items.size() > 2
						&& !coupon1.getBetStatus().equalsIgnoreCase("Active")) ? View.VISIBLE : View.GONE);
				holder3.detailViews.totalOddsLabel.setVisibility((holder3.parentAdapter.items.size() <= 2) ? View.GONE : View.VISIBLE);
				holder3.detailViews.totalOddsText.setVisibility((holder3.parentAdapter.items.size() <= 2) ? View.GONE : View.VISIBLE);
				NumberFormat oddsFormat1 = new DecimalFormat("##.00");
				// Total odds arrive as a string, so parsing sits inside the try. A null or
				// non-numeric value blanks the field.
				try {
					holder3.detailViews.totalOddsText.setText(oddsFormat1.format(
							Double.parseDouble(coupon1.getTotalCoef())));
				} catch (Exception ignored) {
					holder3.detailViews.totalOddsText.setText("");
				}
				coupon1.getBetStatus().equals("active");
				holder3.detailViews.hitsText.setText(holder3.parentAdapter.context.getString(R.string.label_hits, coupon1.getNumHits()));
				holder3.detailViews.stakeText.setText(holder3.parentAdapter.currency + " " + coupon1.getBetAmount());
				holder3.detailViews.descriptionText.setText(coupon1.getDescription());
				holder3.detailViews.betIdText.setText(holder3.parentAdapter.context.getString(R.string.label_id_multibet, coupon1.getSmsId()));
				// Branches, checked in order: an active bet with a non-empty possible win and no
				// lose result shows the JP or MJP kind label, or else the formatted possible win.
				// An empty possible win or a lose result blanks the field. A non-jackpot bet, or
				// one that is refunded, voided or cancelled, goes to the nested check. Everything
				// else shows the possible win.
				if(holder3.parentAdapter.currency != null) {
					try {
						if(coupon1.getBetStatus().contains("active") && !coupon1.getPossibleWin().equals("")
								&& !coupon1.getResult().equals("lose")) {
							if (coupon1.getTypeBet().equalsIgnoreCase("JP"))
								holder3.detailViews.winningsText.setText(holder3.parentAdapter.context.getString(R.string.label_kind_bet_jp).toUpperCase());
							else if (coupon1.getTypeBet().equalsIgnoreCase("MJP"))
								holder3.detailViews.winningsText.setText(holder3.parentAdapter.context.getString(R.string.label_kind_bet_mjp).toUpperCase());
							else
								holder3.detailViews.winningsText.setText(holder3.parentAdapter.currency + " " + Logger2.formatAmount(holder3.parentAdapter.amountFormat.parse(coupon1.getPossibleWin()).doubleValue()));
						} else if(coupon1.getPossibleWin().equals("") || coupon1.getResult().equals("lose")){
							holder3.detailViews.winningsText.setText("");
						} else if(!coupon1.getTypeBet().equalsIgnoreCase("JP") && !coupon1.getTypeBet().equalsIgnoreCase("MJP")
								|| coupon1.getBetStatus().equals("refund") || coupon1.getBetStatus().equals("voided")
								|| coupon1.getBetStatus().equals("cancelled")) {
							// A non-jackpot bet that is not voided or cancelled shows winAmount,
							// with "0" shown as blank. A jackpot refund, or any voided or
							// cancelled bet, shows the stake instead. For example, a JP bet with
							// status "refund" shows its bet amount.
							if((!coupon1.getTypeBet().equalsIgnoreCase("JP") && !coupon1.getTypeBet().equalsIgnoreCase("MJP")
									|| !coupon1.getBetStatus().equals("refund")) && !coupon1.getBetStatus().equals("voided") && !coupon1.getBetStatus().equals("cancelled")){
								if (coupon1.getWinAmount().equals("0"))
									holder3.detailViews.winningsText.setText("");
								else
									holder3.detailViews.winningsText.setText(holder3.parentAdapter.currency + " " + Logger2.formatAmount(holder3.parentAdapter.amountFormat.parse(coupon1.getWinAmount()).doubleValue()));
							} else {
								holder3.detailViews.winningsText.setText(holder3.parentAdapter.currency + " " + Logger2.formatAmount(holder3.parentAdapter.amountFormat.parse(coupon1.getBetAmount()).doubleValue()));
							}
						}
						else {
							holder3.detailViews.winningsText.setText(holder3.parentAdapter.currency + " " + Logger2.formatAmount(holder3.parentAdapter.amountFormat.parse(coupon1.getPossibleWin()).doubleValue()));
						}
					} catch (ParseException e) {
						Logger2.log(e.toString());
						holder3.detailViews.winningsText.setText("");
					}
				}
				dateString = DateHelper.formatShort(DateHelper.toZonedDateTime(Long.valueOf(coupon1.getTimestamp())));
				holder3.detailViews.dateText.setText(dateString);
				// Single-card lists show the date in its own field. Longer lists hide that field
				// and put the date into the description text instead, replacing the description
				// set above.
				holder3.detailViews.dateText.setVisibility(holder3.parentAdapter.items.size() <= 2 ? View.VISIBLE : View.GONE);
				if (holder3.parentAdapter.items.size() > 2) holder3.detailViews.descriptionText.setText(dateString);
				holder3.detailViews.dateText.setText(dateString);
				// The label starts as "possible winnings" for active or losing bets. The won,
				// half-lose and refund branches below replace it.
				if (coupon1.getBetStatus().contains("active") || coupon1.getResult().contains("lose"))
					holder3.detailViews.winningsLabelText.setText(holder3.possibleWinningsLabel + ":");
				// The status badge is checked in a fixed order: a status containing lowercase
				// "active", then a result containing win, lose or refund. Because contains matches
				// substrings, "half win" also takes the win branch, where a second check picks the
				// half-won text.
				if (coupon1.getBetStatus().contains("active")) {
					holder3.detailViews.statusText.setText(coupon1.getBetStatus().toUpperCase());
					holder3.detailViews.statusText.setBackground(holder3.activeBackground);
				} else if (coupon1.getResult().contains("win")) {
					holder3.detailViews.statusText.setText(coupon1.getResult().contains("half win") ? R.string.half_won_state : R.string.won_state);
					holder3.detailViews.statusText.setBackground(holder3.wonBackground);
					holder3.detailViews.winningsLabelText.setText(holder3.winningsLabel + ":");
				} else if (coupon1.getResult().contains("lose")) {
					// Any lose result replaces the winnings with a dash, overriding whatever the
					// winnings block set.
					holder3.detailViews.winningsText.setText(" \u2012 ");
					if (coupon1.getResult().contains("half lose")) {
						holder3.detailViews.winningsLabelText.setText(holder3.winningsLabel + ":");
						holder3.detailViews.statusText.setText(R.string.half_lost_state);
					} else holder3.detailViews.statusText.setText(R.string.lost_state);
					holder3.detailViews.statusText.setBackground(holder3.lostBackground);
				} else if (coupon1.getResult().contains("refund")) {
					holder3.detailViews.winningsLabelText.setText(holder3.refundedLabel + ":");
					holder3.detailViews.statusText.setText(R.string.refund_state);
					holder3.detailViews.statusText.setBackground(holder3.refundedBackground);
				}
				break;

				
			case R.layout.adapter_dravenor_detail_multi_bg_card:
				DraveNorCardHolder holder4 = (DraveNorCardHolder) h;
				BGHistoryBet bet = (BGHistoryBet) items.get(position);
				if(bet == null)
					return;
				((TextView) holder4.cardViews.titleText).setText(DateHelper.formatLocalDateTime(bet.getDrawDate(), DateHelper.longISOFormatter));
				((TextView) holder4.cardViews.tabs).setText(bet.getGameName());
				((TextView) holder4.cardViews.liveBackground).setText(bet.getBetName());
				Format oddsFormat2 = new DecimalFormat("##.00");
				((TextView) holder4.cardViews.oddsText).setText(oddsFormat2.format(bet.getOdds()));
				((ImageView) holder4.cardViews.pauseIcon).setVisibility(bet.getStatus().equalsIgnoreCase("Active") ? View.INVISIBLE : View.VISIBLE);
				((TextView) holder4.cardViews.descText).setVisibility(bet.getStatus().equalsIgnoreCase("Active") ? View.VISIBLE : View.GONE);
				((ImageView) holder4.cardViews.pauseIcon).setImageResource(bet.getStatus().contains("Won")
						? R.drawable.ic_win_check : R.drawable.ic_lost_check);
				((View) holder4.cardViews.webView).setVisibility(holder4.parentAdapter.items.size() - 1 == position ? View.GONE : View.VISIBLE);
				break;
		}
	}

	/**
	 * Used to parse the money strings in the header. It must be set before binding a header with a
	 * non-null currency that reaches a parsing branch.
	 */
	public NumberFormat amountFormat;

}
