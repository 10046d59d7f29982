/*
 * Holds one league row. The constructor requires a RelativeLayout root with a tick image and a
 * league name text, and builds a JalveDorErrorBinding from them. It makes the row clickable
 * through a DispatchClickListener with code 9. LeagueFilterAdapter fills in league and position
 * when the row is bound.
 */
package ok;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.tz.R;

import app.matches.ui.DispatchClickListener;

import adapters.BaseViewHolder;

import jalvedor.JalveDorErrorBinding;

import views.ViewFinder;

public final class LeagueFilterViewHolder extends BaseViewHolder {

  public FentalorLeague league;
  public int position;
  public final LeagueFilterAdapter owner;
  public JalveDorErrorBinding binding;

  public LeagueFilterViewHolder(LeagueFilterAdapter leagueFilterAdapter,
                                View rootView) {
    super(rootView);
    this.owner = leagueFilterAdapter;
    // missingId names the tick until the tick is found and then names the name view, so the
    // exception reports whichever lookup returned null.
    int missingId = R.id.img_tick;
    ImageView tick = (ImageView) ViewFinder.findChildView(rootView, R.id.img_tick);
    if (tick != null) {
      RelativeLayout root = (RelativeLayout) rootView;
      TextView leagueName = (TextView) ViewFinder.findChildView(rootView, R.id.tv_league_name);
      if (leagueName != null) {
        binding = new JalveDorErrorBinding(root, tick, root, leagueName);
        ((RelativeLayout) binding.rowLayout)
            .setOnClickListener(new DispatchClickListener(this,9));
        return;
      }
      missingId = R.id.tv_league_name;
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
