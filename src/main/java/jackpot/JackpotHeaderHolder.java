/*
 * Holds the jackpot list header: an advanced-options toggle, a doubles counter, a quick-pick
 * button and a bet amount label. The constructor looks up each required child view, fails with the
 * missing view's resource name if one is absent, and then wires click listeners. bindHeader fills
 * the labels from the adapter's currency, the jackpot summary and the counter's current doubles
 * count, while toggleAdvancedOptions animates the options panel open or shut. JackpotAdapter
 * creates and binds it only at position 0 when hasHeader is true, so the adapter's jackpot is
 * non-null whenever bindHeader runs.
 */
package jackpot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountJPView;

import listeners.DatePickerListener;

import compat.ColorResolver;

import adapters.BaseViewHolder;

import layouts.ItemPendingWithdrawBinding;

import app.util3.Logger2;

public final class JackpotHeaderHolder extends BaseViewHolder {
        public final JackpotAdapter adapter;
        public ItemPendingWithdrawBinding binding;
        public String doublesLabel;
        public String advancedOptionsLabel;

        public JackpotHeaderHolder(JackpotAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // id always holds the last ID looked up, so when a lookup returns null, the exception
            // below names that view.
            int id = R.id.img_arrow_advanced_options;
            ImageView imgArrowAdvancedOptions = (ImageView) ViewFinder.findChildViewById(itemView, R.id.img_arrow_advanced_options);
            if (imgArrowAdvancedOptions != null) {
                id = R.id.ll_advanced_options;
                LinearLayout llAdvancedOptions = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.ll_advanced_options);
                if (llAdvancedOptions != null) {
                    id = R.id.ll_quick_pick;
                    LinearLayout llQuickPick = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.ll_quick_pick);
                    if (llQuickPick != null) {
                        id = R.id.pm_number_doubles;
                        PlusMinusCountJPView pmNumberDoubles = (PlusMinusCountJPView) ViewFinder.findChildViewById(itemView, R.id.pm_number_doubles);
                        if (pmNumberDoubles != null) {
                            // The root must be a RelativeLayout, or this cast throws; it is passed
                            // to the binding twice.
                            RelativeLayout root = (RelativeLayout) itemView;
                            id = R.id.tv_advanced_options;
                            TextView tvAdvancedOptions = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_advanced_options);
                            if (tvAdvancedOptions != null) {
                                id = R.id.tv_bet_amount_jp;
                                TextView tvBetAmountJp = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_bet_amount_jp);
                                if (tvBetAmountJp != null) {
                                    id = R.id.tv_quick_pick_btn_txt;
                                    TextView tvQuickPickBtnTxt = (TextView) ViewFinder.findChildViewById(itemView, R.id.tv_quick_pick_btn_txt);
                                    if (tvQuickPickBtnTxt != null) {
                                        binding = new ItemPendingWithdrawBinding(root, imgArrowAdvancedOptions, llAdvancedOptions, llQuickPick,
                                                pmNumberDoubles, root, tvAdvancedOptions, tvBetAmountJp, tvQuickPickBtnTxt, 4);
                                        ColorResolver.getColor(adapter.context, R.color.bg_tooltip_dark);
                                        // Both labels are loaded once per holder. doublesLabel is
                                        // a format string that takes the doubles count as an
                                        // Integer.
                                        doublesLabel = adapter.context.getString(R.string.advanced_options_doubles);
                                        advancedOptionsLabel = adapter.context.getString(R.string.advanced_options);
                                        ((TextView) binding.tvAdvancedOptions).setOnClickListener(new PlusMinusClickListener(this, 0));
                                        ((ImageView) binding.imgArrowAdvancedOptions).setOnClickListener(new PlusMinusClickListener(this, 1));
                                        ((LinearLayout) binding.llQuickPick).setOnClickListener(new PlusMinusClickListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This point is reached only when a lookup returned null; getResourceName turns the
            // stored ID into a readable name for the message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * The bet amount is the jackpot's bet amount times 2 to the power of the doubles count,
         * shown as the currency, a space and the formatted number. Example: a bet amount of 1000
         * with 3 doubles shows 8000, and with 0 doubles it shows 1000. The maximum doubles is
         * applied to the counter only after both labels are built from its current count.
         */
        public final void bindHeader() {
            ((PlusMinusCountJPView) binding.pmNumberDoubles).setCountChangeListener(new DatePickerListener(this, 26));
            // With zero doubles the plain advanced-options label shows; otherwise the formatted
            // label with the count shows.
            int numDoubles = ((PlusMinusCountJPView) binding.pmNumberDoubles).getNumDoubles();
            ((TextView) binding.tvAdvancedOptions).setText(numDoubles == 0 ? advancedOptionsLabel
                    : String.format(doublesLabel, Integer.valueOf(((PlusMinusCountJPView) binding.pmNumberDoubles).getNumDoubles())));

            ((TextView) binding.tvBetAmountJp).setText("" + this.adapter.currency + " " + Logger2.formatAmount(((PlusMinusCountJPView) binding.pmNumberDoubles).getNumDoubles() == 0 ? this.adapter.jackpot.getBetAmount() : this.adapter.jackpot.getBetAmount() * Math.pow(2.0, ((PlusMinusCountJPView) binding.pmNumberDoubles).getNumDoubles())));
            ((PlusMinusCountJPView) binding.pmNumberDoubles).setMaxDoublePredict(this.adapter.jackpot.getMaxDoublePredict(this.adapter.megaJackpot));
        }

        /**
         * The panel's current visibility decides the direction. GONE expands it and turns the
         * arrow to 180 degrees, while VISIBLE or INVISIBLE collapses it and turns the arrow back
         * to 0. Both animations run over 300 ms.
         */
        public final void toggleAdvancedOptions() {
            if (!adapter.advancedOptionsCollapsed) {
                if (((LinearLayout) binding.llAdvancedOptions).getVisibility() == View.GONE) {
                    Logger2.expand((LinearLayout) binding.llAdvancedOptions);
                    ((ImageView) binding.imgArrowAdvancedOptions).animate().rotation(180.0F).setDuration(300L).start();
                } else {
                    Logger2.collapse((LinearLayout) binding.llAdvancedOptions);
                    ((ImageView) binding.imgArrowAdvancedOptions).animate().rotation(0.0F).setDuration(300L).start();
                }
            }
        }
    }
