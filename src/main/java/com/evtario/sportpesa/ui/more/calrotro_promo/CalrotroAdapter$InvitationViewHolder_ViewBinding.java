/*
 * Connects an invitation row's view holder to its inflated layout. The constructor looks up each
 * required child view by id, checks its type and stores it on the holder, gives the description
 * and play-responsibly text views debounced click handlers, and copies three string resources onto
 * the holder. unbind undoes this by nulling every view field and detaching both click listeners.
 * It works only once: a second call finds the target already cleared and throws.
 */
package com.evtario.sportpesa.ui.more.calrotro_promo;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CalrotroAdapter$InvitationViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CalrotroAdapter.InvitationViewHolder target;

  /**
   * Kept separately from the holder's field so unbind can still reach the view to remove its
   * listener after that field is nulled.
   */
  private View viewTvCalrotroDesc;

  private View viewTvPlayResponsibly;

  public CalrotroAdapter$InvitationViewHolder_ViewBinding(final CalrotroAdapter.InvitationViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCalrotroCode = Utils.findRequiredViewAsType(source, R.id.tv_calrotro_code, "field 'tvCalrotroCode'", TextView.class);
    target.tvNumInvitations = Utils.findRequiredViewAsType(source, R.id.tv_num_invitation, "field 'tvNumInvitations'", TextView.class);
    target.tvUntilNextInv = Utils.findRequiredViewAsType(source, R.id.tv_until_next_inv_label, "field 'tvUntilNextInv'", TextView.class);
    target.tvCalrotroAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvCalrotroAmount'", TextView.class);
    // Fetched as a plain View first because the same view is both a field and a click target; the
    // description string names both so a missing id gives a clear error.
    view = Utils.findRequiredView(source, R.id.tv_calrotro_desc, "field 'tvCalrotroDesc' and method 'onPlayResponsiblyClick'");
    // castView throws instead of returning null if the view is not a TextView.
    target.tvCalrotroDesc = Utils.castView(view, R.id.tv_calrotro_desc, "field 'tvCalrotroDesc'", TextView.class);
    viewTvCalrotroDesc = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one tap cannot fire the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // Both the description text and the play-responsibly text call this same handler on the
        // holder.
        target.onPlayResponsiblyClick(v);
      }
    });
    target.imgPeople = Utils.findRequiredViewAsType(source, R.id.img_people, "field 'imgPeople'", ImageView.class);
    target.imgCalrotroCard = Utils.findRequiredViewAsType(source, R.id.img_calrotro_card, "field 'imgCalrotroCard'", ImageView.class);
    target.llCalrotroDesc = Utils.findRequiredViewAsType(source, R.id.ll_rafikis_desc, "field 'llCalrotroDesc'", LinearLayout.class);
    target.rlCalrotroCard = Utils.findRequiredViewAsType(source, R.id.rl_calrotro_card, "field 'rlCalrotroCard'", RelativeLayout.class);
    target.clCalrotroCard = Utils.findRequiredViewAsType(source, R.id.cl_calrotro_card, "field 'clCalrotroCard'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_play_responsibly, "field 'tvPlayResponsibly' and method 'onPlayResponsiblyClick'");
    target.tvPlayResponsibly = Utils.castView(view, R.id.tv_play_responsibly, "field 'tvPlayResponsibly'", TextView.class);
    viewTvPlayResponsibly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onPlayResponsiblyClick(v);
      }
    });

    // Strings are read through the row view's own context, so they come from the resources that
    // inflated it.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.playResponsibly = res.getString(R.string.play_responsibly);
    target.learnMore = res.getString(R.string.learn_more);
    target.calrotroDescription = res.getString(R.string.calrotro_description);
  }

  @Override
  public void unbind() {
    CalrotroAdapter.InvitationViewHolder target = this.target;
    // A null target means unbind already ran; throwing here stops a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvCalrotroCode = null;
    target.tvNumInvitations = null;
    target.tvUntilNextInv = null;
    target.tvCalrotroAmount = null;
    target.tvCalrotroDesc = null;
    target.imgPeople = null;
    target.imgCalrotroCard = null;
    target.llCalrotroDesc = null;
    target.rlCalrotroCard = null;
    target.clCalrotroCard = null;
    target.tvPlayResponsibly = null;

    // Listeners are removed through the saved references because the matching holder fields were
    // nulled just above.
    viewTvCalrotroDesc.setOnClickListener(null);
    viewTvCalrotroDesc = null;
    viewTvPlayResponsibly.setOnClickListener(null);
    viewTvPlayResponsibly = null;
  }
}
