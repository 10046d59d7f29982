/*
 * Provides a stake stepper: an amount field with increase and decrease buttons whose taps go
 * through onStepClick. getStep reads the current amount, picks a ladder of step sizes from the
 * region flags, moves to the neighbouring multiple with roundToStep and clamps the result to
 * minAmount and maxAmount. setCount then writes the result with region-specific decimals. The
 * listener hears onStepClicked before the field changes and onAmountChanged after, so
 * setCountChangeListener must be called before any tap. setErrorState swaps the border colours
 * resolved in initViews.
 */
package com.evtario.sportpesa.utils.views.plus_minus_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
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

import compat.ColorResolver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ui.DecimalInputFilter;
import app.ui.ValueUtils;

import app.features.RegionFlags;

import plusminus.PlusMinusListener;
import listeners.StepClickListener;

import app.util3.Logger2;

@SuppressLint("NonConstantResourceId")
public class PlusMinusCountView extends LinearLayout {
    public static final int DEFAULT_COUNT = 0;
    public SharedSevenValueHolder binding;
    public PlusMinusListener countChangeListener;
    /**
     * Divider colours resolved once in initViews and applied by setErrorState.
     */
    public int borderColor;
    public int redBorderColor;
    /**
     * Clamping in getStep skips a null bound. The exception is decimal and fractional regions,
     * which read minAmount when stepping down from exactly 1.
     */
    public BigDecimal maxAmount;
    public BigDecimal minAmount;
    /**
     * When true, a blank field is converted from an empty string instead of falling back to 1.
     */
    public boolean allowEmpty;

    public PlusMinusCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public PlusMinusCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlusMinusCountView(Context context) {
        super(context);
        initViews();
    }

    /**
     * The view argument is only null-checked; the whole content of editable is replaced by text.
     */
    public static void replaceText(PlusMinusCountView view, Editable editable, String text) {
        Objects.requireNonNull(view);
        editable.clear();
        editable.append(text);
    }

    // Next amount for a plus or minus tap, kept within the min and max amounts
    public final double getStep(boolean isInc) {
        // In the decimal-style regions the amount is first rounded up to two places, so 2.341
        // becomes 2.35; a null amount counts as 0.
        double currentAmount = getMoneyAmount() != null
                ? RegionFlags.isDecimalStakeRegion()
                || RegionFlags.isFractionalStakeRegion()
                || RegionFlags.isDecimalDisplayRegion()
                ? getMoneyAmount().setScale(2, BigDecimal.ROUND_UP).doubleValue()
                : getMoneyAmount().doubleValue()
                : 0;
        double step;

        // Below 1 an increase goes to 1, and a decrease from exactly 1 drops to minAmount. Above
        // that, each decade uses its own step, e.g. 3.5 steps by 1 and 250 by 100. An amount
        // exactly on a decade boundary steps down with the smaller step, so 100 minus gives 90 and
        // 100 plus gives 200.
        if (RegionFlags.isDecimalStakeRegion() || RegionFlags.isFractionalStakeRegion()) {
            if (currentAmount < 1 && isInc) {
                step = 1;
            } else if (currentAmount == 1 && !isInc) {
                step = minAmount.doubleValue();
            } else if (currentAmount < 10 || (currentAmount == 10 && !isInc)) {
                step = roundToStep(currentAmount, 1, 10, isInc);
            } else if (currentAmount >= 10 && (isInc ? currentAmount < 100 : currentAmount <= 100)) {
                step = roundToStep(currentAmount, 10, 100, isInc);
            } else if (currentAmount >= 100 && (isInc ? currentAmount < 1000 : currentAmount <= 1000)) {
                step = roundToStep(currentAmount, 100, 1000, isInc);
            } else if (currentAmount >= 1000 && (isInc ? currentAmount < 10000 : currentAmount <= 10000)) {
                step = roundToStep(currentAmount, 1000, 10000, isInc);
            } else if (currentAmount >= 10000 && (isInc ? currentAmount < 100000 : currentAmount <= 100000)) {
                step = roundToStep(currentAmount, 10000, 100000, isInc);
            } else {
                step = roundToStep(currentAmount, 100000, 1000000, isInc);
            }
        } else {
            // Anything below 10 becomes 10 in either direction. The 1000 and 10000 bands pass a
            // larger base, which only lengthens the list of multiples roundToStep scans.
            if (currentAmount < 10) {
                step = 10;
            } else if (currentAmount >= 10 && (isInc ? currentAmount < 100 : currentAmount <= 100)) {
                step = roundToStep(currentAmount, 10, 100, isInc);
            } else if (currentAmount >= 100 && (isInc ? currentAmount < 1000 : currentAmount <= 1000)) {
                step = roundToStep(currentAmount, 100, 1000, isInc);
            } else if (currentAmount >= 1000 && (isInc ? currentAmount < 10000 : currentAmount <= 10000)) {
                step = roundToStep(currentAmount, 1000, 100000, isInc);
            } else if (currentAmount >= 10000 && (isInc ? currentAmount < 100000 : currentAmount <= 100000)) {
                step = roundToStep(currentAmount, 10000, 1000000, isInc);
            } else {
                step = roundToStep(currentAmount, 100000, 1000000, isInc);
            }
        }

        // Max is checked first. A step at or above maxAmount returns maxAmount, and one at or
        // below minAmount returns minAmount; e.g. with max 500, an increase from 450 computes 500
        // and returns maxAmount.
        if (maxAmount != null && BigDecimal.valueOf(step).compareTo(maxAmount) >= 0) {
            return maxAmount.doubleValue();
        } else if (minAmount != null && BigDecimal.valueOf(step).compareTo(minAmount) <= 0) {
            return minAmount.doubleValue();
        } else {
            return step;
        }
    }

