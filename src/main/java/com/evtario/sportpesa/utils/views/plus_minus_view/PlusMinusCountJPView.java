/*
 * Builds a count stepper for jackpot double predictions. It inflates its layout, binds the count
 * field and the increase and decrease buttons, and attaches click and text listeners to them. A
 * tap goes through onStepClick, which moves the count one step within 0 to 7, writes it back with
 * setCount, then calls updateDisplay. updateDisplay reaches the jackpot header through the
 * listener's owner and rewrites the stake and the doubles label from the count, so
 * setCountChangeListener must run before the first tap. setMaxDoublePredict limits which digits
 * can be typed.
 */
package com.evtario.sportpesa.utils.views.plus_minus_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedTextWatcher;
import androidx.appcompat.widget.SharedSevenValueHolder;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.tz.R;

import listeners.DatePickerListener;

import compat.ColorResolver;
import compat.DrawableResolver;

import layouts.ItemPendingWithdrawBinding;

import java.math.BigDecimal;

import app.ui.ValueUtils;
import app.ui.ThemeUtils;

import listeners.StepClickListener;
import listeners.DatePickerListener;

import jackpot.JackpotHeaderHolder;
import jackpot.JackpotAdapter;

import app.util3.Logger2;

import app.text.StringUtils;

@SuppressLint("NonConstantResourceId")
public class PlusMinusCountJPView extends LinearLayout {
    public static final int DEFAULT_COUNT = 0;
    public SharedSevenValueHolder binding;
    /**
     * Its owner must be a JackpotHeaderHolder: updateDisplay casts it and reads it with no null
     * check, so a tap before this is set throws.
     */
    public DatePickerListener countChangeListener;
    /**
     * Highest digit that setMaxDoublePredict lets the count field accept; only that setter reads
     * it.
     */
    public int maxDoublePredict;

