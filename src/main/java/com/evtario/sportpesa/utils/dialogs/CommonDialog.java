/*
 * Builds and shows modal dialogs for bet flows: a remove-all confirmation, a bet confirmation with
 * a bold possible win, a price breakdown with tax and an optional bonus, and a jackpot prize list.
 * Button presses are reported through callback interfaces. Callers must set the matching callback
 * with setCallback before a button is pressed, because the click handlers call it without a null
 * check. Each show method creates a new Dialog on the stored Context with a transparent
 * background, no title, full width and wrapped height, and makes it non-cancelable.
 */
package com.evtario.sportpesa.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.a_2;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackConfirm;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.utils.Constants;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import java.math.BigDecimal;
import java.util.List;

public class CommonDialog {

    private Context ctx;
    /**
     * Holds one callback per interface. Each is set by the matching setCallback overload, and a
     * later call replaces the earlier value.
     */
    private CallbackConfirm callback;
    private CallbackConfirmBet callbackConfirmBet;
    private CallbackBetPlaced callbackBetPlaced;
    private CallbackYesNo callbackYesNo;
    private CallbackQuickDeposit callbackQuickDeposit;

    public CommonDialog(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * The overload is chosen by the argument's static type. An object implementing several of
     * these interfaces gives an ambiguous call unless it is cast.
     */
    public void setCallback(CallbackConfirm callback) {
        this.callback = callback;
    }

    public void setCallback(CallbackConfirmBet callback) {
        this.callbackConfirmBet = callback;
    }

    public void setCallback(CallbackBetPlaced callback) {
        this.callbackBetPlaced = callback;
    }

    public void setCallback(CallbackYesNo callback) {
        this.callbackYesNo = callback;
    }

    public void setCallback(CallbackQuickDeposit callback) {
        this.callbackQuickDeposit = callback;
    }

    public void showRemoveAllBetsDialog(String title, String desc, String positiveText, String negativeText, boolean isShowTitle, boolean isShowDesc) {
        final Dialog dialog = new Dialog(ctx);
        // The transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires the window feature to be requested before setContentView, so these two
        // steps can't be swapped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_all_bets);
        // Set after the content view so the dialog spans the full screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The text is set even when the view is hidden.
        dialog.findViewById(R.id.tv_title).setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(desc);
        dialog.findViewById(R.id.tv_desc).setVisibility(isShowDesc ? View.VISIBLE : View.GONE);
        // With setCancelable(false), back press and outside touch don't cancel the dialog. This
        // listener runs only if cancel() is called on it.
        dialog.setOnCancelListener(dialogInterface -> {
            if (callback != null) {
                callback.dialogCancelled();
            }
        });

        // Recolouring the yes button at runtime overrides whatever style the layout gives it.
        Button b2 = dialog.findViewById(R.id.btn_yes);
        b2.setTextColor(a_2.getColor(ctx, R.color.btn_dialog_yes_red));
        b2.setBackground(a_2.getDrawable(ctx, R.drawable.btn_common_dialog_yes_red));
        Button b1 = dialog.findViewById(R.id.btn_no);

        b2.setText(positiveText);
        b1.setText(negativeText);

        // A single listener serves both buttons. It dismisses the dialog first, then dispatches on
        // the view id to callbackYesNo, which must already be set.
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            if (v.getId() == R.id.btn_yes) {
                callbackYesNo.onYesClick();
            } else if (v.getId() == R.id.btn_no) {
                callbackYesNo.onNoClick();
            }
        };

        b1.setOnClickListener(listener);
        b2.setOnClickListener(listener);

        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Unlike the remove-all dialog, this one takes the negative text before the positive text.
     */
    public void showDialogConfirmBet(String title, String desc, String currency, String negativeText, String positiveText, boolean isShowTitle, boolean isShowDesc) {
        final Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_bet);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_title).setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);

        // Builds "label amount currency" and bolds from the end of the label to the end of the
        // string. Example: with a 10-character label, desc "120.50" and currency "KES", the span
        // covers " 120.50 KES".
        String handCuts = this.ctx.getString(R.string.possible_win_amount);
        String desrString = handCuts + " " + desc + " " + currency;
        SpannableString spannableString = new SpannableString(desrString);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                handCuts.length(), desrString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(spannableString);
        dialog.findViewById(R.id.tv_desc).setVisibility(isShowDesc ? View.VISIBLE : View.GONE);
        dialog.setOnCancelListener(dialogInterface -> {
            if (callback != null) {
                callback.dialogCancelled();
            }
        });

        Button cancelButton = dialog.findViewById(R.id.btn_cancel);
        Button confirmButton = dialog.findViewById(R.id.btn_confirm);

        cancelButton.setText(negativeText);
        confirmButton.setText(positiveText);

        // Only the confirm button reaches callbackConfirmBet. Cancel just dismisses the dialog.
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            if (v.getId() == R.id.btn_confirm) {
                callbackConfirmBet.onConfirmClick();
            }
        };

        cancelButton.setOnClickListener(listener);
        confirmButton.setOnClickListener(listener);

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The amounts arrive preformatted as strings and are shown with the currency prefixed. The one
     * exception is taxPercentage, a BigDecimal that is shown truncated to an integer.
     */
    public void showDialogPriceDetails(String currency, String totalOdds, String betAmount, String possibleWinAmount,
                                       BigDecimal taxPercentage,
                                       String tax, String possibleWinAfterTax,
                                       String bonusPercentage, String bonusAmount, String possibleWinbonus, boolean isSingle) {
        final Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_price_detail);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.tv_total_odds)).setText(String.valueOf(totalOdds));

        // The total-odds row and its separator appear only for single bets.
        if(!isSingle){
            dialog.findViewById(R.id.tv_total_odds_label).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_total_odds).setVisibility(View.GONE);
            dialog.findViewById(R.id.v_separator1).setVisibility(View.GONE);
        }

        ((TextView) dialog.findViewById(R.id.tv_bet_amount)).setText(String.valueOf(currency + " " + betAmount));
        ((TextView) dialog.findViewById(R.id.tv_possible_win)).setText(String.valueOf(currency + " " + possibleWinAmount));
        // The tax label resource depends on CommonConfig.isKenya(). intValue truncates the
        // percentage, so 7.5 is shown as 7.
        int taxString = CommonConfig.isKenya()?R.string.tax_label_with_percentage_ke:R.string.tax_label_with_percentage;
        ((TextView) dialog.findViewById(R.id.tv_tax_label)).setText(ctx.getString(taxString, String.valueOf(taxPercentage.intValue())));
        ((TextView) dialog.findViewById(R.id.tv_tax)).setText(String.valueOf(currency + " " + tax));
        ((TextView) dialog.findViewById(R.id.tv_possible_win_after_tax)).setText(String.valueOf(currency + " " +possibleWinAfterTax));

        // bonusPercentage must be a plain decimal string, otherwise the BigDecimal constructor
        // throws NumberFormatException. The comparison is strict: "0.001" hides the bonus row and
        // "0.0011" shows it.
        BigDecimal bdBonusPer = new BigDecimal(bonusPercentage);
        BigDecimal bdMinimum = BigDecimal.valueOf(Constants.MINIMUM_BONUS_PERCENTAGE);
        if(bdBonusPer.compareTo(bdMinimum) > 0) {
            ((TextView) dialog.findViewById(R.id.tv_bonus_label)).setText(ctx.getString(R.string.bonus_label, bonusPercentage));
            ((TextView) dialog.findViewById(R.id.tv_bonus)).setText(String.valueOf(currency + " " + bonusAmount));
            ((TextView) dialog.findViewById(R.id.tv_possible_win_bonus)).setText(String.valueOf(currency + " " + possibleWinbonus));
            dialog.findViewById(R.id.rl_bonus).setVisibility(View.VISIBLE);
        }else{
            dialog.findViewById(R.id.rl_bonus).setVisibility(View.GONE);
        }

        ((Button) dialog.findViewById(R.id.btn_action)).setOnClickListener(v -> {
            dialog.dismiss();
            if (v.getId() == R.id.btn_action) {
                callbackBetPlaced.onDialogClosed();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Prizes are appended from the last list entry to the first, so they appear in reverse list
     * order. Each prize adds one newline-terminated line to both text views, keeping titles and
     * amounts aligned row by row. An empty list leaves both columns empty.
     */
    public void showDialogJp2020Prices(List<JpPrize> jpPrizes, String currency) {
        final Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_jp2020_all_prizes);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView jp_name = dialog.findViewById(R.id.tv_jp_name);
        TextView jp_money = dialog.findViewById(R.id.tv_jp_money);
        String jackpot = this.ctx.getString(R.string.tab_jackpot);
        OddsUtils oddsUtils=new OddsUtils();
          for (int i=jpPrizes.size()-1;i>=0;i--) {
              JpPrize item = jpPrizes.get(i);
            jp_name.append(jackpot+" "+item.getJpTitle()+"\n");
            String possibleWin = oddsUtils.possibleWinFormatter(BigDecimal.valueOf(item.getPrize()));
            jp_money.append(currency+" "+possibleWin+"\n");

        }


        ((Button) dialog.findViewById(R.id.btn_action)).setOnClickListener(v -> {
            // This button only dismisses the dialog and notifies no callback.
            if (v.getId() == R.id.btn_action) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Called after the price-details dialog has been dismissed.
     */
    public interface CallbackBetPlaced {
        void onDialogClosed();
    }

    /**
     * Called after the bet-confirmation dialog has been dismissed through its confirm button.
     */
    public interface CallbackConfirmBet {
        void onConfirmClick();
    }

    public interface CallbackQuickDeposit {
        void onDepositClick();
    }
}
