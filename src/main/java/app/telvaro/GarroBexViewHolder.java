/*
 * Binds one list row of a time picker for an event and keeps its three selectors (half, minute,
 * added time) in step with the prediction map held by the adapter. The constructor finds every
 * required child view, wraps them in a WheelPickerBinding and attaches a SelectionClickListener to
 * each selector with indices 0, 1 and 2. updateState reads adapter.predictions for one event id to
 * enable, select and fade those selectors, then saves the whole map to preferences. showBetDialog
 * reads the current event, so that field must be assigned before it runs, and setSideHighlight
 * restyles either the half or the minute label.
 */
package app.telvaro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import adapters.BaseViewHolder;
import app.binding2.WheelPickerBinding;
import compat.ColorResolver;
import app.ui.ThemeUtils;
import views.ViewFinder;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;

import java.util.HashMap;
import java.util.Objects;

public final class GarroBexViewHolder extends BaseViewHolder {
    public static final int ZERO = 0;

    /**
     * Supplies the predictions map, the context used for theme lookups and the dispatcher whose
     * receiver is cast to GarroBexFragment.
     */
    public final GarroBexAdapter adapter;

    /**
     * Read by showBetDialog for its id; if it is still null when the dialog is requested,
     * event.getId() throws.
     */
    public GarroBexEvent event;

    /**
     * Assigned only when every lookup in the constructor succeeds; otherwise the constructor
     * throws, so a built holder always has a binding.
     */
    public WheelPickerBinding binding;