    /**
     * Each constructor calls initViews right after super, so once construction returns either
     * binding is set or a missing child view has thrown.
     */
    public PlusMinusCountJPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public PlusMinusCountJPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlusMinusCountJPView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflates into this view, then looks the children up one by one. id holds the last ID tried,
     * so the exception names the first missing view, e.g. tv_increase when only that one is
     * absent.
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.v_plus_minus_count_jp, this);

        int id = R.id.et_count;
        SettingsEditText etCount = (SettingsEditText) ViewFinder.findChildViewById(this, R.id.et_count);
        if (etCount != null) {
            id = R.id.tv_decrease;
            TextView tvDecrease = (TextView) ViewFinder.findChildViewById(this, R.id.tv_decrease);
            if (tvDecrease != null) {
                id = R.id.tv_increase;
                TextView tvIncrease = (TextView) ViewFinder.findChildViewById(this, R.id.tv_increase);
                if (tvIncrease != null) {
                    id = R.id.v_div1;
                    View vDiv1 = ViewFinder.findChildViewById(this, R.id.v_div1);
                    if (vDiv1 != null) {
                        id = R.id.v_div2;
                        View vDiv2 = ViewFinder.findChildViewById(this, R.id.v_div2);
                        if (vDiv2 != null) {
                            // In the fields this view reads: the count in k, decrease in j, increase in m.
                            binding = new SharedSevenValueHolder(this, this, tvDecrease, etCount, vDiv1, tvIncrease, vDiv2);

                            ColorResolver.getColor(getContext(), R.color.border_sign_plus_minus);
                            ColorResolver.getColor(getContext(), R.color.plus_minus_bg);
                            ColorResolver.getColor(getContext(), R.color.border_sign_plus_minus_red);
                            DrawableResolver.getDrawable(getContext(), R.drawable.bg_plus_count_dark);
                            ((SettingsEditText) binding.k)
                                    .setBackgroundResource(ThemeUtils.resolveAttrResourceId(getContext(), R.attr.bg_plus_count));
                            ((TextView) binding.m)
                                    .setBackgroundResource(ThemeUtils.resolveAttrResourceId(getContext(), R.attr.bg_plus_minus_positive));
                            ((TextView) binding.j)
                                    .setBackgroundResource(ThemeUtils.resolveAttrResourceId(getContext(), R.attr.bg_plus_minus_negative));
                            ((SettingsEditText) binding.k)
                                    .setTextColor(ThemeUtils.resolveAttrData(getContext(), R.attr.plus_minus_txt));

                            ((TextView) binding.m).setOnClickListener(new StepClickListener(this, 0));
                            ((TextView) binding.j).setOnClickListener(new StepClickListener(this, 1));
                            ((SettingsEditText) binding.k).addTextChangedListener(new SharedTextWatcher(this, 13));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Any view other than tv_increase counts as a decrease. setCount changes the text, which also
     * fires the text watcher added in initViews, before updateDisplay recomputes the stake.
     */
    public final void onStepClick(TextView view) {
        if (view.getId() == R.id.tv_increase) {
            setCount(new BigDecimal(adjustDoubles(true)));
        } else {
            setCount(new BigDecimal(adjustDoubles(false)));
        }
        updateDisplay();
    }

    /**
     * Keeps the count within 0 to 7. An increase from 7 or a decrease from 0 returns the count
     * unchanged, and a value outside the range, such as a typed 9, is returned as read.
     */
    public final int adjustDoubles(boolean isInc) {
        int countD = getNumDoubles();
        if (countD >= 0 && countD <= 7) {
            if (isInc && countD < 7) {
                countD++;
            } else if (!isInc && countD > 0) {
                countD--;
            }
        }
        return countD;
    }

    /**
     * A blank field counts as 0; any other text must parse as an int, or Integer.parseInt throws
     * NumberFormatException.
     */
    public int getNumDoubles() {
        return Integer.parseInt(
                ValueUtils.isNotBlank(((SettingsEditText) binding.k).getTxt())
                        ? ((SettingsEditText) binding.k).getTxt()
                        : "0");
    }

    /**
     * new BigDecimal(int) has scale 0, so the text is a plain whole number such as 3. The cursor
     * is then moved to the end.
     */
    public void setCount(BigDecimal count) {
        ((SettingsEditText) binding.k).setText(String.valueOf(count));
        ((SettingsEditText) binding.k)
                .setSelection(((SettingsEditText) binding.k).getTxt().length());
    }

    public void setCountChangeListener(DatePickerListener listener) {
        this.countChangeListener = listener;
    }

    /**
     * Accepted characters are the digits 0 to maxDoublePredict joined together, so a value of 3
     * gives "0123". binding must already exist, which the constructors ensure.
     */
    public void setMaxDoublePredict(int maxDoublePredict) {
        this.maxDoublePredict = maxDoublePredict;

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i <= maxDoublePredict; i++) {
            builder.append(i);
        }
        ((SettingsEditText) binding.k)
                .setKeyListener(DigitsKeyListener.getInstance(builder.toString()));
    }

    public final void updateDisplay() {
        DatePickerListener listener = this.countChangeListener;
        int numDoubles = getNumDoubles();
        JackpotHeaderHolder holder = (JackpotHeaderHolder) listener.owner;
        // For a bet amount of 50 and 3 doubles the stake becomes 50 × 2^3 = 400 before
        // Logger2.formatAmount formats it; 0 doubles keeps the bet amount as is.
        JackpotAdapter adapter = holder.adapter;
        // Every double prediction doubles the bet amount
        adapter.currentStake = Logger2.formatAmount(numDoubles == 0
                ? adapter.jackpot.getBetAmount()
                : adapter.jackpot.getBetAmount() * Math.pow(2.0, numDoubles));
        TextView tvAmount = (TextView) holder.binding.tvAmount;
        // The amount line is the adapter's currency, a space, then the stake just stored.
        StringUtils.appendAndSetText(new StringBuilder().append(holder.adapter.currency).append(" "),
                holder.adapter.currentStake, tvAmount);
        ((TextView) holder.binding.tvDoubles)
                .setText(String.format(holder.advancedOptionsLabel, Integer.valueOf(numDoubles)));
        // This second setText replaces the text set just above. With 0 doubles the label is
        // advancedOptionsLabel unformatted; otherwise it is doublesLabel formatted with the count
        // read from the header's own plusMinusCount.
        ItemPendingWithdrawBinding headerBinding = holder.binding;
        ((TextView) headerBinding.tvDoubles)
                .setText(numDoubles == 0 ? holder.advancedOptionsLabel
                        : String.format(holder.doublesLabel,
                        Integer.valueOf(((PlusMinusCountJPView) headerBinding.plusMinusCount).getNumDoubles())));
    }
}
