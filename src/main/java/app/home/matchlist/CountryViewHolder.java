/*
 * Binds one row of a country or league list: a name label, a separator and a background picked
 * from the theme, whose corners and margins depend on where the row sits. The constructor checks
 * that both child views exist, reads four background drawables from the theme and sends clicks on
 * the whole row to a DispatchClickListener. bind records the row's id and kind, sets the text,
 * then picks one of four looks and passes it to applyStyle.
 */
package app.home.matchlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseViewHolder;

import jalvedor.JalveDorErrorBinding;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.home.countries.CountriesMarker;

import java.util.List;

import app.matches.ui.DispatchClickListener;

import app.ui.ThemeUtils;

import app.util3.Logger2;

import views.ViewFinder;

public final class CountryViewHolder extends BaseViewHolder {

    public JalveDorErrorBinding binding;
    public final Context context;

    /**
     * Drawable resource ids are read from the current theme once per holder, so bind only chooses
     * among them.
     */
    public final int bgRect;
    public final int bgRounded;
    public final int bgRoundedBottom;
    public final int bgRoundedTop;

    public CountriesMarker listener;

    /**
     * Both fields are overwritten on every bind; selected is true for a country row and false for
     * a league row.
     */
    public boolean selected;
    public long countryId;


    public CountryViewHolder(View v) {
        super(v);
        context = v.getContext();
        RelativeLayout root = (RelativeLayout) v;
        // missingId always names the lookup about to be tried, so if that lookup fails, the
        // exception below reports that view's id.
        int missingId = R.id.tv_country_name;
        TextView name = (TextView) ViewFinder.findChildViewById(v, R.id.tv_country_name);
        if (name != null) {
            missingId = R.id.v_separator;
            View separator = ViewFinder.findChildViewById(v, R.id.v_separator);
            if (separator != null) {
                binding = new JalveDorErrorBinding(root, root, name, separator);

                bgRect = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rect);
                bgRounded = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded);
                bgRoundedBottom = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded_bottom);
                bgRoundedTop = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded_top);

                ((RelativeLayout) binding.root).setOnClickListener(new DispatchClickListener(this, 3));
                return;
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null title shows as an empty row.
     */
    public final void bind(List items, String title, long id, int position, boolean isCountry) {
        selected = isCountry;
        countryId = id;

        ((TextView) binding.name).setText(title == null ? "" : title);

        // Set item style
        if(items.size() == 1 && isCountry || items.size() == 2 && !isCountry)
            applyStyle(6, 16, bgRounded, false);

        else if(position == 0 && isCountry || position == 1 && !isCountry)
            applyStyle(6, 0, bgRoundedTop, true);

        else if(position == items.size() - 1)
            applyStyle(0, 16, bgRoundedBottom, false);

        else
            applyStyle(0, 0, bgRect, true);
    }

    /**
     * Applies margins (in dp), background and separator visibility to the item view.
     *
     * @param topMargin new top margin
     * @param bottomMargin new bottom margin
     * @param backgroundRes background drawable to use
     * @param showSeparator whether the separator is visible
     */
    public final void applyStyle(int topMargin, int bottomMargin, int backgroundRes, boolean showSeparator) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) ((RelativeLayout) binding.root).getLayoutParams();
        // Left and right margins are fixed at 8dp and only top and bottom vary; the cast fails
        // with ClassCastException unless the row's params are RecyclerView ones.
        lp.setMargins(Logger2.dpToPx(context, 8.0F), Logger2.dpToPx(context, topMargin),
                Logger2.dpToPx(context, 8.0F), Logger2.dpToPx(context, bottomMargin));
        ((RelativeLayout) binding.root).setBackgroundResource(backgroundRes);
        ((View) binding.separator).setVisibility(showSeparator ? View.VISIBLE : View.GONE);

        ((RelativeLayout) binding.root).setLayoutParams(lp);
    }
}
