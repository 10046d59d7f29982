/*
 * Binds a list of LiveMarket rows for one live event into cards of odds buttons, with a loading
 * footer row while loading is set. Each bind first hides every outcome cell, then shows the cells
 * its selections need, in rows of two or three columns chosen from the market template.
 * Consecutive rows whose names match ignoring case form one group: only the first row shows the
 * title, and the last row uses cells with rounded bottom corners. The event and the map of chosen
 * selections are read on every bind and written by OddsSelectionHandler, which reaches the
 * fragment's navigator through presenterHolder.
 */
package app.live.markets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;
import app.binding.LockRowBinding;
import app.binding3.LayoutSwitcher;
import app.binding3.OddsItemBinding;
import app.binding3.ToggleLayout;
import app.util3.Logger2;
import app.messaging.TaskRouter;
import app.market.odds.OddsButton;
import app.ui.ThemeUtils;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.tz.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class MoreMarketsAdapter extends BaseListAdapter {
	/**
	 * This must be set before a selection is clicked, because the click handler reaches the
	 * fragment's navigator through it.
	 */
	public ControllerHolder presenterHolder;
	/**
	 * Chosen selections keyed by event id. Binding reads the entry for event to highlight cells,
	 * and the click handler adds or removes that entry.
	 */
	public HashMap<Long, LiveEvent> chosenSelectionsByEvent = new HashMap<Long, LiveEvent>();
	/**
	 * The event whose markets are listed. When it is null nothing is highlighted, and clicks that
	 * add a selection are ignored.
	 */
	public LiveEvent event;

	/**
	 * Text shown as a toast when the navigator refuses a new selection.
	 */
	public String marketTag;
	/**
	 * Odds text colours are resolved from the theme in onAttach and handed to every OddsButton, so
	 * onAttach must run before any row is bound.
	 */
	public int oddsTextColor;
	public int selectedOddsTextColor;
	
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
		oddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_odds);
		selectedOddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_selected_odds);
    }
    
    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Only market rows are bound here; the loading footer keeps whatever its own holder set
		// up.
		if (((BaseViewHolder) holder).layoutId != R.layout.adapter_more_markets) {
			return; 
		}
		
		MoreMarketsViewHolder castedHolder = (MoreMarketsViewHolder) holder;
		
		LiveMarket market = (LiveMarket) items.get(position);
		// Neighbour names are null at either end of the list. The previous name decides whether
		// this row repeats a title, and the next name decides whether this row closes a group.
		String prevMarketName = position == 0 ? null : ((LiveMarket) items.get(position - 1)).getName();
		String nextMarketName = position == items.size() - 1 ? null : ((LiveMarket) items.get(position + 1)).getName();
		
		// The market is stored on the holder because bindOddsCell and the click handler read its
		// type, sequence and name from there.
		castedHolder.market = market;
		
		if (market != null) {
			
			// Margins and background follow the row's place in the whole list, not its place in a
			// group. Example with three rows: row 0 gets the top-rounded background with 8 top and
			// 0 bottom, row 1 the plain one with 0 and 0, and row 2 the bottom-rounded one with 0
			// top and 8 bottom. A single row gets the fully rounded background and 8 on both
			// sides.
			ConstraintLayout.MarginLayoutParams params = (ConstraintLayout.MarginLayoutParams) ((ConstraintLayout) castedHolder.binding.container).getLayoutParams();
			
			if (position == 0) {
				params.topMargin = Logger2.dp(castedHolder.adapter.context, 8.0F);
				
				if (position == castedHolder.adapter.items.size() - 1) {
					((ConstraintLayout) castedHolder.binding.container).setBackgroundResource(ThemeUtils.resolveAttrResourceId(castedHolder.adapter.context, R.attr.bg_more_markets_rounded));
					params.bottomMargin = Logger2.dp(castedHolder.adapter.context, 8.0F);
				} else {
					((ConstraintLayout) castedHolder.binding.container).setBackgroundResource(ThemeUtils.resolveAttrResourceId(castedHolder.adapter.context, R.attr.bg_top_more_markets));
					params.bottomMargin = Logger2.dp(castedHolder.adapter.context, 0.0F);
				}
			} else if (position == castedHolder.adapter.items.size() - 1) {
				params.bottomMargin = Logger2.dp(castedHolder.adapter.context, 0.0F);
				((ConstraintLayout) castedHolder.binding.container).setBackgroundResource(ThemeUtils.resolveAttrResourceId(castedHolder.adapter.context, R.attr.bg_bottom_more_markets));
				params.topMargin = Logger2.dp(castedHolder.adapter.context, 0.0F);
				params.bottomMargin = Logger2.dp(castedHolder.adapter.context, 8.0F);
			} else {
				((ConstraintLayout) castedHolder.binding.container).setBackgroundResource(ThemeUtils.resolveAttrResourceId(castedHolder.adapter.context, R.attr.bg_more_markets));
				params.topMargin = Logger2.dp(castedHolder.adapter.context, 0.0F);
				params.bottomMargin = Logger2.dp(castedHolder.adapter.context, 0.0F);
			}
			
			// isSelected is true whenever the map holds any entry for this event, even one with an
			// empty set. bindOddsCell still needs an id and sequence match in chosenSelections
			// before it highlights a cell.
			boolean isSelected = false;
			LinkedHashSet<LiveSelection> chosenSelections = null;

			if (castedHolder.adapter.event != null && (castedHolder.adapter.chosenSelectionsByEvent.containsKey(castedHolder.adapter.event.getId()))) {
				isSelected = true;
			}

			if (castedHolder.adapter.event != null && castedHolder.adapter.chosenSelectionsByEvent.get(castedHolder.adapter.event.getId()) != null) {
				LiveEvent liveEvent = castedHolder.adapter.chosenSelectionsByEvent.get(castedHolder.adapter.event.getId());
				if (liveEvent != null){
					chosenSelections = liveEvent.getChosenOddsSelections();
				}
			}

			// A null template counts as 2. Example: template 2, 4, 6, 8, 9 or null gives two
			// columns, and template 7 gives three.
			int layout = market.getTemplate() != null ? market.getTemplate().intValue() : 2;
			
			// Number of outcome columns per row: two for these templates, three otherwise
			int size = layout != 2 && layout != 4 && layout != 6 && layout != 8 && layout != 9 ? 3 : 2;
			
			// Every outcome cell starts hidden; an enabled market shows its cells again below.
			((TaskRouter) castedHolder.binding.outcome).getRoot().setVisibility(View.GONE);
			((OddsItemBinding) castedHolder.binding.homeOutcome).getLayout().setVisibility(View.GONE);
			((LockRowBinding) castedHolder.binding.homeDisabled).getRoot().setVisibility(View.GONE);
			((OddsItemBinding) castedHolder.binding.homeLeft).getLayout().setVisibility(View.GONE);
			((TaskRouter) castedHolder.binding.homeLeftDisabled).getRoot().setVisibility(View.GONE);
			((LayoutSwitcher) castedHolder.binding.homeEmpty).getLayout().setVisibility(View.GONE);
			((ToggleLayout) castedHolder.binding.homeLeftEmpty).getLayout().setVisibility(View.GONE);
			
			((OddsItemBinding) castedHolder.binding.drawOutcome).getLayout().setVisibility(View.GONE);
			((LockRowBinding) castedHolder.binding.drawDisabled).getRoot().setVisibility(View.GONE);
			((LockRowBinding) castedHolder.binding.drawDisabled).getRoot().setVisibility(View.GONE);
			((LayoutSwitcher) castedHolder.binding.drawEmpty).getLayout().setVisibility(View.GONE);
			
			((OddsItemBinding) castedHolder.binding.awayOutcome).getLayout().setVisibility(View.GONE);
			((LockRowBinding) castedHolder.binding.awayDisabled).getRoot().setVisibility(View.GONE);
			((OddsItemBinding) castedHolder.binding.awayRight).getLayout().setVisibility(View.GONE);
			((LockRowBinding) castedHolder.binding.awayRightDisabled).getRoot().setVisibility(View.GONE);
			((LayoutSwitcher) castedHolder.binding.awayEmpty).getLayout().setVisibility(View.GONE);
			((ToggleLayout) castedHolder.binding.awayRightEmpty).getLayout().setVisibility(View.GONE);
			
			// Disabled markets skip all of this and only lose their header below; their cells stay
			// hidden from the reset above.
			if (market.getEnabled()) {
				// The title and spacer show only on the first row of a run of same-named markets.
				// The help button stays hidden on every row.
				if (prevMarketName != null && market.getName().equalsIgnoreCase(prevMarketName)) {
					castedHolder.binding.marketName.setVisibility(View.GONE);
					((Space) castedHolder.binding.spacer1).setVisibility(View.GONE);
					castedHolder.binding.imgHelpBtn.setVisibility(View.GONE);
				} else {
					castedHolder.binding.marketName.setText(market.getName().toUpperCase());
					castedHolder.binding.marketName.setVisibility(View.VISIBLE);
					castedHolder.binding.imgHelpBtn.setVisibility(View.GONE);
					((Space) castedHolder.binding.spacer1).setVisibility(View.VISIBLE);
					// Status and force status are both dereferenced here, so an enabled market
					// needs both to be non-null. The title gets the active background when status
					// is open and force status is not SUSPENDED. Otherwise it gets the disabled
					// background at alpha 203 of 255, and the whole label fades to 0.8.
					if (market.getStatus().equalsIgnoreCase("open") && (!market.getStatus().equalsIgnoreCase("open") || !market.getForceStatus().equalsIgnoreCase("SUSPENDED"))) {
						castedHolder.binding.marketName.setBackground(castedHolder.activeBackground);
						castedHolder.binding.marketName.getBackground().setAlpha(255);
						castedHolder.binding.marketName.setAlpha(1.0F);
					} else {
						castedHolder.binding.marketName.setBackground(castedHolder.disabledBackground);
						castedHolder.binding.marketName.getBackground().setAlpha(203);
						castedHolder.binding.marketName.setAlpha(0.8F);
					}
				}
				
				// Only open markets get cells. Any other status leaves the row as a header with
				// every cell hidden.
				if (market.getStatus().equalsIgnoreCase("open")) {
					// This stays true only when each selection has a null or closed status; the
					// loop stops at the first selection with any other status.
					boolean allClosed = true;
					
					Iterator<LiveSelection> enclosingLoop = market.getSelections().iterator();
					while (true) {
						if (enclosingLoop.hasNext()) {
							LiveSelection selection = enclosingLoop.next();
							if (selection.getStatus() == null || selection.getStatus().equalsIgnoreCase("closed")) {
								continue;
							}
							allClosed = false;
						}
						break;
					}
					
					// A force status of SUSPENDED hides every cell, even when some selections are
					// open.
					if (!allClosed && !market.getForceStatus().equalsIgnoreCase("SUSPENDED")) {
						// Column of the current selection: 0 home, 1 draw or away, 2 away
						int logic = 0;
						// Selections fill the grid in list order, and logic wraps at size, so each
						// row takes size selections. Example with two columns: four selections
						// land at 0, 1, 0, 1, so two-column markets use only the home and away
						// cells and never the draw cell.
						for (int idx = 0; idx < market.getSelections().size(); idx++) {
							LiveSelection selection = market.getSelections().get(idx);
							
							// Type 11099 puts the last three characters of the first outcome in a
							// separate label and skips the home column. An outcome shorter than
							// three characters is shown whole.
							if ((int) market.getType() == 11099 && market.getSelections().get(0).getOutcome() != null) {
								int length = market.getSelections().get(0).getOutcome().length();
								// Example: the outcome "Over 2.5" has length 8, so the substring
								// starts at 5 and the label reads "2.5".
								String homeClickText = market.getSelections().get(0).getOutcome().substring(Math.max(0, length - 3));
								
								// The label view is reached through an OddsSelectionHandler built
								// around the v_outcome layout, whose target is a TaskRouter bound
								// to that layout.
								final OddsSelectionHandler oddsListener = new OddsSelectionHandler((LinearLayout) castedHolder.itemView.findViewById(R.id.v_outcome));
								
								String trimmedText = homeClickText.trim();
								
								final TextView outcomeView = (TextView) ((TaskRouter) oddsListener.target).argument;
								
								if (trimmedText == null) {
									trimmedText = "";
								}
								
								outcomeView.setText(trimmedText);
								
								((TaskRouter) castedHolder.binding.outcome).getRoot().setVisibility(View.VISIBLE);
								
								// This bump runs for every selection, not just the first. Example
								// with two columns: logic goes from 0 to 1 here, reaches 2 at the
								// end of the loop, wraps to 0, and is bumped to 1 again, so every
								// selection of this type goes to the away cell.
								if (logic == 0) {
									logic++;
								}
							}
							
							// In the home column, a zero id shows an empty placeholder, SUSPENDED
							// shows a lock, and any non-null status other than closed binds the
							// odds. A closed or null status leaves the cell hidden. Whether the
							// row ends its group decides between the plain and the left-edge
							// variants.
							if (logic == 0) {
								if (!castedHolder.hasValidId(selection)) {
									// isDifferentMarket returns true when the next name is null,
									// so the last row of the list also counts as the end of a
									// group.
									if (castedHolder.isDifferentMarket(nextMarketName, market.getName())) {
										((ToggleLayout) castedHolder.binding.homeLeftEmpty).getLayout().setVisibility(View.VISIBLE);
									} else {
										((LayoutSwitcher) castedHolder.binding.homeEmpty).getLayout().setVisibility(View.VISIBLE);
									}
								} else {
									if ("SUSPENDED".equalsIgnoreCase(selection.getStatus())) {
										if (castedHolder.isDifferentMarket(nextMarketName, market.getName())) {
											((TaskRouter) castedHolder.binding.homeLeftDisabled).getRoot().setVisibility(View.VISIBLE);
										} else {
											((LockRowBinding) castedHolder.binding.homeDisabled).getRoot().setVisibility(View.VISIBLE);
										}
									} else {
										if (selection.getStatus() != null && !selection.getStatus().equalsIgnoreCase("closed")) {
											((TaskRouter) castedHolder.binding.homeLeftDisabled).getRoot().setVisibility(View.GONE);
											((LockRowBinding) castedHolder.binding.homeDisabled).getRoot().setVisibility(View.GONE);
											// Home cells in the middle of a group use column 1,
											// which gives a flat background. The group's last row
											// uses column 0, which gives the rounded bottom-left
											// corner.
											if (!castedHolder.isDifferentMarket(nextMarketName, market.getName())) {
												castedHolder.bindOddsCell(new OddsButton((LinearLayout) castedHolder.itemView.findViewById(R.id.v_home), castedHolder.adapter.oddsTextColor, castedHolder.adapter.selectedOddsTextColor), selection, 1, isSelected, chosenSelections);
												((OddsItemBinding) castedHolder.binding.homeOutcome).getLayout().setVisibility(View.VISIBLE);
											} else {
												castedHolder.bindOddsCell(new OddsButton((LinearLayout) castedHolder.itemView.findViewById(R.id.v_home_left), castedHolder.adapter.oddsTextColor, castedHolder.adapter.selectedOddsTextColor), selection, 0, isSelected, chosenSelections);
												((OddsItemBinding) castedHolder.binding.homeLeft).getLayout().setVisibility(View.VISIBLE);
											}
										}
									}
								}
							} else if (logic == 1 || logic == 2) {
								// The draw column exists only with three columns. Its status must
								// be non-null, and any status other than SUSPENDED, closed
								// included, is bound.
								if (logic == 1 && size == 3) {
									if (!castedHolder.hasValidId(selection)) {
										((LayoutSwitcher) castedHolder.binding.drawEmpty).getLayout().setVisibility(View.VISIBLE);
									} else {
										if (selection.getStatus().equalsIgnoreCase("SUSPENDED")) {
											((LockRowBinding) castedHolder.binding.drawDisabled).getRoot().setVisibility(View.VISIBLE);
										} else {
											castedHolder.bindOddsCell(new OddsButton((LinearLayout) castedHolder.itemView.findViewById(R.id.v_draw), castedHolder.adapter.oddsTextColor, castedHolder.adapter.selectedOddsTextColor), selection, 1, isSelected, chosenSelections);
											((OddsItemBinding) castedHolder.binding.drawOutcome).getLayout().setVisibility(View.VISIBLE);
										}
									}
								} else {
									// In two-column rows this branch also receives logic 1. The
									// draw cells are therefore hidden again, and the selection
									// goes to the away column.
									if (size == 2) {
										((LockRowBinding) castedHolder.binding.drawDisabled).getRoot().setVisibility(View.GONE);
										((OddsItemBinding) castedHolder.binding.drawOutcome).getLayout().setVisibility(View.GONE);
									}
									// The away column mirrors home: a zero id shows a placeholder,
									// SUSPENDED shows a lock, and a closed status shows nothing.
									// The group's last row uses v_away_right with column 2 for the
									// rounded bottom-right corner. Status must be non-null once
									// the id is non-zero.
									if (castedHolder.hasValidId(selection)) {
										if (selection.getStatus().equalsIgnoreCase("SUSPENDED")) {
											if (!castedHolder.isDifferentMarket(nextMarketName, market.getName())) {
												((LockRowBinding) castedHolder.binding.awayDisabled).getRoot().setVisibility(View.VISIBLE);
											} else {
												((LockRowBinding) castedHolder.binding.awayRightDisabled).getRoot().setVisibility(View.VISIBLE);
											}
										} else {
											if (!selection.getStatus().equalsIgnoreCase("closed")) {
												((LockRowBinding) castedHolder.binding.awayRightDisabled).getRoot().setVisibility(View.GONE);
												((LockRowBinding) castedHolder.binding.awayDisabled).getRoot().setVisibility(View.GONE);
												if (!castedHolder.isDifferentMarket(nextMarketName, market.getName())) {
													castedHolder.bindOddsCell(new OddsButton((LinearLayout) castedHolder.itemView.findViewById(R.id.v_away), castedHolder.adapter.oddsTextColor, castedHolder.adapter.selectedOddsTextColor), selection, 1, isSelected, chosenSelections);
													((OddsItemBinding) castedHolder.binding.awayOutcome).getLayout().setVisibility(View.VISIBLE);
												} else {
													castedHolder.bindOddsCell(new OddsButton((LinearLayout) castedHolder.itemView.findViewById(R.id.v_away_right), castedHolder.adapter.oddsTextColor, castedHolder.adapter.selectedOddsTextColor), selection, 2, isSelected, chosenSelections);
													((OddsItemBinding) castedHolder.binding.awayRight).getLayout().setVisibility(View.VISIBLE);
												}
											}
										}
									} else if (!castedHolder.isDifferentMarket(nextMarketName, market.getName())) {
										((LayoutSwitcher) castedHolder.binding.awayEmpty).getLayout().setVisibility(View.VISIBLE);
									} else {
										((ToggleLayout) castedHolder.binding.awayRightEmpty).getLayout().setVisibility(View.VISIBLE);
									}
								}
							}
							
							// Wrapping after the last column makes the next selection start a new
							// row.
							logic++;
							if (logic == size) {
								logic = 0;
							}
						}
					}
				}
			}
			
			// Disabled markets show no header at all, even on the first row of a group.
			if (!market.getEnabled()) {
				castedHolder.binding.marketName.setVisibility(View.GONE);
				((Space) castedHolder.binding.spacer1).setVisibility(View.GONE);
				castedHolder.binding.imgHelpBtn.setVisibility(View.GONE);
			}
			
			// The trailing spacer shows only under the last row of the list.
			int visibility = nextMarketName != null ? View.GONE : View.VISIBLE;
			((Space) castedHolder.binding.spacer2).setVisibility(visibility);
		}
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewId) {
		BaseViewHolder viewHolder;
		
		int viewType = viewId;

		// Only the market row and the loading footer are supported; any other view type throws the
		// exception that createUnsupportedViewType builds.
		if (viewType == R.layout.adapter_more_markets) {
			viewHolder = new MoreMarketsViewHolder(this, inflate(parent, R.layout.adapter_more_markets));
		} else if (viewType == BaseListAdapter.LOADING_VIEW_TYPE) {
			viewHolder = new LoadingViewHolder(this, inflate(parent, BaseListAdapter.LOADING_VIEW_TYPE));
		} else {
			throw createUnsupportedViewType();
		}
		
		return viewHolder;
    }

	@Override
    public int getDefaultLayout() {
        return R.layout.adapter_more_markets;
    }

    @Override
	public int getLoadingTextRes() {
		return R.string.loading_more_games;
	}

	@Override
	public int getItemViewType(int position) {
		boolean isLoading = false;
		// The last row is the loading footer only while loading is set.
		if (loading && position == getItemCount() - 1) {
			isLoading = true;
		}

		if (isLoading) {
			return BaseListAdapter.LOADING_VIEW_TYPE;
		}

		// Every row other than the loading footer uses the market layout, and onBindViewHolder
		// checks for it through the holder's layoutId.
		return R.layout.adapter_more_markets;
	}
}
