/*
 * Renders one favorite row. The constructor finds the icon, label and separator views and throws
 * if one is absent, then caches three theme backgrounds and puts a click handler on the row root.
 * The owning adapter must set itemCount and items before bind runs, because bind reads both to
 * choose the row's shape and whether the separator shows. bind passes margins and background to
 * applyLayout.
 */
package favorites.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding3.MarketTickBinding;
import app.ui.ThemeUtils;
import views.ViewFinder;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.tz.R;

import sports.SportType;

import java.util.List;

import adapters.BaseViewHolder;

import ui.actions.ClickHandler;

import views.ViewUtils;

public final class FavoriteViewHolder extends BaseViewHolder {
  public FavoriteListener favoriteListener;
  public final Context context;
  public MarketTickBinding binding;
  public final int rectBackground, roundedBottomBackground, roundedTopBackground;
  public int itemCount;
  public List items;
  public Favorite favorite;

  public FavoriteViewHolder(View itemView) {
    super(itemView);
    // Binds the child views by hand; a missing one fails with its resource name.
    int missingId = R.id.img_sport;
    ImageView icon = (ImageView) ViewFinder.find(itemView, R.id.img_sport);
    if (icon != null) {
      RelativeLayout root = (RelativeLayout) itemView;
      TextView label = (TextView) ViewFinder.find(itemView, R.id.tv_team_name);
      if (label != null) {
        View separator = ViewFinder.find(itemView, R.id.v_separator);
        if (separator != null) {
          binding = new MarketTickBinding(icon, root, label, separator);
          context = itemView.getContext();

          rectBackground = ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rect);
          ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded);
          roundedBottomBackground =
              ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded_bottom);
          roundedTopBackground =
              ThemeUtils.resolveAttrResourceId(context, R.attr.bg_favorite_rounded_top);

          binding.root.setOnClickListener(new ClickHandler(this, 25));
          return;
        }
        missingId = R.id.v_separator;
      } else {
        missingId = R.id.tv_team_name;
      }
    }
    String resourceName = itemView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Shape follows position. With itemCount 3, position 0 gets a 16dp top margin and the
   * rounded-top background, 2 gets a 16dp bottom margin and rounded-bottom, and 1 gets the plain
   * rectangle. Position 0 is tested first, so a single row is rounded at the top only.
   */
  public final void bind(Favorite favorite, int position) {
    this.favorite = favorite;
    // A null favorite is stored but leaves the views untouched, so a recycled row keeps whatever
    // it showed before.
    if (favorite == null) return;

    if (position == 0) {
      applyLayout(16, 0, roundedTopBackground, true);
    } else if (position == itemCount - 1) {
      applyLayout(0, 16, roundedBottomBackground, false);
    } else {
      applyLayout(0, 0, rectBackground, true);
    }

    // Hidden on the last entry of items or when there is only one favorite. With five items,
    // position 4 hides it because 5 >= 5.
    binding.separator.setVisibility(
        position + 1 >= items.size() || itemCount == 1 ? View.GONE : View.VISIBLE);

    binding.icon.setImageResource(SportType.iconFor(favorite.getSportId()));
    binding.label.setText(favorite.getTeamName());
  }

  /**
   * Sets 8dp left and right margins plus the given top and bottom in dp, converting each to pixels
   * on every call.
   */
  public final void applyLayout(int top, int bottom, int background, boolean addMargins) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.root.getLayoutParams();
    lp.setMargins(ViewUtils.dpToPx(context, 8.0F), ViewUtils.dpToPx(context, top),
        ViewUtils.dpToPx(context, 8.0F), ViewUtils.dpToPx(context, bottom));
    binding.root.setBackgroundResource(background);
    binding.root.setLayoutParams(lp);
  }
}
