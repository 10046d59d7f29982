/*
 * Shows the multi-bet bonus card in the slip list. The constructor looks up each required child
 * view and wraps them in a LiveStreamBinding. bindMultiBetBonus reads the entry's
 * JalveDorMultiBonus ladder and the count of qualifying selections. From these it decides whether
 * the card is shown, which bonus rung the selections have reached, how many more selections the
 * next rung needs, and which text block is visible. Text comes from string resources that depend
 * on pre-match or live, on RegionFlags.isKe(), and on whether adapter.calculateMultiBonus returns
 * true.
 */
package app.elrevia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;
import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;
import app.binding2.LiveStreamBinding;
import app.features.RegionFlags;
import app.ui.HtmlSpans;
import views.ViewFinder;

import java.util.List;

public final class MultiBetBonusViewHolder extends BaseViewHolder {

    public final JalveDorAdapter adapter;
    public LiveStreamBinding binding;

    public MultiBetBonusViewHolder(JalveDorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // missingId is set to each ID just before that view is looked up, so it always names the
        // view being checked.
        int missingId = R.id.barrier;
        Barrier barrier = (Barrier) ViewFinder.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            missingId = R.id.barrier2;
            Barrier barrier2 = (Barrier) ViewFinder.findChildViewById(view, R.id.barrier2);
            if (barrier2 != null) {
                missingId = R.id.img_gift;
                ImageView imgGift = (ImageView) ViewFinder.findChildViewById(view, R.id.img_gift);
                if (imgGift != null) {
                    missingId = R.id.img_gift_box;
                    ImageView imgGiftBox = (ImageView) ViewFinder.findChildViewById(view, R.id.img_gift_box);
                    if (imgGiftBox != null) {
                        LinearLayout root = (LinearLayout) view;
                        missingId = R.id.mcv_inside_confirmation;
                        MaterialCardView mcvInsideConfirmation =
                                (MaterialCardView) ViewFinder.findChildViewById(view, R.id.mcv_inside_confirmation);
                        if (mcvInsideConfirmation != null) {
                            missingId = R.id.mcv_inside_prompt;
                            MaterialCardView mcvInsidePrompt =
                                    (MaterialCardView) ViewFinder.findChildViewById(view, R.id.mcv_inside_prompt);
                            if (mcvInsidePrompt != null) {
                                missingId = R.id.tv_add_more_description;
                                TextView tvAddMoreDescription =
                                        (TextView) ViewFinder.findChildViewById(view, R.id.tv_add_more_description);
                                if (tvAddMoreDescription != null) {
                                    missingId = R.id.tv_add_more_gift;
                                    TextView tvAddMoreGift =
                                            (TextView) ViewFinder.findChildViewById(view, R.id.tv_add_more_gift);
                                    if (tvAddMoreGift != null) {
                                        missingId = R.id.tv_add_more_gift_confirm;
                                        TextView tvAddMoreGiftConfirm =
                                                (TextView) ViewFinder.findChildViewById(view, R.id.tv_add_more_gift_confirm);
                                        if (tvAddMoreGiftConfirm != null) {
                                            missingId = R.id.tv_minimum_odd_mbb;
                                            TextView tvMinimumOddMbb =
                                                    (TextView) ViewFinder.findChildViewById(view, R.id.tv_minimum_odd_mbb);
                                            if (tvMinimumOddMbb != null) {
                                                missingId = R.id.tv_minimum_odd_no_mbb;
                                                TextView tvMinimumOddNoMbb =
                                                        (TextView) ViewFinder.findChildViewById(view, R.id.tv_minimum_odd_no_mbb);
                                                if (tvMinimumOddNoMbb != null) {
                                                    // Reached only when every child was found; the early
                                                    // return skips the exception below.
                                                    binding = new LiveStreamBinding(root, barrier, barrier2, imgGift,
                                                            imgGiftBox, root, mcvInsideConfirmation, mcvInsidePrompt,
                                                            tvAddMoreDescription, tvAddMoreGift, tvAddMoreGiftConfirm,
                                                            tvMinimumOddMbb, tvMinimumOddNoMbb);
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
        // Names the first required view that was not found. For example, if img_gift is absent,
        // the message ends with img_gift's resource name and no later lookups run.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Expects the holder built by the constructor, since every step dereferences binding without a
     * check.
     */
    public final void bindMultiBetBonus(JalveDorType jalveDorType) {
        JalveDorMultiBonus multiBetBonus =
                jalveDorType.jalveDorMultiBonus;
        // A null bonus only hides the card. Unlike the branch below, it leaves the layout height
        // as it was.
        if (multiBetBonus != null) {
            if (!multiBetBonus.showMultiBetBonusItem) {
                ((LinearLayout) binding.centerDivider).setVisibility(View.GONE);
                ViewGroup.LayoutParams lp =
                        ((LinearLayout) binding.centerDivider).getLayoutParams();
                // Height is set to 0 as well as GONE, so the row takes no space. The visible path
                // below must restore WRAP_CONTENT, which it does before showing the row.
                lp.height = 0;
                ((LinearLayout) binding.centerDivider).setLayoutParams(lp);
                return;
            }

            ViewGroup.LayoutParams lp =
                    ((LinearLayout) binding.centerDivider).getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((LinearLayout) binding.centerDivider).setLayoutParams(lp);

            ((LinearLayout) binding.centerDivider).setVisibility(View.VISIBLE);
            ((TextView) binding.tabs).setVisibility(View.VISIBLE);
            ((TextView) binding.webView).setVisibility(View.VISIBLE);

            ((TextView) binding.webView).setText(adapter.context
                    .getString(R.string.label_minimum_odd_mbb, adapter.summaryLabel));
            ((TextView) binding.tabs).setText(adapter.context
                    .getString(R.string.label_minimum_odd_mbb, adapter.summaryLabel));

            // get(0) requires a non-empty ladder. The code treats the list as ordered by selection
            // count, using the first rung as the entry threshold and the last rung as the top.
            MultiBetBonus topOfTheLadder = multiBetBonus
                    .multiBetBonus.get(0);

            // Computed once here and reused by every string choice below. It picks between the
            // sports/live wording and the generic wording.
            boolean hasMultiBonusAny = adapter.calculateMultiBonus(multiBetBonus);

            // If user jalvedor selection size is at least the minimum, then he has valid multibonus
            if (multiBetBonus.jalveDorSelectionSizeWithoutNoMinimumOdds >=
                    topOfTheLadder.getSelection()) {
                // Get the bonus for the highest rung reached by the current selection count
                int highestBonus = -1;
                int counter = -1;

                List<MultiBetBonus> bonusList =
                        multiBetBonus.multiBetBonus;
                // The highest rung whose count the qualifying selection count has reached wins.
                // For example, with rungs 3, 5 and 10 and a count of 7, rung 5 is picked.
                for (int i = 0; i < bonusList.size(); i++) {
                    MultiBetBonus temp = bonusList.get(i);
                    if (multiBetBonus.jalveDorSelectionSizeWithoutNoMinimumOdds >=
                            temp.getSelection()) {
                        highestBonus = temp.getBonusPercentage();
                        counter = i;
                        continue;
                    }

                    // Applies only on the final pass when nothing has matched yet, so an earlier
                    // reached rung is never overwritten.
                    if (i == bonusList.size() - 1 && highestBonus == -1) {
                        highestBonus = temp.getBonusPercentage();

                        counter = i;
                    }
                }

                // Currency code, a space, then the formatted bonus value. It is an empty string
                // when hasMultiBetBonusValue() is false, so the message still formats.
                String bonus = multiBetBonus.hasMultiBetBonusValue() ?
                        adapter.currencyCode + " " +
                                adapter.oddsCalculator.formatPayoutUk(
                                        multiBetBonus.multiBetBonusValue) : "";

                ((TextView) binding.webView).setText(adapter.context
                        .getString(R.string.label_minimum_odd_mbb, adapter.summaryLabel));

                if (hasMultiBonusAny) {
                    // The pre-match/live and KE/non-KE choices select one of four resources. Only
                    // hasMultiBonusAny decides between these and the generic resource in the else
                    // branch.
                    int descText = multiBetBonus.isPreMatch ?
                            (RegionFlags.isKe() ?
                                    R.string.your_sports_multibet_selections_gives_you_ke :
                                    R.string.your_sports_multibet_selections_gives_you) :
                            (RegionFlags.isKe() ? R.string.your_live_multibet_selections_gives_you_ke :
                                    R.string.your_live_multibet_selections_gives_you);
                    ((TextView) binding.descText).setText(
                            HtmlSpans.fromHtml(adapter.context.getString(
                                    descText,
                                    multiBetBonus.jalveDorSelectionSize,
                                    highestBonus + "%",
                                    bonus)));
                } else {
                    ((TextView) binding.descText).setText(
                            HtmlSpans.fromHtml(adapter.context.getString(
                                    RegionFlags.isKe() ?
                                            R.string.your_multibet_selections_gives_you_ke :
                                            R.string.your_multibet_selections_gives_you,
                                    multiBetBonus.jalveDorSelectionSize,
                                    highestBonus + "%",
                                    bonus)));
                }

                // Only show the add-more hint while below the last bonus step
                if (multiBetBonus.jalveDorSelectionSizeWithoutNoMinimumOdds <
                        bonusList.get(bonusList.size() - 1).getSelection()) {
                    ((ImageView) binding.pinIcon).setVisibility(View.VISIBLE);

                    ((TextView) binding.liveBackground).setVisibility(View.VISIBLE);
                    ((TextView) binding.tabs).setText(adapter.context
                            .getString(R.string.label_minimum_odd_mbb, adapter.summaryLabel));

                    // counter + 1 must exist. That holds because this branch runs only when the
                    // qualifying count is below the last rung's count, so counter is not the last
                    // index.
                    if (hasMultiBonusAny) {
                        // The next rung's percentage comes from bonusList.get(counter + 1). With
                        // rungs 3, 5 and 10 and a count of 7, counter is 1 and the hint shows rung
                        // 10's percentage.
                        int header = multiBetBonus.isPreMatch ?
                                (RegionFlags.isKe() ?
                                        R.string.add_more_sports_bet_to_get_ke :
                                        R.string.add_more_sports_bet_to_get) :
                                (RegionFlags.isKe() ? R.string.add_more_live_bet_to_get_ke :
                                        R.string.add_more_live_bet_to_get);
                        ((TextView) binding.liveBackground).setText(
                                HtmlSpans.fromHtml(
                                        adapter.context.getString(
                                                header,
                                                1,
                                                bonusList.get(counter + 1).getBonusPercentage() + "%"
                                        )));
                    } else {
                        ((TextView) binding.liveBackground).setText(
                                HtmlSpans.fromHtml(adapter.context.getString(
                                        RegionFlags.isKe() ? R.string.add_more_to_get_bonus_instead_in_single_bet_type_ke :
                                                R.string.add_more_to_get_bonus_instead_in_single_bet_type,
                                        1,
                                        bonusList.get(counter + 1).getBonusPercentage() + "%")));
                    }
                } else {
                    ((ImageView) binding.pinIcon).setVisibility(View.GONE);
                    ((TextView) binding.liveBackground).setVisibility(View.GONE);
                    ((TextView) binding.tabs).setVisibility(View.GONE);
                }

                ((MaterialCardView) binding.actionButton).setVisibility(View.GONE);
                ((MaterialCardView) binding.pinText).setVisibility(View.VISIBLE);
                return;
            }

            ((MaterialCardView) binding.actionButton).setVisibility(View.VISIBLE);
            ((MaterialCardView) binding.pinText).setVisibility(View.GONE);

            int titleText;
            // At most one qualifying selection selects the add_more_*_bets_* resources, otherwise
            // the add_more_*_bet_* ones. Both get the same two arguments.
            if (multiBetBonus.jalveDorSelectionSizeWithoutNoMinimumOdds <= 1) {
                if (hasMultiBonusAny) {
                    titleText = multiBetBonus.isPreMatch ?
                            (RegionFlags.isKe() ?
                                    R.string.add_more_sports_bets_to_get_ke :
                                    R.string.add_more_sports_bets_to_get) :
                            (RegionFlags.isKe() ? R.string.add_more_live_bets_to_get_ke :
                                    R.string.add_more_live_bets_to_get);

                    ((TextView) binding.titleText).setText(HtmlSpans.fromHtml(adapter.context.getString(
                            titleText,
                            topOfTheLadder.getSelection() - multiBetBonus.jalveDorSelectionSizeWithoutNoMinimumOdds,
                            topOfTheLadder.getBonusPercentage() + "%")));
                } else {
                    // The generic wording for when calculateMultiBonus returned false. It uses the
                    // same arithmetic as the branch above.
                    titleText = RegionFlags.isKe() ?
                            R.string.add_more_to_get_bonus_in_single_bet_type_ke :
                            R.string.add_more_to_get_bonus_in_single_bet_type;
                    ((TextView) binding.titleText).setText(HtmlSpans.fromHtml(adapter.context.getString(titleText,
                            topOfTheLadder.getSelection() - multiBetBonus.jalveDorSelectionSizeWithoutNoMinimumOdds,
                            topOfTheLadder.getBonusPercentage() + "%")));
                }
            } else {
                if (hasMultiBonusAny) {
                    titleText = multiBetBonus.isPreMatch ?
                            (RegionFlags.isKe() ?
                                    R.string.add_more_sports_bet_to_get_ke :
                                    R.string.add_more_sports_bet_to_get) :
                            (RegionFlags.isKe() ? R.string.add_more_live_bet_to_get_ke :
                                    R.string.add_more_live_bet_to_get);
                    ((TextView) binding.titleText).setText(HtmlSpans.fromHtml(adapter.context.getString(titleText,
                            topOfTheLadder.getSelection() - multiBetBonus.jalveDorSelectionSizeWithoutNoMinimumOdds,
                            topOfTheLadder.getBonusPercentage() + "%")));
                } else {
                    // Same arguments as the other title branches. Only the resource differs,
                    // chosen by region.
                    titleText = RegionFlags.isKe() ?
                            R.string.add_more_to_get_bonus_instead_in_single_bet_type_ke :
                            R.string.add_more_to_get_bonus_instead_in_single_bet_type;
                    ((TextView) binding.titleText).setText(HtmlSpans.fromHtml(adapter.context.getString(
                            titleText,
                            topOfTheLadder.getSelection() - multiBetBonus.jalveDorSelectionSizeWithoutNoMinimumOdds,
                            topOfTheLadder.getBonusPercentage() + "%")));
                }
            }
        } else {
            ((LinearLayout) binding.centerDivider).setVisibility(View.GONE);
        }

    }
}
