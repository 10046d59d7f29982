/*
 * Shows one game of a bet history entry as a card row. The constructor looks up every view of the
 * row and wraps them in a LayoutBinding; if any view is missing it throws an error that names the
 * first one. bindGame then fills that binding from a DraveNorGame. Which views are shown, and how,
 * depends on the bet code from adapter.getBetId(), such as SB, MB, JP, MJP, CUSTOM, LSB, LMB, GR
 * or the E-sport codes. The adapter also supplies the context, the item count and the boost flag.
 * buildPickText and setSelectionStatus are helpers that bindGame calls per row.
 */
package app.gardavia;

import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.BaseViewHolder;
import app.binding2.LayoutBinding;
import compat.ColorResolver;
import ui.actions.ClickHandler;
import app.features.RegionFlags;
import app.util3.Logger2;
import sports.SportType;
import app.ui.DateHelper;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import views.ViewFinder;

import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;

/**
 * For the games displayed in a bet history entry.
 */
public final class DraveNorGameCardHolder extends BaseViewHolder {

    /**
     * Read once in the constructor from a string resource. For CUSTOM bets it is shown as the
     * market text.
     */
    public String detailTitle;
    /**
     * Holds the last non-null game passed to bindGame and stays null until the first such call.
     */
    public DraveNorGame game;
    public LayoutBinding binding;
    public final DraveNorDetailAdapter2 adapter;