    public GarroBexViewHolder(GarroBexAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // id always holds the view currently being looked up, so when a lookup returns null the
        // error message at the end can name that exact view.
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ViewFinder.find(view, R.id.guideline);
        if (guideline != null) {
            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewFinder.find(view, R.id.guideline2);
            if (guideline2 != null) {
                id = R.id.img_arrow_extra;
                ImageView imgArrowExtra = (ImageView) ViewFinder.find(view, R.id.img_arrow_extra);
                if (imgArrowExtra != null) {
                    id = R.id.img_arrow_half;
                    ImageView imgArrowHalf = (ImageView) ViewFinder.find(view, R.id.img_arrow_half);
                    if (imgArrowHalf != null) {
                        id = R.id.img_arrow_minute;
                        ImageView imgArrowMinute = (ImageView) ViewFinder.find(view, R.id.img_arrow_minute);
                        if (imgArrowMinute != null) {
                            // The root view itself is passed to the binding twice, once as its
                            // root and once as a layout argument.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.rl_extra_selector;
                            RelativeLayout rlExtraSelector = (RelativeLayout) ViewFinder.find(view, R.id.rl_extra_selector);
                            if (rlExtraSelector != null) {
                                id = R.id.rl_half_selector;
                                RelativeLayout rlHalfSelector = (RelativeLayout) ViewFinder.find(view, R.id.rl_half_selector);
                                if (rlHalfSelector != null) {
                                    id = R.id.rl_minute_selector;
                                    RelativeLayout rlMinuteSelector = (RelativeLayout) ViewFinder.find(view, R.id.rl_minute_selector);
                                    if (rlMinuteSelector != null) {
                                        id = R.id.tv_extra_value;
                                        TextView tvExtraValue = (TextView) ViewFinder.find(view, R.id.tv_extra_value);
                                        if (tvExtraValue != null) {
                                            id = R.id.tv_game_date;
                                            TextView tvGameDate = (TextView) ViewFinder.find(view, R.id.tv_game_date);
                                            if (tvGameDate != null) {
                                                id = R.id.tv_game_id;
                                                TextView tvGameId = (TextView) ViewFinder.find(view, R.id.tv_game_id);
                                                if (tvGameId != null) {
                                                    id = R.id.tv_half;
                                                    TextView tvHalf = (TextView) ViewFinder.find(view, R.id.tv_half);
                                                    if (tvHalf != null) {
                                                        id = R.id.tv_half_value;
                                                        TextView tvHalfValue = (TextView) ViewFinder.find(view, R.id.tv_half_value);
                                                        if (tvHalfValue != null) {
                                                            id = R.id.tv_minute;
                                                            TextView tvMinute = (TextView) ViewFinder.find(view, R.id.tv_minute);
                                                            if (tvMinute != null) {
                                                                id = R.id.tv_minute_value;
                                                                TextView tvMinuteValue = (TextView) ViewFinder.find(view,
                                                                        R.id.tv_minute_value);
                                                                if (tvMinuteValue != null) {
                                                                    id = R.id.tv_team_1;
                                                                    TextView tvTeam1 = (TextView) ViewFinder.find(view,
                                                                            R.id.tv_team_1);
                                                                    if (tvTeam1 != null) {
                                                                        id = R.id.tv_team_2;
                                                                        TextView tvTeam2 = (TextView) ViewFinder.find(view,
                                                                                R.id.tv_team_2);
                                                                        if (tvTeam2 != null) {
                                                                            id = R.id.tv_team_to_score_first;
                                                                            TextView tvTeamToScoreFirst = (TextView) ViewFinder.find(view,
                                                                                    R.id.tv_team_to_score_first);
                                                                            if (tvTeamToScoreFirst != null) {
                                                                                id = R.id.v_separator;
                                                                                View vSeparator = ViewFinder.find(view, R.id.v_separator);
                                                                                if (vSeparator != null) {
                                                                                    binding = new WheelPickerBinding(root, guideline, guideline2,
                                                                                            imgArrowExtra, imgArrowHalf, imgArrowMinute, root,
                                                                                            rlExtraSelector, rlHalfSelector, rlMinuteSelector,
                                                                                            tvExtraValue, tvGameDate, tvGameId, tvHalf,
                                                                                            tvHalfValue, tvMinute, tvMinuteValue, tvTeam1,
                                                                                            tvTeam2, tvTeamToScoreFirst, vSeparator);
                                                                                    // The index tells the shared listener class which
                                                                                    // selector was tapped: 0 for half, 1 for minute, 2
                                                                                    // for added time; rlHalfSelector here is the same
                                                                                    // view as binding.rlHalfSelector.
                                                                                    rlHalfSelector.setOnClickListener(new SelectionClickListener(this, 0));
                                                                                    binding.rlMinuteSelector.setOnClickListener(new SelectionClickListener(this, 1));
                                                                                    binding.rlExtraSelector.setOnClickListener(new SelectionClickListener(this, 2));
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; because id was set just before that lookup,
        // it names the missing view, for example "…:id/tv_half".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateState(Long eventId) {
        // A row counts as having a bet only when the map holds a prediction for this event id.
        boolean hasBet = adapter.predictions.get(eventId) != null;

        binding.rlHalfSelector.setEnabled(hasBet);
        binding.rlHalfSelector.setSelected(hasBet && adapter.predictions.get(eventId).getPeriod() > 0);
        // Fading follows three levels: 1.0 when a period is chosen, 0.5 when a prediction exists
        // but its period is 0, and 0.3 when there is no prediction at all; a prediction with
        // period 0 therefore shows at half strength.
        binding.tvHalfValue.setAlpha(hasBet && adapter.predictions.get(eventId).getPeriod() > 0
                ? 1.0F : hasBet ? .5F : .3F);
        binding.imgArrowHalf.setAlpha(hasBet && adapter.predictions.get(eventId).getPeriod() > 0
                ? 1.0F : hasBet ? .5F : .3F);

        binding.rlMinuteSelector.setEnabled(hasBet);
        // The minute value and arrow fade by the chosen period, not by the minute itself, so they
        // light up as soon as a half is picked.
        binding.tvMinuteValue.setAlpha(hasBet && adapter.predictions.get(eventId).getPeriod() > 0
                ? 1.0F : hasBet ? .5F : .3F);
        binding.imgArrowMinute.setAlpha(hasBet && adapter.predictions.get(eventId).getPeriod() > 0
                ? 1.0F : hasBet ? .5F : .3F);
        // The minute selector is marked selected only once a minute above 0 is stored.
        binding.rlMinuteSelector.setSelected(hasBet && adapter.predictions.get(eventId).getMinuteValue() > 0);

        // Added time can only be picked for the 45th or the 90th minute
        boolean isEnabled = hasBet && (adapter.predictions.get(eventId).getMinuteValue() == 45L
                || adapter.predictions.get(eventId).getMinuteValue() == 90L);
        // With a stored minute of 60, isEnabled is false, so the added-time selector is disabled;
        // with 45 or 90 it stays enabled.
        binding.rlExtraSelector.setEnabled(isEnabled);
        // When added time is not allowed, the stored added time is reset to 0 and the label shows
        // "+0", so a value picked earlier for minute 45 does not survive a change to, say, minute
        // 60.
        if (!isEnabled && adapter.predictions != null && adapter.predictions.get(eventId) != null) {
            adapter.predictions.get(eventId).setAddedTimeValue(0L);
            binding.tvExtraValue.setText("+0");
        }

        // Selected only when added time is allowed and a positive amount is stored.
        binding.rlExtraSelector.setSelected(isEnabled && adapter.predictions.get(eventId).getAddedTimeValue() > 0);
        // These two alphas need both an allowed added time and a chosen period for full strength;
        // a row with a prediction but a minute of 60 drops to 0.5.
        binding.tvExtraValue.setAlpha(isEnabled && adapter.predictions.get(eventId).getPeriod() > 0
                ? 1.0F : hasBet ? .5F : .3F);
        // After the last alpha is set, the whole predictions map is written to preferences through
        // the fragment's page host, so every state change is saved at once.
        binding.vSeparator.setAlpha(isEnabled && adapter.predictions.get(eventId).getPeriod() > 0
                ? 1.0F : hasBet ? .5F : .3F);

        ((AppPreferencesImpl) ((GarroBexFragment) adapter.dispatcher.receiver)
                .pageHost.preferences)
                .setGrSelections((HashMap) adapter.predictions);
    }

    /**
     * Builds the dialog arguments from the text already shown in the row; isBackPick is stored
     * under the key "any_bool".
     */
    public final void showBetDialog(String title, RelativeLayout parentsLayout, RelativeLayout childLayout, boolean isBackPick) {
        // The first character of the label holds the amount
        Long amount = Long.valueOf(((TextView) parentsLayout.getChildAt(0))
                .getText().toString().substring(0x00, 0x01));
        // The plus sign is removed before parsing, so "+5" becomes 5; any other non-numeric text
        // throws.
        Integer balance = Integer.valueOf(((TextView) childLayout.getChildAt(0))
                .getText().toString().replace("+", ""));
        Long id = event.getId();
        GarroBexFragment fragment = (GarroBexFragment) adapter.dispatcher.receiver;
        // Throws when the dispatcher's receiver is null, before any dialog is created.
        Objects.requireNonNull(fragment);
        HalfTimePickerDialog dialog = new HalfTimePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putString("title", title);
        bundle.putLong("amount", amount);
        bundle.putInt("balance", balance);
        bundle.putBoolean("any_bool", isBackPick);
        dialog.setArguments(bundle);
        // The callback is set to the fragment before the dialog is handed to F8, so the dialog has
        // its callback at the point F8 is called.
        if (!dialog.isAdded()) {
            dialog.callback = fragment;
            dialog.F8(fragment.m7(), "");
        }
    }

    /**
     * is45 picks the target label: true restyles tvHalf with the left-hand drawables, false
     * restyles tvMinute with the right-hand ones. Selected uses a fixed selected drawable and
     * white text; unselected resolves both drawable and text colour from theme attributes, so
     * setSideHighlight(false, true) gives tvMinute the right selected background with white text.
     */
    public final void setSideHighlight(boolean is45, boolean selected) {
        if (is45) {
            binding.tvHalf.setBackgroundResource(selected ? R.drawable.bg_goal_rush_left_selected
                    : ThemeUtils.resolveAttrResourceId(adapter.context, R.attr.bg_goal_rush_odd_left));
            binding.tvHalf.setTextColor(selected ? ColorResolver.resolve(adapter.context, R.color.white)
                    : ThemeUtils.resolveAttrData(adapter.context, R.attr.goal_rush_separator));
        } else {
            binding.tvMinute.setBackgroundResource(selected ? R.drawable.bg_goal_rush_right_selected
                    : ThemeUtils.resolveAttrResourceId(adapter.context, R.attr.bg_goal_rush_odd_right));
            binding.tvMinute.setTextColor(selected ? ColorResolver.resolve(adapter.context, R.color.white)
                    : ThemeUtils.resolveAttrData(adapter.context, R.attr.goal_rush_separator));
        }
    }
}
