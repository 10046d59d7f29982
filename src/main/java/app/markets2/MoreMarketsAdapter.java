/*
 * Fills a RecyclerView with market rows for one match, plus a trailing loading row while the
 * loading flag is set. onAttach must run first so the odds colours are resolved, and currentMatch
 * must be set before any row binds. Each bind reads the neighbouring items. The row's place in the
 * whole list sets its background and margins. The previous item's market id decides whether the
 * title shows. The next item's id decides whether the row closes its market group, which moves the
 * outer selections into the bottom-left and bottom-right slots and can show lock rows. Chosen
 * selections come from the Match stored under currentMatch's id in matchesById.
 */
package app.markets2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;
import app.binding.LockRowBinding;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;
import app.matches.ui.LiveUpdateListener;
import app.messaging.TaskRouter;
import app.market.odds.OddsButton;
import app.ui.ThemeUtils;
import app.util3.Logger2;
import app.binding3.LayoutSwitcher;
import app.binding3.OddsItemBinding;
import app.binding3.ToggleLayout;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class MoreMarketsAdapter extends BaseListAdapter {

  /**
   * Keyed by match id. Presence of currentMatch's id alone sets hasMatch, and a stored Match
   * supplies the chosen selections passed to every bindSelection call.
   */
  public final HashMap matchesById = new HashMap<>();
  public LiveUpdateListener callback;
  /**
   * Must be non-null before a market row binds, since binding calls getId on it.
   */
  public Match currentMatch;
  public MoreMarketsCallback marketRenderer;
  /**
   * Theme colours given to every OddsButton; they stay zero until onAttach resolves them.
   */
  public int oddsTextColor;
  public int selectedOddsTextColor;
  public String title;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Both colours are resolved from theme attributes, so rows bound before attachment would get a
    // zero colour.
    this.oddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_odds);
    this.selectedOddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_selected_odds);
  }

  // The last row is the loading footer while more items are being fetched.
  @Override
  public final int getItemViewType(int position) {
    // The layout resource id itself serves as the view type, and onCreateViewHolder matches it
    // back to a holder class.
    return this.loading && position == this.getItemCount() - 1 ? TYPE_LOADING : R.layout.adapter_more_markets;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutResId) {
    if (layoutResId == R.layout.adapter_more_markets) {
      return new SelectionViewHolder(this, this.inflate(parent, R.layout.adapter_more_markets));
    } else if (layoutResId == TYPE_LOADING) {
      return new LoadingViewHolder(this, this.inflate(parent, TYPE_LOADING));
    } else {
      // Any other type is rejected by throwing what unsupportedViewType returns.
      throw this.unsupportedViewType();
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder0, int posInt) {
    BaseViewHolder baseViewHolder = (BaseViewHolder) holder0;
    // Loading rows get no binding here; only the market layout is filled.
    if (baseViewHolder.layoutId == R.layout.adapter_more_markets) {
      SelectionViewHolder holder = (SelectionViewHolder) baseViewHolder;
      Market market = (Market) this.items.get(posInt);
      // Neighbour ids are null at the edges of items. For example, with ids [5, 5, 7], position 1
      // gets previousId 5, so its title is hidden, and nextId 7, so it is the last row of market
      // 5.
      Long previousId;
      if (posInt == 0) {
         previousId = null;
      } else {
         previousId = ((Market) this.items.get(posInt - 1)).getId();
      }
      Long nextId;
      if (posInt == this.items.size() - 1) {
         nextId = null;
      } else {
         nextId = ((Market) this.items.get(posInt + 1)).getId();
      }
      holder.market = market;
      // A null market leaves the recycled row exactly as its previous binding left it.
      if (market != null) {
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ConstraintLayout) holder.binding.container).getLayoutParams();
         // Margins and background are set on every path because holders are reused. A one-item
         // list gets the fully rounded background with 8dp above and below. Three items get top,
         // plain and bottom backgrounds, with 8dp only above the first and below the last.
         if (posInt == 0) {
            layoutParams.topMargin = Logger2.dpToPx(holder.adapter.context, 8.0F);
            if (posInt == holder.adapter.items.size() - 1) {
               ((ConstraintLayout) holder.binding.container).setBackgroundResource(ThemeUtils.resolveAttrResourceId(holder.adapter.context, R.attr.bg_more_markets_rounded));
               layoutParams.bottomMargin = Logger2.dpToPx(holder.adapter.context, 8.0F);
            } else {
               ((ConstraintLayout) holder.binding.container).setBackgroundResource(ThemeUtils.resolveAttrResourceId(holder.adapter.context, R.attr.bg_top_more_markets));
               layoutParams.bottomMargin = Logger2.dpToPx(holder.adapter.context, 0.0F);
            }
         } else if (posInt == holder.adapter.items.size() - 1) {
            layoutParams.topMargin = Logger2.dpToPx(holder.adapter.context, 0.0F);
            ((ConstraintLayout) holder.binding.container).setBackgroundResource(ThemeUtils.resolveAttrResourceId(holder.adapter.context, R.attr.bg_bottom_more_markets));
            layoutParams.bottomMargin = Logger2.dpToPx(holder.adapter.context, 8.0F);
         } else {
            ((ConstraintLayout) holder.binding.container).setBackgroundResource(ThemeUtils.resolveAttrResourceId(holder.adapter.context, R.attr.bg_more_markets));
            layoutParams.topMargin = Logger2.dpToPx(holder.adapter.context, 0.0F);
            layoutParams.bottomMargin = Logger2.dpToPx(holder.adapter.context, 0.0F);
         }

         // hasMatch checks only the key. chosenSelections stays null when the key is missing or
         // maps to null, so bindSelection can receive hasMatch true with no set.
         boolean hasMatch = holder.adapter.matchesById.containsKey(holder.adapter.currentMatch.getId());
         LinkedHashSet<Selection> chosenSelections;
         if (holder.adapter.matchesById.get(holder.adapter.currentMatch.getId()) == null) {
            chosenSelections = null;
         } else {
            Match match = (Match) holder.adapter.matchesById.get(holder.adapter.currentMatch.getId());
            if (match == null) {
               chosenSelections = null;
            } else {
               chosenSelections = match.getChosenOddsSelections();
            }
         }

         ((TaskRouter) holder.binding.topDivider).getLayout().setVisibility(View.GONE);
         ((LockRowBinding) holder.binding.lockTopLeft).getRoot().setVisibility(View.GONE);
         ((LockRowBinding) holder.binding.lockTopRight).getRoot().setVisibility(View.GONE);
         ((LayoutSwitcher) holder.binding.homeSwitcher).getLayout().setVisibility(View.GONE);
         ((LayoutSwitcher) holder.binding.awaySwitcher).getLayout().setVisibility(View.GONE);
         ((LayoutSwitcher) holder.binding.drawSwitcher).getLayout().setVisibility(View.GONE);
         ((ToggleLayout) holder.binding.homeToggle).getLayout().setVisibility(View.GONE);
         ((ToggleLayout) holder.binding.awayToggle).getLayout().setVisibility(View.GONE);
         ((TaskRouter) holder.binding.footer).getLayout().setVisibility(View.GONE);
         // Rows of the same market share one title.
         if (previousId != null && market.getId() == previousId.longValue()) {
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.titleLine.setVisibility(View.GONE);
            ((Space) holder.binding.titleSpace).setVisibility(View.GONE);
         } else {
            holder.binding.title.setText(market.getName().toUpperCase());
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.titleLine.setVisibility(View.VISIBLE);
            ((Space) holder.binding.titleSpace).setVisibility(View.VISIBLE);
         }

         ((LockRowBinding) holder.binding.lockBottomLeft).getRoot().setVisibility(View.GONE);
         ((LockRowBinding) holder.binding.lockBottomRight).getRoot().setVisibility(View.GONE);
         // Rises once for every column below the selection count, and later columns add nothing.
         // In the generic branch it therefore equals the column index and picks the home, middle
         // or away slot.
         int shownCount = 0;

         // Runs over getColumnsApp columns. Columns past the selection count bind nothing, so
         // their slots keep the GONE state set above.
         for (int column = 0; column < market.getColumnsApp(); ++column) {
            if (column < market.getSelections().size()) {
               Selection selection = market.getSelection(column);
               if (selection == null) {
                  // Returning here skips the rest of the columns and the bottom-space update, so
                  // those views keep the state they had from the last bind.
                  return;
               }

               // Column 0 of a market group's last row goes to the bottom-left slot with index 0.
               // In earlier rows it falls to the generic branch and uses the home slot instead.
               if (column == 0 && (nextId == null || nextId.longValue() != market.getId())) {
                  Selection columnSelection = holder.market.getSelection(column);
                  ((OddsItemBinding) holder.binding.homeOutcome).getLayout().setVisibility(View.GONE);
                  ((OddsItemBinding) holder.binding.homeOdds).getLayout().setVisibility(View.VISIBLE);
                  holder.bindSelection(new OddsButton((LinearLayout) holder.itemView.findViewById(R.id.v_home_left), holder.adapter.oddsTextColor, holder.adapter.selectedOddsTextColor), columnSelection, 0, hasMatch, chosenSelections);
                  // A lone selection shows the left lock, and also the right one unless the market
                  // has two columns. With three columns and one selection, both locks show.
                  if (column == 0 && column == holder.market.getSelections().size() - 1) {
                     holder.hideOddsViews();
                     ((LockRowBinding) holder.binding.lockBottomRight).getRoot().setVisibility(holder.market.getColumnsApp() == 2 ? View.GONE : View.VISIBLE);
                     ((LockRowBinding) holder.binding.lockBottomLeft).getRoot().setVisibility(View.VISIBLE);
                  } else if (holder.market.getSelectionsSize() == holder.market.getColumnsApp() - 1) {
                     holder.hideOddsViews();
                     ((LockRowBinding) holder.binding.lockBottomRight).getRoot().setVisibility(View.GONE);
                     ((LockRowBinding) holder.binding.lockBottomLeft).getRoot().setVisibility(View.VISIBLE);
                  } else {
                     ((LockRowBinding) holder.binding.lockBottomRight).getRoot().setVisibility(View.GONE);
                     ((LockRowBinding) holder.binding.lockBottomLeft).getRoot().setVisibility(View.GONE);
                  }
               } else if (column == market.getColumnsApp() - 1 && column != 0 && (nextId == null || nextId.longValue() != market.getId())) {
                  Selection columnSelection = holder.market.getSelection(column);
                  ((OddsItemBinding) holder.binding.awayOutcome).getLayout().setVisibility(View.GONE);
                  ((OddsItemBinding) holder.binding.awayOdds).getLayout().setVisibility(View.VISIBLE);
                  holder.bindSelection(new OddsButton((LinearLayout) holder.itemView.findViewById(R.id.v_away_right), holder.adapter.oddsTextColor, holder.adapter.selectedOddsTextColor), columnSelection, 2, hasMatch, chosenSelections);
                  // Two-column markets drop the draw slot. A three-column market with fewer
                  // selections makes it INVISIBLE, which keeps its space in the layout.
                  if (holder.market.getColumnsApp() == 2) {
                     ((LockRowBinding) holder.binding.lockBottomRight).getRoot().setVisibility(View.GONE);
                     ((OddsItemBinding) holder.binding.drawOdds).getLayout().setVisibility(View.GONE);
                  } else if (holder.market.getColumnsApp() == 3 && holder.market.getSelections().size() < holder.market.getColumnsApp()) {
                     ((OddsItemBinding) holder.binding.drawOdds).getLayout().setVisibility(View.INVISIBLE);
                  }
               } else {
                  // Slots for the generic branch: count 0 uses home; count 1 uses draw when there
                  // are three columns and away otherwise; count 2 uses away. Each is bound with
                  // index 1.
                  if (shownCount == 0) {
                     ((OddsItemBinding) holder.binding.homeOdds).getLayout().setVisibility(View.GONE);
                     ((OddsItemBinding) holder.binding.homeOutcome).getLayout().setVisibility(View.VISIBLE);
                     holder.bindSelection(new OddsButton((LinearLayout) holder.itemView.findViewById(R.id.v_home), holder.adapter.oddsTextColor, holder.adapter.selectedOddsTextColor), selection, 1, hasMatch, chosenSelections);
                  } else if (shownCount == 1) {
                     // posInt now holds a view id. Nothing later in this method reads it as the
                     // adapter position.
                     posInt = R.id.v_away;
                     if (market.getColumnsApp() == 3) {
                        posInt = R.id.v_draw;
                     }

                     holder.bindSelection(new OddsButton((LinearLayout) holder.itemView.findViewById(posInt), holder.adapter.oddsTextColor, holder.adapter.selectedOddsTextColor), selection, 1, hasMatch, chosenSelections);
                     if (market.getColumnsApp() == 2) {
                        ((OddsItemBinding) holder.binding.drawOdds).getLayout().setVisibility(View.GONE);
                        ((OddsItemBinding) holder.binding.awayOdds).getLayout().setVisibility(View.GONE);
                        ((OddsItemBinding) holder.binding.awayOutcome).getLayout().setVisibility(View.VISIBLE);
                     }
                  } else if (shownCount == 2) {
                     ((OddsItemBinding) holder.binding.awayOdds).getLayout().setVisibility(View.GONE);
                     ((OddsItemBinding) holder.binding.awayOutcome).getLayout().setVisibility(View.VISIBLE);
                     holder.bindSelection(new OddsButton((LinearLayout) holder.itemView.findViewById(R.id.v_away), holder.adapter.oddsTextColor, holder.adapter.selectedOddsTextColor), selection, 1, hasMatch, chosenSelections);
                  }

                  // The draw slot is visible for any column count other than 2. For example, three
                  // columns show it after every generic-branch placement.
                  posInt = market.getColumnsApp();
                  int drawVisibility = View.GONE;
                  if (posInt != 2) {
                     drawVisibility = View.VISIBLE;
                  }

                  ((OddsItemBinding) holder.binding.drawOdds).getLayout().setVisibility(drawVisibility);
               }

               // Counts every column below the selection count, including ones placed in the
               // bottom-left and bottom-right slots.
               shownCount += 1;
            }
         }

         ((Space) holder.binding.bottomSpace).setVisibility(nextId == null ? View.VISIBLE : View.GONE);
      }
    }
  }

   @Override
   public final int getEmptyLayoutRes() {
      return R.layout.adapter_more_markets;
   }

   @Override
   public final int getItemCount() {
      // The extra row while loading is the last position, which getItemViewType reports as the
      // loading type.
      int count = this.items.size();
      if (this.loading) {
         ++count;
      }

      return count;
   }

   @Override
   public final int getLoadingMessageRes() {
      return R.string.loading_more_games;
   }
}
