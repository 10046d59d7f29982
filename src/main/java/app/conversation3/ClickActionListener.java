/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a kind
 * code, a target object and a data object, and onClick switches on the kind and casts target and
 * data to the types that branch expects. Branches cover flow-layout selection, live and prematch
 * match rows with market-picker popups, back navigation from favorites, item navigation,
 * filter-chip removal, link opening, date-range picking, yes/no dialogs, voice playback, co-browse
 * call join and decline, file resend in messaging, and star ratings on the feedback page. Apart
 * from its three final fields the listener keeps no state. Whatever a branch reads or changes
 * lives in target, in data, or in the singleton instances it reaches.
 */
package app.conversation3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.kizitonwose.calendar.view.CalendarView;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.utils.views.CalendarAdapter;
import com.evtario.sportpesa.commonmodule.utils.views.DatePickerDialog2;
import com.evtario.sportpesa.commonmodule.utils.views.DateSelection;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

import java.time.LocalDate;

import java.util.Collections;

import app.common.CallInfoCache;
import app.text.StringUtils;
import app.elrevia.JalveDorDialog;
import app.elrevia.JalveDorView;
import app.elrevia.JalveDorViewHolder;
import app.gardavia.DraveNorFilterBinding;
import app.gardavia.DraveNorFragment3;
import app.binding2.LiveStreamBinding;
import app.callbacks.Logger2;
import app.dialog3.DialogFactory;
import app.dimens.StringResources;
import app.dispatch.MenuCallback;
import app.favorites2.FavoritesFragment;
import app.legal.MoreFragment;
import app.live2.LiveEventViewHolder;
import app.live2.LiveMatchesAdapter;
import app.live2.LiveMatchesAdapter2;
import app.live2.MatchDetailViewHolder;
import app.matches.ui.MarketColumnCounts;
import app.matches.ui.MatchViewHolder;
import app.matches.ui.MatchViewHolder2;
import app.matches.ui.MatchesAdapter;
import app.matches.ui.MatchesAdapter2;
import app.messages.CallInfo;
import app.messages.ResponseWrapper;
import app.messages.SubmissionForm;
import app.messaging.TaskRouter;
import app.res.ViewIds;
import app.ui.ValueUtils;
import chat.consumer.view.ConsumerVoiceViewHolder;
import chat.consumer.view.AgentJoinRequestViewHolder;
import chat.consumer.view.MessagingFragment;
import chat.consumer.view.VoicePlaybackListener;
import checks.Preconditions2;
import comparators.MarketComparator;
import snackbar.AppSnackbar;
import snackbar.AppSnackbar;
import messaging.support.AppContainer;
import app.core.MainComponent;
import dialogs.DialogHelper;
import flowlayout.ClickCallback;
import listeners.DatePickerListener;
import android.view.Menu;
import app.motion.DelayedPost;
import sports.SportType;
import app.dialogs.DeliveryStatus;
import bindings.AboutBetSpinnerBinding;
import styling.ResourceUtils;