    // Moves value to the neighbouring multiple of step, searching multiples up to base
    public final double roundToStep(double value, double step,
                                    double base, boolean isInc) {
        // An exact multiple moves one whole step, e.g. 200 with step 100 gives 300 up or 100 down.
        double remainder = value % step;
        if (remainder == 0) {
            return isInc ? value + step : value - step;
        } else {
            // If the loop picks no multiple, the result falls back to value + step − remainder
            // going up and value − remainder going down, which are also the neighbouring
            // multiples.
            double nearestStep = value;
            boolean isCloser = false;
            List<Double> listStepAmounts = new ArrayList<>();
            for (double i = step; i <= base; i += step) {
                listStepAmounts.add(i);
            }
            // minDiff starts at step, the first multiple, so only a multiple less than one step
            // away can be chosen. It is chosen only when the remainder lies on the side of step/2
            // that matches the direction.
            double minDiff = listStepAmounts.get(0);
            for (Double stepAmount : listStepAmounts) {
                double diff = Math.abs(stepAmount - value);
                if (diff < minDiff) {
                    if (isInc && (remainder < (step / 2))) {
                        nearestStep = stepAmount;
                        minDiff = diff;
                        isCloser = true;
                    } else if (!isInc && (remainder > (step / 2))) {
                        nearestStep = stepAmount;
                        minDiff = diff;
                        isCloser = true;
                    }
                }
            }
            // Traces with step 100: 130 up picks 100 and returns 200; 170 up picks none and
            // returns 170 + 100 − 70 = 200; 170 down picks 200 and returns 100; 130 down returns
            // 130 − 30 = 100.
            if (isInc) {
                return nearestStep + step - (isCloser ? 0 : remainder);
            } else {
                return nearestStep - (isCloser ? step : remainder);
            }
        }
    }

    /**
     * id holds the last ID tried, so the exception names the first missing child view.
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.v_plus_minus_count, this);

        int id = R.id.et_count;
        SettingsEditText etCount = (SettingsEditText) ViewFinder.findChildViewById(this, R.id.et_count);
        if (etCount != null) {
            id = R.id.ll_plus_minus;
            LinearLayout llPlusMinus = (LinearLayout) ViewFinder.findChildViewById(this, R.id.ll_plus_minus);
            if (llPlusMinus != null) {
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
                                binding = new SharedSevenValueHolder(etCount, (View) this, tvDecrease, llPlusMinus, tvIncrease, vDiv1, vDiv2);

                                borderColor = ColorResolver.getColor(getContext(), R.color.border_sign_plus_minus);
                                redBorderColor = ColorResolver.getColor(getContext(), R.color.border_sign_plus_minus_red);

                                // setFilters replaces the whole filter array. In a region that is
                                // both six-digit and decimal or fractional, only the
                                // DecimalInputFilter stays.
                                if (RegionFlags.isSixDigitStakeRegion()) {
                                    ((SettingsEditText) binding.h).
                                            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                }
                                if (RegionFlags.isDecimalStakeRegion() || RegionFlags.isFractionalStakeRegion()) {
                                    ((SettingsEditText) binding.h).setFilters(new InputFilter[]{new DecimalInputFilter(7, 2, 0)});
                                }
                                ((SettingsEditText) binding.h).addTextChangedListener(new SharedTextWatcher(this, 14));
                                ((TextView) binding.l).setOnClickListener(new StepClickListener(this, 0));
                                ((TextView) binding.j).setOnClickListener(new StepClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The listener must already be set. onAmountChanged gets the amount read back after setCount,
     * so a computed step of 0, which setCount ignores, reports the old amount; e.g. 10 minus with
     * no minAmount in a whole-number region.
     */
    public final void onStepClick(TextView view) {
        if (view.getId() == R.id.tv_increase) {
            countChangeListener.onStepClicked(true);
            setCount(BigDecimal.valueOf(getStep(true)));
        } else {
            countChangeListener.onStepClicked(false);
            setCount(BigDecimal.valueOf(getStep(false)));
        }
        countChangeListener.onAmountChanged(getMoneyAmount());
    }

