/*
 * Wires a bet history row holder to its layout. Each view field is looked up in the row view, and
 * the card container gets a click listener that forwards to the holder's multiBetClick. State
 * backgrounds and label strings are loaded from the row's resources. The holder's bind reads all
 * of these fields, so it relies on this lookup having run. unbind reverses only the view part: it
 * drops the holder's view references and detaches the card listener, while the drawables and
 * strings stay on the holder.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class DraveNorAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DraveNorAdapter.ItemViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View llDravenorCardView;

  public DraveNorAdapter$ItemViewHolder_ViewBinding(final DraveNorAdapter.ItemViewHolder holder,
      View source) {
    this.target = holder;

    holder.tvId = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvId'", TextView.class);
    holder.tvWinnings = Utils.findRequiredViewAsType(source, R.id.tv_winnings, "field 'tvWinnings'", TextView.class);
    holder.tvPossibleWinnings = Utils.findRequiredViewAsType(source, R.id.tv_possible_winnings, "field 'tvPossibleWinnings'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    holder.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    holder.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    holder.shadowSlim = Utils.findRequiredView(source, R.id.first_shadow_slim, "field 'shadowSlim'");
    holder.shadowNormal = Utils.findRequiredView(source, R.id.first_shadow_normal, "field 'shadowNormal'");
    holder.secondShadow = Utils.findRequiredView(source, R.id.second_shadow, "field 'secondShadow'");
    holder.llMultibet = Utils.findRequiredViewAsType(source, R.id.ll_multibet, "field 'llMultibet'", LinearLayout.class);
    View view;
    // The card is looked up without a type cast because only setOnClickListener is called on it;
    // the description text names the method in the error raised when the id is absent from the row
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_dravenor_card, "method 'multiBetClick'");
    llDravenorCardView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, so one tap reaches multiBetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.multiBetClick();
      }
    });
    // Resources come from the row view's context, so drawables and strings follow the theme and
    // locale the list was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    holder.activeBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_active);
    holder.wonBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_won);
    holder.refundedBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_refunded);
    holder.lostBG = ContextCompat.getDrawable(context, R.drawable.bg_bh_state_lost);
    holder.winningsText = res.getString(R.string.winnings);
    holder.refundedText = res.getString(R.string.label_refunded);
    holder.jackpotText = res.getString(R.string.tab_jackpot);
    holder.megaJackpotText = res.getString(R.string.tab_megajackpot);
    holder.possibleWinningsText = res.getString(R.string.possible_winnings);
  }

  @Override
  public void unbind() {
    DraveNorAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvWinnings = null;
    target.tvPossibleWinnings = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvState = null;
    target.shadowSlim = null;
    target.shadowNormal = null;
    target.secondShadow = null;
    target.llMultibet = null;

    // Detaching the listener stops the card from holding the holder through the anonymous listener
    // after unbind.
    llDravenorCardView.setOnClickListener(null);
    llDravenorCardView = null;
  }
}
