/*
 * Supplies sponsor images, one view per position, to an ItemAdapter consumer. The constructor
 * copies and shuffles the sponsor list, then chooses a starting index by matching a multi value.
 * getItem reuses a given ImageView when possible and loads the sponsor image with Picasso.
 */
package sponsor;

import adapter.ItemAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class SponsorAdapter implements ItemAdapter {

    public LinkedList<Sponsor> sponsorQueue;
    public final ArrayList<Sponsor> sponsors;

    /** The context. */
    public final Context context;

    /** The layout params. */
    public final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);

    /** The selected index. */
    public int selectedIndex;

    /**
     * Instantiates a new sponsor adapter.
     *
     * @param context the context
     */
    public SponsorAdapter(final Context context, final int type, final int line, final List<Sponsor> multis) {
        this.context = context;
        // Copying first means the shuffle does not reorder the caller's list.
        this.sponsors = new ArrayList<>(multis);
        Collections.shuffle(sponsors);
        // Start at the first shuffled sponsor whose multi value matches the requested one
        for (int i = 0; i < sponsors.size(); i++) if ((type > 1 && type == sponsors.get(i).getMulti()) || (type <= 1 && line == sponsors.get(i).getMulti())) {
            this.selectedIndex = i;
            break;
        }
    }

    @Override
    public final int getCount() {
        return sponsors.size();
    }

    /** The sponsor's image at index, loaded from its image URL. */
    @Override
    public final View getItem(int index, View convertView, ViewGroup parent) {
        // Any convertView that is not an ImageView is replaced with a new one.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setLayoutParams(layoutParams);
        Sponsor sponsor = sponsors.get(index);
        if (sponsor.getImageName() != null && !sponsor.getImageName().isEmpty()) {
            Picasso.get().load(sponsor.getImageName()).noFade().into(imageView);
        } else {
            // Cancelling stops an earlier load from filling a reused view after it is cleared for
            // a sponsor without an image.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
        return imageView;
    }
}
