/*
 * Holds a league header row with a title and a close image, and throws NullPointerException naming
 * the first required child view it cannot find. Only the close image gets a click listener; the
 * adapters fill the title and assign listener after creating the holder.
 */
package app.home.matchlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BaseViewHolder;

import app.binding2.AvatarBinding;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.home.countries.CountriesMarker;

import app.matches.ui.DispatchClickListener;

import views.ViewFinder;

public final class LeagueHeaderViewHolder extends BaseViewHolder {

    public AvatarBinding binding;
    public CountriesMarker listener;

    public LeagueHeaderViewHolder(View v) {
        super(v);
        int missingId = R.id.img_close;
        ImageView image = (ImageView) ViewFinder.findChildViewById(v, R.id.img_close);
        if (image != null) {
            LinearLayout root = (LinearLayout) v;
            TextView title = (TextView) ViewFinder.findChildViewById(v, R.id.tv_league_name);
            if (title != null) {
                binding = new AvatarBinding(image, root, title);

                image.setOnClickListener(new DispatchClickListener(this, 4));
                return;
            }
            // Reached only when the image was found but the title was not, so the message names
            // the title.
            missingId = R.id.tv_league_name;
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
