/*
 * Drives a RecyclerView for a prediction game screen from a mixed item list. The class of each
 * item picks its row: instructions, match row, result row, error banner, action button or loading
 * footer. onBindViewHolder fills each row from the item plus adapter-wide fields, and every holder
 * receives the adapter and reads those fields directly. setData stores the game id, title, prize
 * texts, terms link and the number of picks required. The predictions map, keyed by event id,
 * holds the user's picks, and the update methods change entries in it and then rebind every row.
 * The button row compares that map against requiredCount, which stays 0 until setData runs.
 */
package app.telvaro;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.ui.SelectionPredicate;
import app.messages.TaskDispatcher;
import app.ui.DateHelper;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import app.text.StringUtils;
import compat.ColorResolver;
import adapters.BaseListAdapter;
import adapters.BaseViewHolder;
import adapters.LoadingViewHolder;
import drawables.DrawableLoader;
import app.util3.Logger2;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexError;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPrize;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;
import com.evtario.sportpesa.tz.R;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class GarroBexAdapter extends BaseListAdapter {

   public TaskDispatcher dispatcher;
   /**
    * Number of events in the current game, set by setData; the play button can only be enabled
    * when predictions holds exactly this many entries.
    */
   public Integer requiredCount = 0;
   public String title;
   /**
    * After setData with a prize, winnerName holds currency plus prize, minOdds holds currency plus
    * run-up prize, and maxOdds holds the run-up number as text; pendingSelection holds the terms
    * link. All stay null until then.
    */
   public String minOdds, maxOdds, winnerName, pendingSelection;
   /**
    * When true, the button row enables only the "share" button, whatever the predictions hold.
    */
   public boolean locked;
   /**
    * User picks keyed by event id; the update methods below only modify entries already present
    * and never add one.
    */
   public HashMap<Long, GarroBexEventRequest> predictions = new HashMap<>();
   /**
    * Game id taken from the response in setData.
    */
   public Long eventId;

   @Override
   public final void setItems(List list) {
      // Items are cleared before the copy, so the list passed in must be a different object from
      // items, or the adapter ends up empty.
      items.clear();
      items.addAll(list);
      notifyDataSetChanged();
   }

   /**
    * Takes today's game: its id (sent with each pick), its name, the prize texts and the number of
    * picks it needs (one per event), and the terms link that the button row's terms text opens.
    */
   public final void setData(GarroBexGamesResponse response, String currency, String termsLink) {
      pendingSelection = termsLink;
      eventId = response.getId();
      title = response.getName();
      GarroBexPrize prize = response.getPrize();
      if (prize != null) {
         // Without a prize the three prize strings keep their earlier values (null on a first
         // call), and the instructions row then skips its prize texts because winnerName is null.
         winnerName = currency + " " + prize.getPrize();
         minOdds = currency + " " + prize.getRunUpPrize();
         maxOdds = String.valueOf(prize.getRunUpNumber());
      }
      // One pick per event, e.g. a response with 5 events sets requiredCount to 5; a null event
      // list gives 0.
      requiredCount = response.getEvents() != null ? response.getEvents().size() : 0;
      notifyDataSetChanged();
   }

   /**
    * An event id with no stored prediction is ignored. The value is truncated by longValue, so 2.7
    * is stored as 2.
    */
   public final void updateAddedTime(Long eventId, Number value) {
      if (predictions != null && (predictions.get(eventId) != null)) {
         predictions.get(eventId).setAddedTimeValue(value.longValue());
         notifyDataSetChanged();
      }
   }

   /**
    * Period and minute are set together on an existing prediction; either being 0 keeps the play
    * button disabled.
    */
   public final void updatePeriodAndMinute(Long eventId, Long period, Number minute) {
      if (predictions != null && (predictions.get(eventId) != null)) {
         predictions.get(eventId).setPeriod(period);
         predictions.get(eventId).setMinuteValue(minute.longValue());
         notifyDataSetChanged();
      }
   }

   /** Sets the predicted type on an existing prediction only, like the two updates above. */
   public final void updatePredictionType(Long eventId, Long type) {
      if (predictions != null && (predictions.get(eventId) != null)) {
         predictions.get(eventId).setPredictionType(type);
         notifyDataSetChanged();
      }
   }

   @Override public final int getLoadingLayout() {
      return R.layout.adapter_goal_rush_matches;
   }

   @Override public final int getLoadingText() {
      return R.string.loading_more_games;
   }

   @Override public final void onAttach(Context context) {
      super.onAttach(context);
   }

   /**
    * The view type is chosen from the class of the item and reuses the layout id as the type. An
    * ArrayList item means instructions, a String means a button, and anything unmatched is treated
    * as a match row. The loading footer is always the last position while loading is set.
    */
   @Override public final int getItemViewType(int position) {
      // The footer test runs before any class test, so while loading is set the last position is
      // never read from items.
      if (loading && position == getItemCount() - 1) {
         return LOADING_VIEW_TYPE;
      } else if (items.get(position) instanceof ArrayList) {
         return R.layout.adapter_goal_rush_instructions;
      } else if (items.get(position) instanceof String) {
         return R.layout.adapter_goal_rush_button;
      } else if (items.get(position) instanceof GarroBexError) {
         // Any item class not matched here, such as an event, falls through to a match row, and
         // onBindViewHolder then casts it to GarroBexEvent.
         return R.layout.adapter_goal_rush_error;
      } else if (items.get(position) instanceof GarroBexEventResult) {
         return R.layout.adapter_goal_rush_matches_result;
      } else return R.layout.adapter_goal_rush_matches;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      BaseViewHolder holder;
      // Each holder gets the adapter so it can read the shared prize, title and prediction fields
      // while binding.
      if (viewType == R.layout.adapter_goal_rush_matches) {
         holder = new GarroBexViewHolder(this, inflate(parent, R.layout.adapter_goal_rush_matches));
      } else if (viewType == R.layout.adapter_goal_rush_matches_result) {
         holder = new GarroBexResultViewHolder(this, inflate(parent, R.layout.adapter_goal_rush_matches_result));
      } else if (viewType == LOADING_VIEW_TYPE) {
         // The loading holder inflates LOADING_VIEW_TYPE itself as a layout id, so that constant
         // must name a layout resource.
         holder = new LoadingViewHolder(this, inflate(parent, LOADING_VIEW_TYPE));
      } else if (viewType == R.layout.adapter_goal_rush_instructions) {
         holder = new MatchViewHolder(this, inflate(parent, R.layout.adapter_goal_rush_instructions));
      } else if (viewType == R.layout.adapter_goal_rush_error) {
         holder = new ErrorViewHolder(this, inflate(parent, R.layout.adapter_goal_rush_error));
      } else if (viewType == R.layout.adapter_goal_rush_button) {
         holder = new FindHereViewHolder(this, inflate(parent, R.layout.adapter_goal_rush_button));
      } else throw createUnknownViewTypeException();

      return holder;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BaseViewHolder holder1 = (BaseViewHolder) holder;
      // Only one view type can match, so at most one branch binds; the first two are separate ifs,
      // and the rest form an else-if chain.
      if (holder1.getItemViewType() == R.layout.adapter_goal_rush_instructions) {
         MatchViewHolder holder2 = (MatchViewHolder) holder1;
         holder2.binding.titleText.setText(holder2.parent.title);
         // With no prize set, the win and description texts are left as they were, and the
         // instructions text stays unbound too.
         if (holder2.parent.winnerName != null) {
            holder2.binding.winText.setText(holder2.parent.context.getString(R.string.win_goal_rush, holder2.parent.winnerName));
            holder2.binding.winDescText.setText(holder2.parent.context.getString(R.string.win_desc, holder2.parent.minOdds.toString(), holder2.parent.maxOdds.toString()));
            String selectDesc = holder2.parent.context.getString(R.string.select_desc);
            String scoreFirst = holder2.parent.context.getString(R.string.score_first);
            String onWhat = holder2.parent.context.getString(R.string.on_what);
            String minuteLabel = holder2.parent.context.getString(R.string.minute_label);
            String matchesBelow = holder2.parent.context.getString(R.string.x_matches_below, holder2.parent.requiredCount);
            // The five parts are concatenated, and spans use running offsets. Example: lengths 10,
            // 11, 4 and 6 for the first four parts bold characters [10,21) and [25,31).
            SpannableStringBuilder builder = new SpannableStringBuilder(selectDesc + scoreFirst + onWhat + minuteLabel + matchesBelow);
            // Bold the "score first" and "minute" parts of the instructions
            builder.setSpan(new StyleSpan(Typeface.BOLD), selectDesc.length(), selectDesc.length() + scoreFirst.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), selectDesc.length() + scoreFirst.length() + onWhat.length(), selectDesc.length() + scoreFirst.length() + onWhat.length() + minuteLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder2.binding.instructionsText.setText(builder);
         }
      }
      if (holder1.getItemViewType() == R.layout.adapter_goal_rush_button) {
         FindHereViewHolder holder2 = (FindHereViewHolder) holder1;
         // The item string chooses the label: exactly "play" shows the play-for-free text, and any
         // other string shows the share text.
         holder2.title = (String) items.get(position);
         holder2.index = position;
         ((Button) holder2.binding.playButton).setText(holder2.parent.context.getString(holder2.title.equals("play") ? R.string.play_for_free : R.string.share_to_win));
         ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         int spacing = Logger2.getResources().getDimensionPixelSize(R.dimen._12sdp);
         int bottomSpacing = Logger2.getResources().getDimensionPixelSize(R.dimen._20sdp);
         // The top margin drops to 0 right after an error banner. A button item must never be at
         // position 0, because the item before it is read.
         params.setMargins(spacing, holder2.parent.items.get(holder2.index - 1) instanceof GarroBexError ? 0 : spacing, spacing, bottomSpacing);
         ((Button) holder2.binding.playButton).setLayoutParams(params);
         // Playing needs a prediction with period and minute for every required match
         boolean playButtonEnabled = false;
         // Play needs as many predictions as requiredCount, each with a nonzero period and minute.
         // E.g. with 3 required and one minute still 0, it stays disabled. When locked, only
         // "share" is enabled; otherwise "share" is always enabled.
         if (holder2.parent.predictions.size() == holder2.parent.requiredCount) {
            playButtonEnabled = true;
            for (GarroBexEventRequest request : holder2.parent.predictions.values()) {
               if (request.getPeriod() == 0 || request.getMinuteValue() == 0) {
                  playButtonEnabled = false;
                  break;
               }
            }
         }
         ((Button) holder2.binding.playButton).setEnabled(holder2.parent.locked ? holder2.title.equals("share") : (playButtonEnabled || holder2.title.equals("share")));
         String termsPart1 = holder2.parent.context.getString(R.string.find_terms_conds);
         String termsPart2 = holder2.parent.context.getString(R.string.terms_conds_link);
         String termsPart3 = holder2.parent.context.getString(R.string.terms_conds_2);
         int color = ThemeUtils.resolveAttrData(holder2.parent.context, R.attr.bet_history_reset_dates);
         // Only the middle part gets the click and colour spans, at [part1 length, part1 + part2
         // length). The LinkMovementMethod set after setText is what lets the clickable span
         // receive taps.
         SpannableStringBuilder builder = new SpannableStringBuilder(StringUtils.join(termsPart1, termsPart2, termsPart3));
         builder.setSpan(new TermsLinkSpan(holder2, 0), termsPart1.length(), termsPart1.length() + termsPart2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         builder.setSpan(new ForegroundColorSpan(color), termsPart1.length(), termsPart1.length() + termsPart2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         ((TextView) holder2.binding.termsText).setText(builder);
         ((TextView) holder2.binding.termsText).setMovementMethod(LinkMovementMethod.getInstance());
      }
      if (holder1.getItemViewType() == R.layout.adapter_goal_rush_error) {
         ErrorViewHolder holder2 = (ErrorViewHolder) holder1;
         // The icon, background and both text colours follow the same three-way choice: warning
         // first, then info, otherwise the error style. The title is hidden when blank.
         GarroBexError error = (GarroBexError) items.get(position);
         holder2.index = position;
         ((TextView) holder2.binding.m).setText(error.getTitle());
         ((TextView) holder2.binding.l).setText(error.getDesc());
         ((TextView) holder2.binding.m).setVisibility(ValueUtils.isNotBlank(error.getTitle()) ? View.VISIBLE : View.GONE);
         ((ImageView) holder2.binding.j).setImageDrawable(DrawableLoader.load(holder2.parent.context, error.isWarning() ? R.drawable.ic_gr_warning : (error.isInfo() ? R.drawable.ic_info_bh : R.drawable.ic_odds_error)));
         ((ImageView) holder2.binding.i).setVisibility(error.showClose() ? View.VISIBLE : View.GONE);
         ((LinearLayout) holder2.binding.h).setBackgroundResource(error.isWarning() ? R.drawable.bg_warning_rounded_goal_rush : (error.isInfo() ? R.drawable.bg_dravenor_message : R.drawable.bg_odds_error));
         ((TextView) holder2.binding.m).setTextColor(ColorResolver.resolve(holder2.parent.context, error.isWarning() ? R.color.error_cash_out_title : (error.isInfo() ? R.color.bh_description_container : R.color.the_odds_have_changed)));
         ((TextView) holder2.binding.l).setTextColor(ColorResolver.resolve(holder2.parent.context, error.isWarning() ? R.color.error_cash_out_title : (error.isInfo() ? R.color.bh_description_container : R.color.the_odds_have_changed)));
         ((TextView) holder2.binding.l).setMovementMethod(LinkMovementMethod.getInstance());
      } else if (holder1.getItemViewType() == R.layout.adapter_goal_rush_matches) {
         GarroBexViewHolder holder2 = (GarroBexViewHolder) holder1;
         // The item is assigned and null-checked in one step; a null item leaves the row unbound.
         if ((holder2.event = (GarroBexEvent) items.get(position)) != null) {
            // A new listener is built on each bind and carries this holder, so a tap acts on the
            // event currently bound to it.
            holder2.binding.team1Button.setOnClickListener(new SelectionClickListener(holder2, 3));
            holder2.binding.team2Button.setOnClickListener(new SelectionClickListener(holder2, 4));
            // Selections are split by two predicates. The first match from each list labels the
            // team1 and team2 buttons respectively.
            List<GarroBexSelection> first = (List<GarroBexSelection>) holder2.event.getSelections().stream().filter(SelectionPredicate.TYPE_TWO_FILTER).collect(Collectors.toList());
            List<GarroBexSelection> second = (List<GarroBexSelection>) holder2.event.getSelections().stream().filter(SelectionPredicate.THIRD_FILTER).collect(Collectors.toList());
            // The labels are set only for a non-empty selection list, and each filtered list must
            // then hold at least one selection, since get(0) is called.
            if (ValueUtils.isNotEmpty(holder2.event.getSelections())) {
               holder2.binding.team1Button.setText(first.get(0).getName());
               holder2.binding.team2Button.setText(second.get(0).getName());
            }
            holder2.binding.kickoffText.setText(DateHelper.dateTimeToString(holder2.event.getKickoff(), DateHelper.longISOOffsetFormatter));
            holder2.binding.posText.setText(String.valueOf(holder2.event.getPos()));
            // A side is highlighted when the stored prediction type equals the type of the
            // unfiltered selection at index 0 (team1) or index 1 (team2). With no prediction both
            // are off.
            holder2.setSideHighlight(true, holder2.adapter.predictions.get(holder2.event.getId()) != null && holder2.adapter.predictions.get(holder2.event.getId()).getPredictionType().equals(holder2.event.getSelections().get(0).getType()));
            holder2.setSideHighlight(false, holder2.adapter.predictions.get(holder2.event.getId()) != null && holder2.adapter.predictions.get(holder2.event.getId()).getPredictionType().equals(holder2.event.getSelections().get(1).getType()));
            // A missing prediction or a period of 0 falls back to 1, so the first-half label is
            // shown until a period is chosen.
            long period = holder2.adapter.predictions != null && holder2.adapter.predictions.get(holder2.event.getId()) != null && holder2.adapter.predictions.get(holder2.event.getId()).getPeriod() != 0 ? holder2.adapter.predictions.get(holder2.event.getId()).getPeriod() : 1;
            SpannableStringBuilder builder = new SpannableStringBuilder(holder2.adapter.context.getString(period == 1 ? R.string.first_half_minutes : R.string.second_half_minutes));
            // Characters 1 to 2 are raised and halved; for a label like "1st half" that is the
            // "st".
            builder.setSpan(new SuperscriptSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.5f), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder2.binding.halfText.setText(builder);
            // The nonzero check followed by the fallback yields either the stored minute or 0, and
            // added time below works the same way.
            long minute = holder2.adapter.predictions != null && holder2.adapter.predictions.get(holder2.event.getId()) != null && holder2.adapter.predictions.get(holder2.event.getId()).getMinuteValue() != 0 ? holder2.adapter.predictions.get(holder2.event.getId()).getMinuteValue() : 0;
            holder2.binding.minuteText.setText(String.valueOf(minute));
            long addedTime = holder2.adapter.predictions != null && holder2.adapter.predictions.get(holder2.event.getId()) != null && holder2.adapter.predictions.get(holder2.event.getId()).getAddedTimeValue() != 0 ? holder2.adapter.predictions.get(holder2.event.getId()).getAddedTimeValue() : 0;
            // Added time is always shown with a plus sign, e.g. "+0" with no pick.
            holder2.binding.addedTimeText.setText("+" + addedTime);
            holder2.updateState(holder2.event.getId());
         }
      } else if (holder1.getItemViewType() == R.layout.adapter_goal_rush_matches_result) {
         GarroBexResultViewHolder holder2 = (GarroBexResultViewHolder) holder1;
         // Position 0 is styled as the top card with the header. Position size-2 is the bottom
         // card with the share texts, and the rows between are middle cards. E.g. with 5 items: 0
         // top, 1 and 2 middle, 3 bottom.
         if ((holder2.result = (GarroBexEventResult) items.get(position)) != null) {
            ((LinearLayout) holder2.binding.headerLayout).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            ((ImageView) holder2.binding.headerIcon).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            ((View) holder2.binding.headerDivider).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            ((TextView) holder2.binding.headerText).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            ((ConstraintLayout) holder2.binding.cardLayout).setBackgroundResource(ThemeUtils.resolveAttrResourceId(holder2.parent.context, position == 0 ? R.attr.bg_goal_rush_card_top : (position == holder2.parent.items.size() - 2 ? R.attr.bg_goal_rush_card_bottom : R.attr.bg_goal_rush_card_rect)));
            ((View) holder2.binding.bottomDivider).setVisibility(position == holder2.parent.items.size() - 2 ? View.INVISIBLE : View.VISIBLE);
            ((ImageView) holder2.binding.bottomIcon).setVisibility(position == holder2.parent.items.size() - 2 ? View.VISIBLE : View.GONE);
            ((View) holder2.binding.bottomBar).setVisibility(position == holder2.parent.items.size() - 2 ? View.VISIBLE : View.GONE);
            ((TextView) holder2.binding.shareTitleText).setVisibility(position == holder2.parent.items.size() - 2 ? View.VISIBLE : View.GONE);
            ((TextView) holder2.binding.shareDescText).setVisibility(position == holder2.parent.items.size() - 2 ? View.VISIBLE : View.GONE);
            ((TextView) holder2.binding.teamsText).setText(holder2.result.getTeam1() + " – " + holder2.result.getTeam2());
            ((TextView) holder2.binding.kickoffText).setText(DateHelper.dateTimeToString(holder2.result.getKickoff(), DateHelper.longISOOffsetFormatter));
            ((TextView) holder2.binding.positionText).setText(String.valueOf(holder2.result.getPosition()));
            // The space index comes from the first-half label but is also applied to the
            // second-half label. E.g. "1st Half" gives 3, so the superscript covers [1,3).
            int indexSpace = holder2.parent.context.getString(R.string.first_half).indexOf(" ");
            // Any period other than 1, including 0, shows the second-half label.
            SpannableStringBuilder builder = new SpannableStringBuilder(holder2.parent.context.getString(holder2.result.getPeriod() == 1 ? R.string.first_half : R.string.second_half));
            // Raise the ordinal suffix (e.g. "1st") when the half label starts with a digit
            if (indexSpace > 1 && holder2.parent.context.getString(R.string.first_half).startsWith("1")) {
               builder.setSpan(new SuperscriptSpan(), 1, indexSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               builder.setSpan(new RelativeSizeSpan(0.5f), 1, indexSpace, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The pick text, formatted with the chosen team and prediction, is followed by the
            // half label and a closing bracket; the share title and description reuse the prize
            // strings.
            SpannableStringBuilder predictionBuilder = new SpannableStringBuilder(holder2.parent.context.getString(R.string.pick_value, holder2.result.getTeamSelected(), holder2.result.getPredictionText())).append(builder).append(")");
            ((TextView) holder2.binding.predictionText).setText(predictionBuilder);
            ((TextView) holder2.binding.shareTitleText).setText(holder2.parent.context.getString(R.string.share_title, holder2.parent.winnerName));
            ((TextView) holder2.binding.shareDescText).setText(holder2.parent.context.getString(R.string.share_desc_result, holder2.parent.winnerName, holder2.parent.minOdds, holder2.parent.maxOdds));
         }
      } else if (holder1.getItemViewType() == LOADING_VIEW_TYPE) {
         ((LoadingViewHolder) holder1).bind();
      }
   }
}
