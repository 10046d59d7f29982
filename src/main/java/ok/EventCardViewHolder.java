/*
 * Holds one event card. The constructor looks up the card's child views, wraps them in a
 * SharedEightViewBinding and attaches two EventCardClickListener instances. bind then fills the
 * card from a FentalorResponse and stores it, so clicks report the last bound event. The adapter
 * sets listener and context after construction; bind reads context, and clicks read listener.
 */
package ok;

import android.content.Context;
import android.support.v4.media.SharedEightViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.tz.R;

import app.fentalor.FentalorListener;

import adapters.BaseViewHolder;

import app.util3.Logger2;

import views.ViewFinder;

public final class EventCardViewHolder extends BaseViewHolder {

  public FentalorResponse event;
  public FentalorListener listener;
  public Context context;
  public SharedEightViewBinding binding;

  public EventCardViewHolder(View view) {
    super(view);
    // Every required child is looked up; the first missing one is reported
    int missingId = R.id.img_jbc_text_btn_show_dtl_jb;
    ImageView detailIcon = (ImageView) ViewFinder.findChildView(view, R.id.img_jbc_text_btn_show_dtl_jb);
    if (detailIcon != null) {
      missingId = R.id.img_onfire_icon;
      ImageView onFireIcon = (ImageView) ViewFinder.findChildView(view, R.id.img_onfire_icon);
      if (onFireIcon != null) {
        // The root view itself must be a RelativeLayout, or this cast throws ClassCastException;
        // the root is passed twice to the binding.
        RelativeLayout root = (RelativeLayout) view;
        missingId = R.id.tv_jbc_btn_create;
        TextView createButton = (TextView) ViewFinder.findChildView(view, R.id.tv_jbc_btn_create);
        if (createButton != null) {
          missingId = R.id.tv_jbc_date;
          TextView dateText = (TextView) ViewFinder.findChildView(view, R.id.tv_jbc_date);
          if (dateText != null) {
            missingId = R.id.tv_jbc_market;
            TextView marketText = (TextView) ViewFinder.findChildView(view, R.id.tv_jbc_market);
            if (marketText != null) {
              missingId = R.id.tv_jbc_teams;
              TextView teamsText = (TextView) ViewFinder.findChildView(view, R.id.tv_jbc_teams);
              if (teamsText != null) {
                // The TextView in binding.f reports through kind 0 (onResponseError) and the
                // ImageView in binding.c through kind 1 (onResponseLoaded).
                binding = new SharedEightViewBinding(root, detailIcon, onFireIcon, root, createButton, dateText, marketText,
                    teamsText, 5);
                ((TextView) binding.f).setOnClickListener(new EventCardClickListener(this, 0));
                ((ImageView) binding.c).setOnClickListener(new EventCardClickListener(this, 1));
                return;
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup failed; the resource name of missingId goes into the
    // NullPointerException message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void bind(FentalorResponse event) {
    // A null event leaves both the card and the stored event unchanged.
    if (event == null) return;
    this.event = event;

    ((TextView) binding.f).setVisibility(Logger2.isBetCreationEnabled() ? View.VISIBLE : View.GONE);

    // Names are written only when there are at least two competitors, first and second on separate
    // lines; with fewer, this text is not touched.
    if (event.getCompetitors().size() >= 2) {
      ((TextView) binding.i).setText(
          event.getCompetitors().get(0).getName()
              + "\n"
              + event.getCompetitors().get(1).getName()
      );
    }

    ((TextView) binding.g).setText(event.getDateStr());

    // A market count of 0 clears the count text and hides the ImageView in binding.d; otherwise
    // the count is shown and that image appears only from 100 up, so 99 hides it and 100 shows it.
    if (event.getMarkets() != 0) {
      ((TextView) binding.h).setText(String.valueOf(event.getMarkets()));
      ((ImageView) binding.d).setVisibility(event.getMarkets() >= 100 ? View.VISIBLE : View.GONE);
    } else {
      ((TextView) binding.h).setText("");
      ((ImageView) binding.d).setVisibility(View.GONE);
    }

    ((TextView) binding.f).setVisibility(Logger2.isBetCreationEnabled() ? View.VISIBLE : View.GONE);
    // Without bet creation the detail icon moves below the date
    if (!Logger2.isBetCreationEnabled()) {
      // Margins are given as left 0, then top, right and bottom 8 dp each, converted to pixels
      // with Logger2.dpToPx and the stored context.
      RelativeLayout.LayoutParams lp =
          (RelativeLayout.LayoutParams) ((ImageView) binding.c).getLayoutParams();
      lp.setMargins(
          0,
          Logger2.dpToPx(context, 8),
          Logger2.dpToPx(context, 8),
          Logger2.dpToPx(context, 8)
      );
      lp.addRule(RelativeLayout.BELOW, ((TextView) binding.g).getId());
      ((ImageView) binding.c).setLayoutParams(lp);

      // The count text gets a top margin of 16 dp, a right margin of 8 dp and no left or bottom
      // margin.
      RelativeLayout.LayoutParams lpTxt =
          (RelativeLayout.LayoutParams) ((TextView) binding.h).getLayoutParams();
      lpTxt.setMargins(
          0,
          Logger2.dpToPx(context, 16),
          Logger2.dpToPx(context, 8),
        0
      );
      // Passing 0 as the rule value turns ALIGN_PARENT_END off for the count text.
      lpTxt.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
      ((TextView) binding.h).setLayoutParams(lpTxt);
      ((TextView) binding.f).setVisibility(View.GONE);
    }
  }

}