    /**
     * setScale without a rounding mode throws ArithmeticException if digits would be dropped, e.g.
     * 10.5 in a region using scale 0. setMinAmount follows the same rule.
     */
    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount.setScale(RegionFlags.isDecimalDisplayRegion() || RegionFlags.isDecimalStakeRegion()
                || RegionFlags.isFractionalStakeRegion() ? 2 : 0);
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount.setScale(RegionFlags.isDecimalDisplayRegion() || RegionFlags.isDecimalStakeRegion()
                || RegionFlags.isFractionalStakeRegion() ? 2 : 0);
    }

    /**
     * A blank field falls back to 1 unless allowEmpty is set, so getStep then steps from 1.
     */
    public BigDecimal getMoneyAmount() {
        return ValueUtils.isNotBlank(((SettingsEditText) binding.h).getTxt())
                ? Logger2.toBigDecimal(((SettingsEditText) binding.h).getTxt())
                : Logger2.toBigDecimal(allowEmpty ? "" : "1");
    }

    /**
     * Zero is ignored and the text is left as it is. Otherwise the number has 2 decimals in the
     * decimal-style regions and 0 elsewhere, with no grouping, rounded toward negative infinity,
     * using the default locale's separators: 12.349 shows 12.34, and 99.9 shows 99.
     */
    public void setCount(BigDecimal count) {
        if (count.compareTo(BigDecimal.ZERO) != 0) {
            boolean hasDecimals = RegionFlags.isDecimalStakeRegion() || RegionFlags.isDecimalDisplayRegion()
                    || RegionFlags.isFractionalStakeRegion();
            DecimalFormat stakeAmountFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            stakeAmountFormat.setGroupingUsed(false);
            stakeAmountFormat.setMaximumFractionDigits(hasDecimals ? 2 : 0);
            stakeAmountFormat.setMinimumFractionDigits(hasDecimals ? 2 : 0);
            stakeAmountFormat.setRoundingMode(RoundingMode.FLOOR);

            ((SettingsEditText) binding.h).setText(
                    RegionFlags.isSixDigitStakeRegion()
                            ? stakeAmountFormat.format(Double.parseDouble(
                            String.valueOf(count.doubleValue()).trim().replace(",", "")))
                            : stakeAmountFormat.format(count.doubleValue())
            );

            ((SettingsEditText) binding.h)
                    .setSelection(((SettingsEditText) binding.h).getTxt().length());
        }
    }

    public void setCountChangeListener(PlusMinusListener listener, boolean allowEmpty) {
        this.countChangeListener = listener;
        this.allowEmpty = allowEmpty;
    }

    /**
     * Red colours and the red drawable mark an error; false restores the colours from initViews
     * and the normal drawable.
     */
    public final void setErrorState(boolean hasError) {
        if (hasError) {
            ((View) binding.m).setBackgroundColor(redBorderColor);
            ((View) binding.n).setBackgroundColor(redBorderColor);
            ((LinearLayout) binding.k).setBackgroundResource(R.drawable.bg_plus_minus_red);
        } else {
            ((View) binding.m).setBackgroundColor(borderColor);
            ((View) binding.n).setBackgroundColor(borderColor);
            ((LinearLayout) binding.k).setBackgroundResource(R.drawable.bg_plus_minus);
        }
    }
}