public final class ClickActionListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 18 have their own cases, and any other value
     * takes the default flow-layout branch.
     */
    public final int kind;
    /**
     * Object the branch acts on. Its runtime type must match what that kind's branch casts it to,
     * or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Per-click argument paired with target, such as a position, a match, a URL or a dialog, and
     * cast per branch in the same way.
     */
    public final Object data;

    @Override
    public final void onClick(View view) {
        // Every case returns on its own, so only kind 0 falls through past the switch to the
        // star-rating code at the end.
        switch (this.kind) {
            // Flow-layout selection. In multi-select mode a click toggles the view's membership in
            // selectedViews. lastSelected moves only when a view is added, so it keeps its value
            // when a view is removed.
            default: {
                AutoFlowLayout layout = (AutoFlowLayout)this.target;
                Integer position = (Integer)this.data;
                Object fallback = position;
                if (layout.multiSelect) {
                    if (layout.selectedViews.contains(view)) {
                        layout.selectedViews.remove(view);
                        view.setSelected(false);
                    } else {
                        view.setSelected(true);
                        layout.selectedViews.add(view);
                        layout.lastSelected = view;
                    }
                } else if (view.isSelected()) {
                    view.setSelected(false);
                } else {
                    View lastSelected = layout.lastSelected;
                    if (lastSelected != null) {
                        lastSelected.setSelected(false);
                    }
                    view.setSelected(true);
                    layout.lastSelected = view;
                }
                // The callback runs after the selection state has changed, on selects and
                // deselects alike, and is skipped when none is set.
                ClickCallback callback = layout.callback;
                if (callback != null) {
                    ((Integer)(position.intValue() == -1 ? view.getTag() : fallback)).intValue();
                    callback.onSelected();
                }
                return;
            }
            // Live detail rows: only the market-count text, its icon and the bet container react.
            // A position beyond the current list, or a null event, is ignored; otherwise the
            // event's id, QuareVik value and sport id go to the adapter's action listener.
            case 18: {
                LiveMatchesAdapter2 adapter = (LiveMatchesAdapter2)this.target;
                MatchDetailViewHolder holder = (MatchDetailViewHolder)this.data;
                int viewType = LiveMatchesAdapter2.INITIAL_STATE;
                if ((view.getId() == R.id.tv_market_count || view.getId() == R.id.img_market_count || view.getId() == R.id.cl_bet) && ValueUtils.isNotEmpty(adapter.items) && holder.position < adapter.items.size()) {
                    LiveEvent event = (LiveEvent)adapter.items.get(holder.position);
                    if (event != null) {
                        adapter.actionListener.onQuareVikClicked(event.getId(), event.getQuareVik(), event.getSportId());
                    }
                }
                return;
            }
            case 17: {
                LiveMatchesAdapter adapter = (LiveMatchesAdapter)this.target;
                LiveEventViewHolder holder = (LiveEventViewHolder)this.data;
                int viewType = LiveMatchesAdapter.ZERO;
                // Any other view in the row opens the market picker. The three market-count views
                // go on to the action-listener call below.
                if (view.getId() != R.id.tv_market_count && view.getId() != R.id.img_market_count && view.getId() != R.id.cl_bet) {
                    // Market picker popup, only for soccer events with odds
                    if (adapter.maxReached && ((LiveEvent)adapter.items.get(holder.eventIndex)).getSportId() == SportType.SOCCER.liveId) {
                        PopupMenu popupMenu = new PopupMenu(adapter.context, view, 8388613);
                        Menu menu = popupMenu.getMenu();
                        // The header item uses group -1, id 0 and order 0, so it sits above the
                        // market entries, which use order index + 1.
                        menu.add(-1, 0, 0, adapter.headerText);
                        int id = view.getId();
                        // Maps the clicked column to a menu type: tv_bs gives 4, tv_dc gives 2,
                        // tv_ou gives 3, and any other view gives 0, which shows only the header.
                        int menuType = id != R.id.tv_bs ? (id != R.id.tv_dc ? (id != R.id.tv_ou ? 0 : 3) : 2) : 4;
                        if (menuType == 2) {
                            // Each market becomes an item whose group is its index and whose id is
                            // its market id cast to int. The entry whose index equals column2Count
                            // gets a check mark, and the rest get four spaces so the names line
                            // up; with column2Count 1, the second market is the checked one.
                            for (int index = 0; index < adapter.column2Markets.size(); ++index) {
                                menu.add(index, (int)adapter.column2Markets.get(index).getId(), index + 1, (index == adapter.column2Count ? StringUtils.builder("\u2713 ") : StringUtils.builder("    ")).append(adapter.column2Markets.get(index).getName()).toString());
                            }
                        } else if (menuType == 4) {
                            for (int index = 0; index < adapter.column4Markets.size(); ++index) {
                                menu.add(index, (int)adapter.column4Markets.get(index).getId(), index + 1, (index == adapter.column4Count ? StringUtils.builder("\u2713 ") : StringUtils.builder("    ")).append(adapter.column4Markets.get(index).getName()).toString());
                            }
                        } else if (menuType == 3) {
                            // Sorting reorders the adapter's own list in place before the items
                            // are built, so menu indices and the checked index refer to the sorted
                            // order.
                            Collections.sort(adapter.column3Markets, new MarketComparator(adapter, 8));
                            for (int index = 0; index < adapter.column3Markets.size(); ++index) {
                                menu.add(index, (int)adapter.column3Markets.get(index).getId(), index + 1, (index == adapter.column3Count ? StringUtils.builder("\u2713 ") : StringUtils.builder("    ")).append(adapter.column3Markets.get(index).getName()).toString());
                            }
                        }
                        // The menu type and holder go to MenuCallback together with the adapter,
                        // and that callback receives the item the user picks.
                        popupMenu.setOnMenuItemClickListener(new MenuCallback(adapter, menuType, holder, 2));
                        popupMenu.show();
                    }
                    return;
                }
                // As in the kind 18 branch, a stale index past the end of the list is ignored.
                if (holder.eventIndex < adapter.items.size()) {
                    LiveEvent event = (LiveEvent)adapter.items.get(holder.eventIndex);
                    adapter.actionListener.onQuareVikClicked(event.getId(), event.getQuareVik(), event.getSportId());
                }
                return;
            }
            // Prematch rows in the second adapter: a market-count click on an in-range, non-null
            // match that has not started passes its sport id and id to
            // oddsHeader.onUpdateInterval. Started matches are ignored.
            case 16: {
                MatchesAdapter2 adapter = (MatchesAdapter2)this.target;
                MatchViewHolder2 holder = (MatchViewHolder2)this.data;
                int viewType = MatchesAdapter2.DEFAULT_TYPE;
                if ((view.getId() == R.id.tv_market_count || view.getId() == R.id.img_market_count || view.getId() == R.id.cl_bet) && ValueUtils.isNotEmpty(adapter.items) && holder.position < adapter.items.size()) {
                    Match match = (Match)adapter.items.get(holder.position);
                    if (match != null && !match.isGameAlreadyStarted) {
                        if (!match.getCompetitors().get(0).getTopTeam()) {
                            match.getCompetitors().get(1).getTopTeam().booleanValue();
                        }
                        adapter.oddsHeader.onUpdateInterval(match.getSportId(), match.getId());
                    }
                }
                return;
            }
            // Same split as kind 17 but for the prematch adapter. Non-market views open the picker
            // when hasOdds is set and the match is soccer by its prematch id rather than the live
            // one.
            case 15: {
                MatchesAdapter adapter = (MatchesAdapter)this.target;
                MatchViewHolder holder = (MatchViewHolder)this.data;
                int viewType = MatchesAdapter.UNSET;
                if (view.getId() != R.id.tv_market_count && view.getId() != R.id.img_market_count && view.getId() != R.id.cl_bet) {
                    // Market picker popup, only for soccer matches with odds
                    if (adapter.hasOdds && ((Match)adapter.items.get(holder.position)).getSportId() == SportType.SOCCER.id) {
                        PopupMenu popupMenu = new PopupMenu(adapter.context, view, 8388613);
                        Menu menu = popupMenu.getMenu();
                        menu.add(-1, 0, 0, adapter.marketHint);
                        int id = view.getId();
                        int menuType = id != R.id.tv_bs ? (id != R.id.tv_dc ? (id != R.id.tv_ou ? 0 : 3) : 2) : 4;
                        // Check marks here come from MarketColumnCounts.instance rather than from
                        // adapter fields. Type 2 lists columnOneMarkets against oneColumnCount,
                        // type 4 lists columnFourMarkets against threeColumnCount, and type 3
                        // lists columnTwoMarkets against twoColumnCount.
                        if (menuType == 2) {
                            for (int index = 0; index < adapter.columnOneMarkets.size(); ++index) {
                                menu.add(index, (int)((Market)adapter.columnOneMarkets.get(index)).getId(), index + 1, (index == MarketColumnCounts.instance.oneColumnCount ? StringUtils.builder("\u2713 ") : StringUtils.builder("    ")).append(((Market)adapter.columnOneMarkets.get(index)).getName()).toString());
                            }
                        } else if (menuType == 4) {
                            for (int index = 0; index < adapter.columnFourMarkets.size(); ++index) {
                                menu.add(index, (int)((Market)adapter.columnFourMarkets.get(index)).getId(), index + 1, (index == MarketColumnCounts.instance.threeColumnCount ? StringUtils.builder("\u2713 ") : StringUtils.builder("    ")).append(((Market)adapter.columnFourMarkets.get(index)).getName()).toString());
                            }
                        } else if (menuType == 3) {
                            Collections.sort(adapter.columnTwoMarkets, new MarketComparator(adapter, 5));
                            for (int index = 0; index < adapter.columnTwoMarkets.size(); ++index) {
                                // Only the last character can be removed: "Over 2.50" becomes
                                // "Over 2.5", while "Over 1.5" stays as it is.
                                String name = ((Market)adapter.columnTwoMarkets.get(index)).getName();
                                // Drops a trailing "0" from the market name
                                String title = name.substring(0, name.length() - 1).concat(name.substring(name.length() - 1).replace("0", ""));
                                menu.add(index, (int)((Market)adapter.columnTwoMarkets.get(index)).getId(), index + 1, (index == MarketColumnCounts.instance.twoColumnCount ? StringUtils.builder("\u2713 ") : StringUtils.builder("    ")).append(title).toString());
                            }
                        }
                        popupMenu.setOnMenuItemClickListener(new MenuCallback(adapter, menuType, holder, 1));
                        popupMenu.show();
                    }
                    return;
                }
                // Market-count clicks: the size check skips a holder position left over from a
                // longer list, and only matches not yet started reach onUpdateInterval.
                int size = adapter.items.size();
                int position = holder.position;
                if (size > position) {
                    Match match = (Match)adapter.items.get(position);
                    if (!match.isGameAlreadyStarted) {
                        if (!match.getCompetitors().get(0).getTopTeam()) {
                            match.getCompetitors().get(1).getTopTeam().booleanValue();
                        }
                        adapter.oddsHeader.onUpdateInterval(match.getSportId(), match.getId());
                    }
                }
                return;
            }
            case 14: {
                FavoritesFragment fragment = (FavoritesFragment)this.target;
                DialogFactory dialogFactory = (DialogFactory)this.data;
                // A visible close button means unsaved edits, so leaving asks for confirmation
                // first.
                if (fragment.binding.actionIcon.getVisibility() == View.VISIBLE) {
                    dialogFactory.showYesNo(fragment.closeWarning, fragment.loseChangesWarning, fragment.yesLabel, fragment.noLabel, true, false);
                    // The yes/no callback is attached after the dialog is shown; a
                    // DatePickerListener built with the fragment and code 23 handles the answer.
                    dialogFactory.yesNoCallback = new DatePickerListener(fragment, 23);
                    return;
                }
                // With no pending edits, the host activity's back handling runs at once.
                fragment.getHostActivity().onBackPressed();
                return;
            }
            case 13: {
                View warningLayout = (LinearLayout)this.target;
                Match match = (Match)this.data;
                int defaultPosition = JalveDorViewHolder.DEFAULT_POSITION;
                // The warning is cleared on the match too so it does not reappear
                // when the row is rebound.
                warningLayout.setVisibility(View.GONE);
                match.setWarningMsg("");
                return;
            }
            // Kinds 12, 11 and 10 differ only in the item passed: a match, a market or a live
            // event. Each reads the type from holder.jalveDor and hands it to the dialog with the
            // item's sport id, its event id and the item itself; with no callback set, the click
            // does nothing.
            case 12: {
                JalveDorViewHolder holder = (JalveDorViewHolder)this.target;
                Match match = (Match)this.data;
                JalveDorView jalveDorListener = holder.adapter.callback;
                // The listener is cast to JalveDorDialog, so any other JalveDorListener
                // implementation would throw a ClassCastException here.
                if (jalveDorListener == null) return;
                int jalveDorType = holder.jalveDor.getJalveDorType();
                long sportId = match.getSportId();
                long id = match.getId();
                ((JalveDorDialog)jalveDorListener).navigateToFragment(jalveDorType, sportId, id, match);
                return;
            }
            case 11: {
                JalveDorViewHolder holder = (JalveDorViewHolder)this.target;
                PellaDexMarket market = (PellaDexMarket)this.data;
                JalveDorView jalveDorListener = holder.adapter.callback;
                if (jalveDorListener == null) return;
                int jalveDorType = holder.jalveDor.getJalveDorType();
                long sportId = market.getSportId();
                // A market supplies its event through getEventId, where a match or live event uses
                // getId.
                long eventId = market.getEventId();
                ((JalveDorDialog)jalveDorListener).navigateToFragment(jalveDorType, sportId, eventId, market);
                return;
            }
            case 10: {
                JalveDorViewHolder holder = (JalveDorViewHolder)this.target;
                LiveEvent event = (LiveEvent)this.data;
                JalveDorView jalveDorListener = holder.adapter.callback;
                if (jalveDorListener == null) return;
                int jalveDorType = holder.jalveDor.getJalveDorType();
                long sportId = event.getSportId();
                long eventId = event.getId();
                ((JalveDorDialog)jalveDorListener).navigateToFragment(jalveDorType, sportId, eventId, event);
                return;
            }
            // Removes one filter value from a chip. The value is taken out of the bet-status list
            // when that list exists. If it is also the current time period, the period and both
            // date bounds are cleared on the filter and on the fragment.
            case 9: {
                DraveNorFilterBinding filterBinding = (DraveNorFilterBinding)this.target;
                String filterValue = (String)this.data;
                DraveNorFragment3 fragment = filterBinding.tabListener.fragment;
                if (fragment.filter.getBetStatusFilter() != null) {
                    fragment.filter.getBetStatusFilter().remove(filterValue);
                }
                if (ValueUtils.isNotBlank(fragment.filter.getTimePeriodFilter()) && fragment.filter.getTimePeriodFilter().equals(filterValue)) {
                    fragment.filter.setTimePeriodFilter("");
                    fragment.filter.setFromDateTime(null);
                    fragment.filter.setToDateTime(null);
                    fragment.fromDateTime = null;
                    fragment.toDateTime = null;
                    fragment.propagateFromDate();
                    fragment.propagateToDate();
                    // Only a cleared time period is saved through the presenter.
                    fragment.presenter.saveFilter(fragment.filter);
                }
                // notifyFilterChanged runs in every case, even when the value matched neither
                // filter.
                fragment.notifyFilterChanged(fragment.filter);
                return;
            }
            // Builds an implicit ACTION_VIEW intent in the browsable category for the URL in data
            // and passes it to the fragment's y8.
            case 8: {
                androidx.fragment.app.t_2 fragment = (MoreFragment)this.target;
                String url = (String)this.data;
                int requestCode = MoreFragment.DEFAULT_TAB;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(url));
                fragment.y8(intent);
                return;
            }
            case 7: {
                CalendarAdapter adapter = (CalendarAdapter)this.target;
                DatePickerDialog2 dialog = (DatePickerDialog2)this.data;
                // Only a day equal to or before dialog.minDate gets past this check. Any later day
                // returns and leaves the selection as it was.
                if (!Preconditions2.areEqual(adapter.getDay().getDate(), dialog.minDate) && !adapter.getDay().getDate().isBefore(dialog.minDate)) return;
                LiveStreamBinding binding = dialog.binding;
                // A null binding goes to Preconditions2.throwUninitialized and the click stops
                // there.
                if (binding == null) {
                    Preconditions2.throwUninitialized("binding");
                    throw null;
                }
                ((TextView)binding.descText).setText("");
                LocalDate clickedDate = adapter.getDay().getDate();
                DateSelection selection = dialog.selection;
                LocalDate start = selection.start;
                LocalDate end = selection.end;
                // With no start, the clicked day begins a new range with no end. With a start and
                // no end, a day on or after the start closes the range: from start day 10,
                // clicking day 14 gives 10 to 14 and clicking day 10 gives 10 to 10. A day before
                // the start, or any click once both ends are set, starts over from the clicked day
                // with no end.
                dialog.selection = start != null ? clickedDate.compareTo(start) >= 0 && end == null ? (!Preconditions2.areEqual(clickedDate, start) ? new DateSelection(start, clickedDate) : (Preconditions2.areEqual(clickedDate, start) ? new DateSelection(start, start) : new DateSelection(clickedDate, null))) : new DateSelection(clickedDate, null) : new DateSelection(clickedDate, null);
                LiveStreamBinding currentBinding = dialog.binding;
                if (currentBinding == null) {
                    Preconditions2.throwUninitialized("binding");
                    throw null;
                }
                ((CalendarView)currentBinding.actionButton).notifyCalendarChanged();
                dialog.updateDisplay();
                return;
            }
            case 6: {
                AppSnackbar controller = (AppSnackbar)this.target;
                DatePickerListener listener = (DatePickerListener)this.data;
                // Puts the snackbar into state 3, then has the splash presenter fetch the app
                // config again. The listener's activity must be a SplashActivity, or the cast
                // throws.
                controller.setState(3);
                ((SplashActivity)listener.activity).presenter.fetchAppConfig();
                return;
            }
            case 5: {
                DialogHelper dialogHelper = (DialogHelper)this.target;
                Dialog dialog = (Dialog)this.data;
                // The dialog is dismissed before the answer is routed, whichever button was
                // pressed. A view that is neither btn_yes nor btn_no only closes it.
                dialog.dismiss();
                if (view.getId() == ViewIds.btn_yes) {
                    dialogHelper.navigator.onYes();
                    return;
                }
                if (view.getId() != ViewIds.btn_no) return;
                dialogHelper.navigator.onNo();
                return;
            }
            case 4: {
                ConsumerVoiceViewHolder audioPlayer = (ConsumerVoiceViewHolder)this.target;
                String file = (String)this.data;
                // Play/pause toggle: while playing, a click only stops playback.
                if (audioPlayer.isPlaying) {
                    Logger2.instance.debug("AmsConsumerVoiceViewHolder", "Play/pause button clicked. Stop playing");
                    audioPlayer.stopPlayback();
                    return;
                }
                Logger2 logger = Logger2.instance;
                logger.debug("AmsConsumerVoiceViewHolder", "Play/pause button clicked. Start playing file: " + file);
                StringUtils.appendAndLog(new StringBuilder().append("playVoiceMessage: play audio file: "), file, logger, "AmsConsumerVoiceViewHolder");
                // Registers this holder with the audio helper and stops whatever the player is
                // playing. It then plays the file, passing the path as both arguments along with a
                // VoicePlaybackListener bound to this holder.
                audioPlayer.player.audioHelper.addPlaying(audioPlayer);
                audioPlayer.player.stopIfPlaying();
                audioPlayer.player.play(file, file, new VoicePlaybackListener(audioPlayer, 0));
                return;
            }
            case 3: {
                String storeKey = (String)this.target;
                CallInfo callInfo = (CallInfo)this.data;
                int defaultFlag = AgentJoinRequestViewHolder.DEFAULT_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("join", false);
                // Declines or ends a co-browse call looked up in CallInfoCache by the target key
                // and the data's dialog id. A missing entry means nothing is sent.
                CallInfo storedCall = CallInfoCache.instance.find(storeKey, callInfo.dialogId);
                if (storedCall == null) return;
                bundle.putString("url", storedCall.callLink);
                // A call whose notification key is "joined" is ended and any other is declined;
                // join stays false in both cases.
                if ("joined".equals(storedCall.notificationKey)) {
                    bundle.putString("action", "endCall");
                } else {
                    bundle.putString("action", "declineCall");
                }
                bundle.putString("dialogId", storedCall.dialogId);
                ResourceUtils.send("BROADCAST_COBROWSE_WEBVIEW", bundle);
                return;
            }
            case 2: {
                AgentJoinRequestViewHolder viewHolder = (AgentJoinRequestViewHolder)this.target;
                CallInfo callInfo = (CallInfo)this.data;
                // Joins with the data's own call info rather than the cache. A DelayedPost on the
                // root view runs after 1000 ms, while the join broadcast with url, dialog id and
                // join true is sent at once.
                viewHolder.rootView.postDelayed(new DelayedPost(viewHolder, callInfo, 11), 1000L);
                Bundle bundle = new Bundle();
                bundle.putString("url", callInfo.callLink);
                bundle.putString("dialogId", callInfo.dialogId);
                bundle.putBoolean("join", true);
                ResourceUtils.send("BROADCAST_COBROWSE_WEBVIEW", bundle);
                return;
            }
            case 1: {
                MessagingFragment fragment = (MessagingFragment)this.target;
                String fileUri = (String)this.data;
                String tag = MessagingFragment.TAG;
                Context context = view.getContext();
                MainComponent component = (MainComponent)AppContainer.getInstance().target;
                // The brand (data) must be active and connected; failing either shows the no-network
                // toast and leaves the sending state as it was.
                if (!component.mainClientProperties.isActive(fileUri) || !component.mainClientProperties.isConnected(fileUri)) {
                    Toast.makeText(context, StringResources.lp_no_network_toast_message, Toast.LENGTH_LONG).show();
                    return;
                }
                // Sending state is cleared once connectivity passes and before the form lookups,
                // so it stays cleared on every later failure path.
                fragment.setSending(false);
                SubmissionForm form = component.formsManager.findForm(fragment.dialogId);
                // A missing form shows the conversation-closed toast and calls resendFailed with
                // null.
                if (form == null) {
                    Logger2.instance.warning(MessagingFragment.TAG, "form not found");
                    Toast.makeText(context, StringResources.lp_resend_failed_conversation_closed, Toast.LENGTH_LONG).show();
                    fragment.resendFailed(form);
                    return;
                }
                // A form whose dialog is closed fails the same way, with the form passed to
                // resendFailed.
                if (component.isClosed(form.dialogId)) {
                    Toast.makeText(context, StringResources.lp_resend_failed_conversation_closed, Toast.LENGTH_LONG).show();
                    fragment.resendFailed(form);
                    return;
                }
                String text = fragment.text;
                String dialogId = fragment.dialogId;
                ResponseWrapper token = component.dialogStore.getActiveOpenDialog();
                // Without an active open dialog no upload token is made. The form is looked up
                // again by dialog id, set to status 4, and sent to the chat store with
                // DeliveryStatus.ERROR.
                if (token == null) {
                    Logger2.instance.error("Messaging", 111, "Failed to generate upload token, there's no active dialog!");
                    ((MainComponent)AppContainer.getInstance().target).formsManager.findForm(dialogId).setFormStatus(4);
                    ((MainComponent)AppContainer.getInstance().target).chatStore.sendFormSubmission(((MainComponent)AppContainer.getInstance().target).formsManager.findForm(dialogId), DeliveryStatus.ERROR);
                    return;
                }
                // The upload task gets the file, the fragment's text, the active dialog's id, the
                // fragment's dialog id and a TaskRouter for that dialog id; execute starts it.
                new AboutBetSpinnerBinding(fileUri, text, token.dialogId, dialogId, new TaskRouter(component, dialogId, 3)).execute();
                return;
            }
            case 0: 
        }
        // Kind 0, star rating: the count comes from the Integer tag of the star view in data, not
        // of the clicked view. Picking the current count again changes nothing, while a new count
        // is stored, the stars are redrawn and submit is enabled.
        FeedbackFragment fragment = (FeedbackFragment)this.target;
        View starView = (View)this.data;
        int defaultState = FeedbackFragment.DEFAULT_STATE;
        int stars = (Integer)starView.getTag();
        if (stars != fragment.numStarsSelected) {
            fragment.numStarsSelected = stars;
            fragment.updateStars();
            fragment.enableSubmitButton();
        }
    }

    /**
     * Arguments come in the order target, data, kind, unlike the field order.
     */
    public ClickActionListener(Object object, Object object2, int n2) {
        this.kind = n2;
        this.target = object;
        this.data = object2;
    }
}