    /**
     * The lookups run in a fixed order and stop at the first view that is missing. Only a holder
     * whose views were all found gets a binding, so bindGame needs the constructor to have
     * finished normally.
     */
    public DraveNorGameCardHolder(DraveNorDetailAdapter2 adapter, View v) {
        super(v);
        this.adapter = adapter;

        // id is updated before each lookup, so when the nested checks fall through it names the
        // view that was missing.
        int id = R.id.img_check;
        ImageView imgCheck = (ImageView) ViewFinder.find(v, R.id.img_check);
        if (imgCheck != null) {
            id = R.id.img_detail_arrow;
            ImageView imgDetailArrow = (ImageView) ViewFinder.find(v, R.id.img_detail_arrow);
            if (imgDetailArrow != null) {
                id = R.id.img_sport_icon;
                ImageView imgSportIcon = (ImageView) ViewFinder.find(v, R.id.img_sport_icon);
                if (imgSportIcon != null) {
                    id = R.id.ll_dravenor_card;
                    LinearLayout llDravenorCard = (LinearLayout) ViewFinder.find(v, R.id.ll_dravenor_card);
                    if (llDravenorCard != null) {
                        id = R.id.rl_market;
                        RelativeLayout rlMarket = (RelativeLayout) ViewFinder.find(v, R.id.rl_market);
                        if (rlMarket != null) {
                            id = R.id.rl_market_and_pick;
                            RelativeLayout rlMarketAndPick = (RelativeLayout) ViewFinder.find(v, R.id.rl_market_and_pick);
                            if (rlMarketAndPick != null) {
                                id = R.id.rl_pick;
                                RelativeLayout rlPick = (RelativeLayout) ViewFinder.find(v, R.id.rl_pick);
                                if (rlPick != null) {
                                    id = R.id.rl_title;
                                    RelativeLayout rlTitle = (RelativeLayout) ViewFinder.find(v, R.id.rl_title);
                                    if (rlTitle != null) {
                                        id = R.id.tv_dash;
                                        TextView tvDash = (TextView) ViewFinder.find(v, R.id.tv_dash);
                                        if (tvDash != null) {
                                            id = R.id.tv_date;
                                            TextView tvDate = (TextView) ViewFinder.find(v, R.id.tv_date);
                                            if (tvDate != null) {
                                                id = R.id.tv_game_id;
                                                TextView tvGameId = (TextView) ViewFinder.find(v, R.id.tv_game_id);
                                                if (tvGameId != null) {
                                                    id = R.id.tv_market;
                                                    TextView tvMarket = (TextView) ViewFinder.find(v, R.id.tv_market);
                                                    if (tvMarket != null) {
                                                        id = R.id.tv_market_container;
                                                        TextView tvMarketContainer = (TextView) ViewFinder.find(v, R.id.tv_market_container);
                                                        if (tvMarketContainer != null) {
                                                            id = R.id.tv_num_jp;
                                                            TextView tvNumJp = (TextView) ViewFinder.find(v, R.id.tv_num_jp);
                                                            if (tvNumJp != null) {
                                                                id = R.id.tv_number;
                                                                TextView tvNumber = (TextView) ViewFinder.find(v, R.id.tv_number);
                                                                if (tvNumber != null) {
                                                                    id = R.id.tv_odds;
                                                                    TextView tvOdds = (TextView) ViewFinder.find(v, R.id.tv_odds);
                                                                    if (tvOdds != null) {
                                                                        id = R.id.tv_odds_container;
                                                                        TextView tvOddsContainer = (TextView) ViewFinder.find(v, R.id.tv_odds_container);
                                                                        if (tvOddsContainer != null) {
                                                                            id = R.id.tv_pick;
                                                                            TextView tvPick = (TextView) ViewFinder.find(v, R.id.tv_pick);
                                                                            if (tvPick != null) {
                                                                                id = R.id.tv_pick_container;
                                                                                TextView tvPickContainer = (TextView) ViewFinder.find(v, R.id.tv_pick_container);
                                                                                if (tvPickContainer != null) {
                                                                                    id = R.id.tv_result;
                                                                                    TextView tvResult = (TextView) ViewFinder.find(v, R.id.tv_result);
                                                                                    if (tvResult != null) {
                                                                                        id = R.id.tv_result_container;
                                                                                        TextView tvResultContainer = (TextView) ViewFinder.find(v, R.id.tv_result_container);
                                                                                        if (tvResultContainer != null) {
                                                                                            id = R.id.tv_title;
                                                                                            TextView tvTitle = (TextView) ViewFinder.find(v, R.id.tv_title);
                                                                                            if (tvTitle != null) {
                                                                                                id = R.id.v_active_ind;
                                                                                                View vActiveInd = ViewFinder.find(v, R.id.v_active_ind);
                                                                                                if (vActiveInd != null) {
                                                                                                id = R.id.v_bigger_space;
                                                                                                View vBiggerSpace = ViewFinder.find(v, R.id.v_bigger_space);
                                                                                                if (vBiggerSpace != null) {
                                                                                                id = R.id.v_space;
                                                                                                View vSpace = ViewFinder.find(v, R.id.v_space);
                                                                                                if (vSpace != null) {
                                                                                                id = R.id.v_union;
                                                                                                View vUnion = ViewFinder.find(v, R.id.v_union);
                                                                                                if (vUnion != null) {
                                                                                                    // The root view v is cast to LinearLayout, so an
                                                                                                    // item layout with a different root type throws a
                                                                                                    // ClassCastException here.
                                                                                                    binding = new LayoutBinding((LinearLayout) v, imgCheck, imgDetailArrow, imgSportIcon, llDravenorCard, rlMarket, rlMarketAndPick, rlPick, rlTitle, tvDash, tvDate, tvGameId, tvMarket, tvMarketContainer, tvNumJp, tvNumber, tvOdds, tvOddsContainer, tvPick, tvPickContainer, tvResult, tvResultContainer, tvTitle, vActiveInd, vBiggerSpace, vSpace, vUnion);
                                                                                                    detailTitle = adapter.context.getString(R.string.fentalorDetailTitle);
                                                                                                    // The click listener is registered once per holder,
                                                                                                    // not on each bind. Later binds only switch rowTwo's
                                                                                                    // clickability on or off through setSelectionStatus
                                                                                                    // and the E-sport branch.
                                                                                                    binding.rowTwo.setOnClickListener(new ClickHandler(this, 18));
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Later steps override earlier ones. The final GR block runs after the try, so it hides the
     * odds views even when binding fails partway.
     */
    public final void bindGame(DraveNorGame g, int pos) {

        // A null game returns before any view is touched, so a recycled holder keeps the content
        // of whatever it showed before.
        if (g == null) {
            return;
        }
        this.game = g;

        // These views are reset to VISIBLE first because holders are reused and the branches below
        // hide them for some bet codes. Any exception in the try, for example from a null getter
        // result, is logged, and the views set before the failing step keep their new values.
        try {
            ((TextView) binding.spinnerTwo).setVisibility(View.VISIBLE);
            ((TextView) binding.fieldOne).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.container).setVisibility(View.VISIBLE);
            ((TextView) binding.iconFour).setVisibility(View.VISIBLE);
            ((TextView) binding.fieldTwo).setVisibility(View.VISIBLE);

            // When the game has a state, the state row is shown and the result text takes the
            // pb_horizontal_active colour. Otherwise the game number is shown, except for SB and
            // JP bets.
            if (game.getState() != null) {
                binding.rowThree.setVisibility(View.VISIBLE);
                ((TextView) binding.spinnerOne).setVisibility(View.GONE);
                // INVISIBLE keeps the date's space in the layout, which GONE would not.
                binding.textTwo.setVisibility(View.INVISIBLE);
                ((TextView) binding.secondaryButton).setTextColor(ColorResolver.resolveColor(adapter.context, R.color.pb_horizontal_active));

            } else if (!adapter.getBetId().equalsIgnoreCase("SB")
                    && !adapter.getBetId().equalsIgnoreCase("JP")) {
                ((TextView) binding.spinnerOne).setVisibility(View.VISIBLE);
                binding.textTwo.setVisibility(View.VISIBLE);
                ((TextView) binding.spinnerOne).setText(game.getNumber().toString());
            }
            // This check runs after the state branch, so for LSB bets whose start time is still
            // ahead it wins. The date is shown and the number, result and state row are hidden.
            if (adapter.getBetId().equalsIgnoreCase("LSB")) {
                if (DateHelper.now().before(DateHelper.toDate(g.getTimestamp()))) {
                    binding.textTwo.setVisibility(View.VISIBLE);
                    ((TextView) binding.spinnerOne).setVisibility(View.GONE);
                    ((TextView) binding.secondaryButton).setVisibility(View.GONE);
                    binding.rowThree.setVisibility(View.GONE);
                }
            }
            ((TextView) binding.extraOne).setText(g.getGameName());
            ((TextView) binding.extraOne).setText(g.getGameName());

            // A result is shown only when it is not blank and is not "None" in any letter case.
            // Otherwise both the result label and the result value are hidden.
            if (ValueUtils.isNotBlank(g.getResult()) && !"None".equalsIgnoreCase(g.getResult())) {
                ((TextView) binding.iconFour).setText(adapter.context.getString(R.string.label_result, ""));
                // The GR check uses contains, so any bet code with "GR" inside it, in capitals,
                // takes this path.
                if (adapter.getBetId().contains("GR")) {
                    String result = g.getResult().replace("<sup>", "").replace("</sup>", "");
                    int test = g.getResult().indexOf("<sup>");
                    if (test != -1) {
                        // superscript the two characters that followed the tag
                        SpannableStringBuilder builder = new SpannableStringBuilder(result);
                        // Removing the 5-character opening tag shifts the later text left by
                        // exactly that much, so the tag's index in the raw string is where the
                        // tagged text starts in the stripped string. For example, "1<sup>st</sup>"
                        // becomes "1st", test is 1, and the span covers "st" at indexes 1 to 3.
                        builder.setSpan(new SuperscriptSpan(), test, test + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // This shrinks the superscripted characters to half size, so they sit
                        // above the baseline like an ordinal suffix.
                        builder.setSpan(new RelativeSizeSpan(0.5f), test, test + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ((TextView) binding.secondaryButton).setText(builder);
                    } else {
                        ((TextView) binding.secondaryButton).setText(g.getResult());
                    }
                } else {
                    ((TextView) binding.secondaryButton).setText(g.getResult());
                }
                ((TextView) binding.secondaryButton).setVisibility(View.VISIBLE);
            } else {
                ((TextView) binding.iconFour).setVisibility(View.GONE);
                ((TextView) binding.secondaryButton).setVisibility(View.GONE);
            }

            // The game ID label is always filled in, and the region check below then decides
            // whether it shows.
            binding.textThree.setText(
                    adapter.context.getString(
                            R.string.label_game_id, g.getGameId()));

            // The game ID is hidden whenever RegionFlags.isIom() returns true, whatever the bet
            // code.
            if (RegionFlags.isIom()) { //hide
                binding.textThree.setVisibility(View.GONE);
            }

            // The "MB" test uses contains and is case-sensitive, so LMB and E-sport-MB also count.
            // JP, MJP and GR must match the whole code, in any letter case.
            boolean containsJP = adapter.getBetId().contains("MB")
                    || adapter.getBetId().equalsIgnoreCase("JP")
                    || adapter.getBetId().equalsIgnoreCase("MJP")
                    || adapter.getBetId().equalsIgnoreCase("GR");

            ImageView check = (ImageView) binding.iconOne;

            // The icon shows only for these bet codes and only for the exact lowercase result
            // texts "winner" and "loser".
            check.setVisibility(containsJP
                    && ValueUtils.isNotBlank(g.getResultTxt())
                    && (g.getResultTxt().equals("winner")
                    || g.getResultTxt().equals("loser"))
                    ? View.VISIBLE : View.GONE);

            // textOne is the indicator for the exact result text "others", shown under the same
            // bet-code rule as the icon.
            binding.textOne.setVisibility(containsJP && ValueUtils.isNotBlank(g.getResultTxt())
                    && g.getResultTxt().equals("others")
                    ? View.VISIBLE : View.GONE);

            // Any result text other than "winner", including null, gets the lost icon and colour.
            check.setImageResource("winner".equals(g.getResultTxt())
                    ? R.drawable.ic_win_check : R.drawable.ic_lost_check);
            // A winner uses the loading_indicator colour. Every other case, including null, uses
            // the colour from the ic_lost_check theme attribute.
            int color = "winner".equals(g.getResultTxt())
                    ? ColorResolver.resolveColor(adapter.context, R.color.loading_indicator)
                    : ThemeUtils.resolveAttrData(adapter.context, R.attr.ic_lost_check);
            check.setColorFilter(color);

            // The date comes from the game timestamp and is shown in DateHelper's short format.
            binding.textTwo.setText(DateHelper.formatShort(
                    DateHelper.toZonedDateTime(g.getTimestamp())));
            ((TextView) binding.spinnerTwo).setText(g.getOdd());
            // SB and MB must match the whole code, in any letter case. The market type is shown,
            // and a pick of "Yes" hides the pick value, leaving just the market.
            if (adapter.getBetId().equalsIgnoreCase("SB")
                    || adapter.getBetId().equalsIgnoreCase("MB")) {
                binding.textFour.setText(g.getMarketType());
                if ("Yes".equalsIgnoreCase(g.getPick())) {//hide
                    ((TextView) binding.fieldTwo).setVisibility(View.GONE);
                } else {
                    ((TextView) binding.bottomView).setText(adapter.context.getString(R.string.label_pick, " "));
                    ((TextView) binding.fieldTwo).setText(g.getPick());
                }
                // The row is selectable, with rowTwo clickable and iconTwo shown, only while the
                // game's start time is still in the future.
                setSelectionStatus(DateHelper.now().before(DateHelper.toDate(g.getTimestamp())));
            } else if (adapter.getBetId().equalsIgnoreCase("JP")
                    || adapter.getBetId().equalsIgnoreCase("MJP")) {
                // JP and MJP rows hide the market and show the position in the footer exactly as
                // passed in, so the first adapter row shows 0.
                binding.textFour.setVisibility(View.GONE);
                ((TextView) binding.footer).setText("" + pos);
                ((TextView) binding.footer).setVisibility(View.VISIBLE);
                // These new params carry no RelativeLayout rules, so any positioning rules set in
                // the XML for these two views no longer apply after this bind.
                RelativeLayout.LayoutParams layoutParams
                        = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The _4sdp dimension is read in pixels and then passed through Logger2.dpToPx as
                // the start margin. The end margin is 3 here and 0 for primaryButton.
                int margin = Logger2.resources().getDimensionPixelSize(R.dimen._4sdp);
                layoutParams.setMargins(Logger2.dpToPx(adapter.context, margin), 0, Logger2.dpToPx(adapter.context, 3), 0);
                ((RelativeLayout) binding.contentGroup).setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParam
                        = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParam.setMargins(Logger2.dpToPx(adapter.context, margin), 0, Logger2.dpToPx(adapter.context, 0), 0);
                ((RelativeLayout) binding.primaryButton).setLayoutParams(layoutParam);
                ((TextView) binding.spinnerTwo).setVisibility(View.GONE);
                ((TextView) binding.fieldOne).setVisibility(View.GONE);
                ((TextView) binding.bottomView).setText(adapter.context.getString(R.string.label_pick, " "));
                ((TextView) binding.fieldTwo).setText(buildPickText(g.getGameName(), g.getPick()));
                ((RelativeLayout) binding.container).setVisibility(View.GONE);
                // Selection again depends on whether the start time is still in the future, the
                // same as for SB and MB.
                setSelectionStatus(DateHelper.now().before(DateHelper.toDate(g.getTimestamp())));
            } else if (adapter.getBetId().equalsIgnoreCase("CUSTOM")) {
                binding.textFour.setText(detailTitle);
                StringBuilder res = new StringBuilder();
                ArrayList<BetLabels> labels = new ArrayList<>();
                String[] values = g.getMarketType().split(" And ");
                for (String p : values) {
                    // Each leg keeps only its first two pieces, so "A - B - C" becomes title A and
                    // result B.
                    String[] picks = p.split(" - ");
                    BetLabels label = new BetLabels();
                    // The guard matters because a leg that is exactly " - " splits into an empty
                    // array; Java's split drops trailing empty strings.
                    if (picks.length > 0) {
                        label.setTitle(picks[0]);
                    }
                    if (picks.length > 1) {
                        label.setResult(picks[1]);
                    }
                    labels.add(label);
                }

                for (int i = 0; i < labels.size(); i++) {
                    // Add the title
                    res.append(labels.get(i).getTitle());
                    // Add the separator result
                    res.append(" - ");
                    // Add the result
                    res.append(labels.get(i).getResult());
                    // Add a new line if it's not the last element
                    if (i != labels.size() - 1) {
                        // The newline goes between legs only, so the text ends with no trailing
                        // line break.
                        res.append("\n");
                    }
                }

                ((TextView) binding.bottomView).setText(adapter.context.getString(R.string.label_pick, "\n"));
                ((TextView) binding.fieldTwo).setText(res);

                // CUSTOM, LSB and LMB take selection from the game's own flag rather than from its
                // start time.
                setSelectionStatus(g.isSelectionStat());
            } else if (adapter.getBetId().equalsIgnoreCase("LSB")
                    || adapter.getBetId().equalsIgnoreCase("LMB")) {

                binding.textFour.setText(g.getMarketType());
                // This matches the SB and MB branch except that the pick label gets a line break
                // and selection comes from the game's flag.
                if ("Yes".equalsIgnoreCase(g.getPick())) {//hide
                    ((TextView) binding.fieldTwo).setVisibility(View.GONE);
                } else {
                    ((TextView) binding.bottomView).setText(adapter.context.getString(R.string.label_pick, "\n"));
                    ((TextView) binding.fieldTwo).setText(g.getPick());
                }
                setSelectionStatus(g.isSelectionStat());

            } else { // other bet ids
                // Bet codes not matched above show market and pick but never call
                // setSelectionStatus, so rowTwo keeps its previous clickability.
                binding.textFour.setText(g.getMarketType());
                if ("Yes".equalsIgnoreCase(g.getPick())) {//hide
                    ((TextView) binding.fieldTwo).setVisibility(View.GONE);
                } else {
                    ((TextView) binding.bottomView).setText(adapter.context.getString(R.string.label_pick, "\n"));
                    // This uses the same superscript handling as the GR result above, applied to
                    // the pick text.
                    if (adapter.getBetId().contains("GR")) {
                        String result = g.getPick().replace("<sup>", "").replace("</sup>", "");
                        int test = g.getPick().indexOf("<sup>");
                        if (test != -1) {
                            SpannableStringBuilder builder = new SpannableStringBuilder(result);
                            builder.setSpan(new SuperscriptSpan(), test, test + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new RelativeSizeSpan(0.5f), test, test + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ((TextView) binding.fieldTwo).setText(builder);
                        } else {
                            ((TextView) binding.fieldTwo).setText(g.getPick());
                        }
                    } else {
                        ((TextView) binding.fieldTwo).setText(g.getPick());
                    }
                }
            }

            // set Sport Icon
            if (adapter.getBetId().equalsIgnoreCase("CUSTOM")
                    || adapter.getBetId().equalsIgnoreCase("LSB")
                    || adapter.getBetId().equalsIgnoreCase("LMB")) {
                ((ImageView) binding.iconThree).setImageResource(SportType.getCustomIconRes(g.getSportId()));
            } else if (adapter.getBetId().equalsIgnoreCase("E-sport-SB")
                    || adapter.getBetId().equalsIgnoreCase("E-sport-MB")) {
                // For E-sport codes the row is made unclickable here, after any setSelectionStatus
                // call, and the sport icon is hidden.
                binding.rowTwo.setClickable(false);
                ((ImageView) binding.iconThree).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.iconThree).setImageResource(SportType.getIconRes(g.getSportId()));
            }
            ((ImageView) binding.iconThree).setColorFilter(ThemeUtils.resolveAttrData(adapter.context, R.attr.date_divider_txt), PorterDuff.Mode.SRC_IN);
            // getItemCount covers every adapter row, so only the final row hides the bottom bar
            // and shows rowFour. rowFive also needs getShowBoost to be true.
            boolean isLastPosition = (pos == adapter.getItemCount() - 1);
            ((View) binding.bottomBar).setVisibility(isLastPosition ? View.GONE : View.VISIBLE);
            binding.rowFour.setVisibility(isLastPosition ? View.VISIBLE : View.GONE);
            binding.rowFive.setVisibility(isLastPosition && adapter.getShowBoost()?View.VISIBLE:View.GONE);
        } catch (Exception e) {
            // The game stays stored in this.game even when binding stops here.
            Logger2.logError("Missing data in betDetails" + e.getMessage());
        }
        // This runs outside the try and after it, so for GR codes it overrides the VISIBLE reset
        // at the start and hides the odds views.
        if (adapter.getBetId().contains("GR")) {
            ((RelativeLayout) binding.container).setVisibility(View.GONE);
            ((TextView) binding.spinnerTwo).setVisibility(View.GONE);
            ((TextView) binding.fieldOne).setVisibility(View.GONE);
        }

    }

    /**
     * Splits the game name on an en dash, falling back to a hyphen, and then reads the pick
     * characters. "1" maps to the first team, "X" to the draw label and "2" to the second team,
     * joined by ", ". A null name or pick throws, and bindGame's try catches that.
     */
    public final String buildPickText(String gameName, String pick) {
        String[] team = gameName.split("\u2013");

        // The fallback runs only when the en dash split gives fewer than two pieces, and only
        // pieces 0 and 1 are ever used.
        if (team.length < 2)
            team = gameName.split("-");

        StringBuilder pickText = new StringBuilder();
        if (team.length < 2) {
            // A name that cannot be split shows the raw pick unchanged.
            pickText.append(pick);
        } else {
            // The team names are not trimmed. For "A – B" with pick "12", the pieces are "A " and
            // " B", so the result is "A ,  B".
            if (pick.contains("1")) pickText.append(team[0]);
            if (pick.contains("X")) {
                if (pickText.toString().length() > 0) pickText.append(", ");
                pickText.append(adapter.context.getString(R.string.label_draw));
            }
            if (pick.contains("2")) {
                if (pickText.toString().length() > 0) pickText.append(", ");
                pickText.append(team[1]);
            }
        }


        // A pick with none of 1, X or 2 gives an empty string.
        return pickText.toString();


    }

    /**
     * Switches rowTwo's clickability and iconTwo's visibility together, so the icon shows exactly
     * when the row can be tapped.
     */
    public final void setSelectionStatus(boolean selection) {
        binding.rowTwo.setClickable(selection);
        ((ImageView) binding.iconTwo)
                .setVisibility(selection ? View.VISIBLE : View.GONE);
    }
}
