/*
 * Holds one sport row for LiveGamesAdapter by binding the icon and title inside the root
 * LinearLayout. Clicks on that row go to a DispatchClickListener with code 5. The sport and items
 * fields are not set here.
 */
package app.search;

import search.LiveGamesAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding2.AvatarBinding;
import app.matches.ui.DispatchClickListener;
import adapters.BaseViewHolder;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.tz.R;
import views.ViewFinder;

import java.util.List;

public final class SportViewHolder extends BaseViewHolder {
    public AvatarBinding binding;
    public Sport sport;
    public List<Sport> items;
    public final LiveGamesAdapter adapter;

    public SportViewHolder(LiveGamesAdapter draveNorAdapter, View view) {
        super(view);
        this.adapter = draveNorAdapter;
        // Bind the row views and fail with the id of the first missing one.
        int id = R.id.img_icon;
        ImageView imageView = (ImageView) ViewFinder.find(view, R.id.img_icon);
        if (imageView != null) {
            // The root view must be a LinearLayout, or this cast throws.
            LinearLayout layout = (LinearLayout) view;
            TextView textView = (TextView) ViewFinder.find(view, R.id.tv_title);
            if (textView != null) {
                this.binding = new AvatarBinding(imageView, layout, textView);
                view.getContext();
                LinearLayout container = this.binding.container;
                container.setOnClickListener(new DispatchClickListener(this, 5));
                return;
            }
            id = R.id.tv_title;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
